package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web or store page from the UI thread.
 */
abstract class OpenPageTask implements Runnable
{
  /**
   * Parent activity.
   */
  final MainActivity activity;

  /**
   * Address of the page.
   */
  final String address;

  /**
   * Constructor.
   * 
   * @param mainActivity
   *          The parent activity.
   * @param pageAddress
   *          The address of the page.
   */
  OpenPageTask(final MainActivity mainActivity, final String pageAddress)
  {
    activity = mainActivity;
    address = pageAddress;
  }

  @Override
  public final void run()
  {
    // Each run builds a new intent. startActivity throws ActivityNotFoundException when no
    // installed app can open the address.
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
  }

}

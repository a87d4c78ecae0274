/*
 * Runnable posted to the UI thread that builds a default ad request, starts loading the activity's
 * interstitial ad, then attaches an AdCloseListener that shows it once loaded.
 */
package com.lanbevio.game;

import com.google.android.gms.ads.AdRequest;

final class LoadAdTask implements Runnable
{
  /**
   * Parent activity.
   */
  final MainActivity activity;

  /**
   * Constructor.
   * 
   * @param mainActivity
   *          The parent activity.
   */
  LoadAdTask(final MainActivity mainActivity)
  {
    activity = mainActivity;
  }

  @Override
  public final void run()
  {
    final AdRequest adRequest = new AdRequest.Builder().build();
    activity.interstitialAd.loadAd(adRequest);

    activity.interstitialAd.setAdListener(new AdCloseListener(this));
  }

}

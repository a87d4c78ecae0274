/*
 * Shows the parent activity's interstitial ad as soon as a load completes, reaching it through the
 * LoadAdTask that registered this listener; failed loads are ignored.
 */
package com.lanbevio.game;

import com.google.android.gms.ads.AdListener;

final class AdCloseListener extends AdListener
{
  /**
   * Parent task.
   */
  final LoadAdTask parent;

  /**
   * Constructor.
   * 
   * @param loadAdTask
   *          The parent task.
   */
  AdCloseListener(final LoadAdTask loadAdTask)
  {
    parent = loadAdTask;
  }

  @Override
  public final void onAdLoaded()
  {
    parent.activity.interstitialAd.show();
  }

  @Override
  public final void onAdFailedToLoad(int reason)
  {
  }

}

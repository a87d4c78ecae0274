/*
 * Android entry point that starts the game and acts as its GameCallback, turning each callback
 * into a Runnable posted with runOnUiThread so ad, menu and level work runs on the UI thread. The
 * interstitial ad is only created in onCreate, after initialize, so any task that reaches
 * interstitialAd relies on onCreate having finished first.
 */
package com.lanbevio.game;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.InterstitialAd;
import com.lanbevio.game.app.GameApp;
import com.lanbevio.game.app.GameCallback;

/**
 * Application for the Android platform.
 */
public class MainActivity extends AndroidApplication implements GameCallback
{
  /**
   * Interstitial advertisement.
   */
  InterstitialAd interstitialAd;

  @Override
  public final void setLevel(int level)
  {
    // Only levels 1 to 10 map to a task; any other value, including 0 or a negative, falls through
    // and nothing is posted.
    switch (level)
    {
    case 1:
      runOnUiThread(new LevelOneTask(this));
      break;
    case 2:
      runOnUiThread(new LevelTwoTask(this));
      break;
    case 3:
      runOnUiThread(new LevelThreeTask(this));
      break;
    case 4:
      runOnUiThread(new LevelFourTask(this));
      break;
    case 5:
      runOnUiThread(new LevelFiveTask(this));
      break;
    case 6:
      runOnUiThread(new LevelSixTask(this));
      break;
    case 7:
      runOnUiThread(new LevelSevenTask(this));
      break;
    case 8:
      runOnUiThread(new LevelEightTask(this));
      break;
    case 9:
      runOnUiThread(new LevelNineTask(this));
      break;
    case 10:
      runOnUiThread(new LevelTenTask(this));
      break;
    }
  }

  @Override
  public final void resumeGame()
  {
    // Resuming starts a fresh ad load; AdCloseListener shows the ad once it has loaded.
    runOnUiThread(new LoadAdTask(this));
  }

  @Override
  public final void showMainMenu()
  {
    runOnUiThread(new ShowMainMenuTask(this));
  }

  @Override
  public final void openMoreGames()
  {
    runOnUiThread(new OpenMoreGamesTask(this));
  }

  @Override
  public void onCreate(final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    final AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
    cfg.k = true;
    initialize(new GameApp(this), cfg);

    // Instantiate interstitial
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
  }
}

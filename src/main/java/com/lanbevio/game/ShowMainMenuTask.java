package com.lanbevio.game;

/**
 * Opens this app's own store page, after the player chose to rate it.
 */
final class ShowMainMenuTask extends OpenPageTask
{
  /**
   * Constructor.
   * 
   * @param mainActivity
   *          The parent activity.
   */
  ShowMainMenuTask(final MainActivity mainActivity)
  {
    // Built from the running package name, so each application id opens its own store entry.
    super(mainActivity, "market://details?id=" + mainActivity.getPackageName());
  }

}

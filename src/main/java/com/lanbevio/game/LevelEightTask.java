package com.lanbevio.game;

/**
 * Opens the store page of promoted game 8 (placeholder address).
 */
final class LevelEightTask extends OpenPageTask
{
  /**
   * Constructor.
   * 
   * @param mainActivity
   *          The parent activity.
   */
  LevelEightTask(final MainActivity mainActivity)
  {
    // The address is kept as given; Uri.parse runs only when the task runs.
    super(mainActivity, "https://example.com/games/8");
  }

}

package com.lanbevio.game;

/**
 * Opens the store page of promoted game 1 (placeholder address).
 */
final class LevelOneTask extends OpenPageTask
{
  /**
   * Constructor.
   * 
   * @param mainActivity
   *          The parent activity.
   */
  LevelOneTask(final MainActivity mainActivity)
  {
    // The address is kept as given; Uri.parse runs only when the task runs.
    super(mainActivity, "https://example.com/games/1");
  }

}

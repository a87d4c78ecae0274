package com.lanbevio.game;

/**
 * Opens the store page of promoted game 4 (placeholder address).
 */
final class LevelFourTask extends OpenPageTask
{
  /**
   * Constructor.
   * 
   * @param mainActivity
   *          The parent activity.
   */
  LevelFourTask(final MainActivity mainActivity)
  {
    // The address is kept as given; Uri.parse runs only when the task runs.
    super(mainActivity, "https://example.com/games/4");
  }

}

package com.lanbevio.game;

/**
 * Opens the store page of promoted game 10 (placeholder address).
 */
final class LevelTenTask extends OpenPageTask
{
  /**
   * Constructor.
   * 
   * @param mainActivity
   *          The parent activity.
   */
  LevelTenTask(final MainActivity mainActivity)
  {
    // The address is kept as given; Uri.parse runs only when the task runs.
    super(mainActivity, "https://example.com/games/10");
  }

}

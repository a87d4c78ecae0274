package com.lanbevio.game;

/**
 * Opens the maker's page of games (placeholder address).
 */
final class OpenMoreGamesTask extends OpenPageTask
{
  /**
   * Constructor.
   * 
   * @param mainActivity
   *          The parent activity.
   */
  OpenMoreGamesTask(final MainActivity mainActivity)
  {
    // The address is kept as given; Uri.parse runs only when the task runs.
    super(mainActivity, "https://example.com/games");
  }

}

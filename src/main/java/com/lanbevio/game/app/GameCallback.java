/*
 * Calls the game makes to its host: set a level, resume, show the menu, open more games.
 */
package com.lanbevio.game.app;

public interface GameCallback {

    public abstract void setLevel(int i);

    public abstract void resumeGame();

    public abstract void showMainMenu();

    public abstract void openMoreGames();
}

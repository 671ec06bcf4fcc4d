package game;

import android.view.ViewGroup;

/** A screen that hosts room games: the view group a game's own layout is put into. */
public interface GameContainer {
    ViewGroup getGameContainer();
}

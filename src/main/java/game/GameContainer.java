package game;

import android.view.ViewGroup;

/** The room screen as a Sud game's host: the view the game is put in, the room background, the seat layout. */
public interface GameContainer {
    /** The view group the game's layout is added to. */
    ViewGroup getGameContainer();

    /** Lays the seats out again after the game view was shown or hidden. */
    void refreshSeatLayoutIfRunning();

    /** Sets the room background; force replaces it even while a game is kept. */
    void loadRoomBackground(boolean force, String url);
}

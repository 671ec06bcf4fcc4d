// Stand-in for the SUD game wrapper's SudMGPMGState: the game-to-app state objects the app reads.
package tech.sud.mgp.SudMGPWrapper.state;

public class SudMGPMGState {

    /** The game's common state: 0 idle, 1 loading, 2 playing. */
    public static class MGCommonGameState {
        public int gameState;
    }

    /** Whether the game's sound is playing. */
    public static class MGCommonGameSoundState {
        public boolean state;
    }

    /** The player whose icon the local user clicked in the game. */
    public static class MGCommonSelfClickGamePlayerIcon {
        public String uid;
    }
}

// Stand-in for the SUD game wrapper's SudFSMMGListener (game-to-app callbacks). The game engine is a host
// service that cannot run here, so nothing calls these; the state callbacks answer success by default.
package tech.sud.mgp.SudMGPWrapper.decorator;

import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.sud.mgp.core.ISudFSMStateHandle;

public interface SudFSMMGListener {
    default void onGameStarted() {
    }

    default void onGameDestroyed() {
    }

    void onExpireCode(ISudFSMStateHandle handle, String dataJson);

    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    void onGetGameCfg(ISudFSMStateHandle handle, String dataJson);

    default void onGameMGCommonGameState(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameState model) {
        if (handle != null) handle.success("{}");
    }

    default void onGameMGCommonGameSoundState(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameSoundState model) {
        if (handle != null) handle.success("{}");
    }

    default void onPlayerMGCommonSelfClickGamePlayerIcon(ISudFSMStateHandle handle, String userId,
                                                         SudMGPMGState.MGCommonSelfClickGamePlayerIcon model) {
        if (handle != null) handle.success("{}");
    }
}

// Stand-in for the SUD game SDK's ISudFSMStateHandle (the answer handle of a game-state callback). The
// game engine is a host service that cannot run here.
package tech.sud.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String dataJson);
}

// Stand-in for the SUD game SDK's ISudCfg (global game settings). The game engine is a host service that
// cannot run here.
package tech.sud.mgp.core;

public interface ISudCfg {
    void setShowLoadingGameBg(boolean show);

    boolean getShowLoadingGameBg();
}

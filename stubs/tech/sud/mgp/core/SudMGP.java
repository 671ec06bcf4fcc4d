// Stand-in for the SUD game SDK's SudMGP entry point: only its settings object. The game engine is a host
// service that cannot run here.
package tech.sud.mgp.core;

public class SudMGP {
    private static final ISudCfg CFG = new ISudCfg() {
        private boolean showLoadingGameBg = true;

        @Override
        public void setShowLoadingGameBg(boolean show) {
            showLoadingGameBg = show;
        }

        @Override
        public boolean getShowLoadingGameBg() {
            return showLoadingGameBg;
        }
    };

    public static ISudCfg getCfg() {
        return CFG;
    }
}

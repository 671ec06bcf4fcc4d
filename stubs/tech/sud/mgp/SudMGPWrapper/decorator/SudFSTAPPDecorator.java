// Stand-in for the SUD game wrapper's SudFSTAPPDecorator (app-to-game notifications). The game engine is a
// host service that cannot run here; the notifications are kept as the last values sent.
package tech.sud.mgp.SudMGPWrapper.decorator;

public class SudFSTAPPDecorator {
    private boolean openSound = true;
    private int soundVolume = 100;

    public void notifyAPPCommonOpenSound(boolean isOpen) {
        openSound = isOpen;
    }

    public void notifyAPPCommonGameSoundVolume(int volume) {
        soundVolume = volume;
    }
}

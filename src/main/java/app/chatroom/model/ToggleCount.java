/*
 * A mutable on/off switch paired with a number; the public fields are read and written directly.
 */
package app.chatroom.model;

public class ToggleCount {
    public boolean enabled;
    public int count;

    public ToggleCount(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    public ToggleCount() {
        this.enabled = false;
        this.count = 0;
    }
}

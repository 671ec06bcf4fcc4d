/*
 * An integer value paired with an enabled flag, both fixed at construction.
 */
package app.chatroom.model;

public class ValueFlag {
    private int value;
    private boolean enabled;

    public ValueFlag(boolean enabled) {
        // Only the flag is given, so value defaults to 0.
        this(0, enabled);
    }

    public int getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ValueFlag(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}

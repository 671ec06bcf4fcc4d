/*
 * Holds two booleans, set at construction and exposed only through getters.
 */
package app.chatroom.model;

public class BooleanPair {

    private boolean first;
    private boolean second;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    public boolean getSecond() {
        return second;
    }

    public boolean getFirst() {
        return first;
    }
}

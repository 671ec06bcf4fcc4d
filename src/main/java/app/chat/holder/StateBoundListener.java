/*
 * Finger-guessing callback that only stores the message list controller given at construction.
 */
package app.chat.holder;

import app.chatroom.dialog.FingerGuessingDialog;

public final class StateBoundListener implements FingerGuessingDialog.FingerGuessingCallback {

    public final ChatRoomMessageListController state;

    public StateBoundListener(ChatRoomMessageListController state) {
        this.state = state;
    }
}

package com.lorvofen.liaoba.view.chatRoom.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.turtalk.ziya.R;

import chatroom.ChatRoomManager;

/**
 * Shown when a room admits members only: the server's message, with the choice to try entering
 * again (the callback gets false: a full entry, not a silent refresh) or to leave the room.
 */
public class ChatRoomEnterMemberOnlyDialog {

    private final Activity activity;
    private final Consumer<Boolean> onEnter;

    public ChatRoomEnterMemberOnlyDialog(Activity activity, Consumer<Boolean> onEnter) {
        this.activity = activity;
        this.onEnter = onEnter;
    }

    /** message: the server's text for roomId; empty shows the plain members-only hint. */
    public void show(String roomId, String message) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(TextUtils.isEmpty(message) ? activity.getString(R.string.chat_room_members_only) : message)
                .setPositiveButton(R.string.sure, (dialog, which) -> onEnter.accept(false))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    activity.finish();
                    ChatRoomManager.getInstance().exitRoom();
                })
                .setCancelable(false)
                .show();
    }
}

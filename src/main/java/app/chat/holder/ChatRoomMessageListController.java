package app.chat.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import java.util.ArrayList;
import java.util.List;

import app.chatroom.dialog.ChatRoomFingerGuessingDialog;
import app.chatroom.dialog.FingerGuessingDialog;
import app.chatroom.dialog.NewUserGiftDialog;
import app.util.StringUtils;
import app.util.UserHelper;
import chatroom.ChatRoomManager;
import com.turtalk.ziya.R;

/**
 * The room's public message list: one RecyclerView that shows the room's messages, newest last, and
 * can move between the containers the room screen offers (1: the activity area, 2: beside the
 * seats). Messages added while the list is paused for reading are held and shown on flush.
 */
public class ChatRoomMessageListController {

    private final Context context;
    private final RecyclerView recyclerView;
    private final MessageAdapter adapter = new MessageAdapter();
    private final List<ChatRoomMessage> pending = new ArrayList<>();
    private int unreadCount;
    private boolean readPending;
    private int containerType;

    public ChatRoomMessageListController(Context context) {
        this.context = context;
        recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The manager keeps its messages newest first; the list shows them newest last.
        List<ChatRoomMessage> stored = ChatRoomManager.getInstance().getMessagesByType((byte) 0);
        for (int i = stored.size() - 1; i >= 0; i--) {
            adapter.messages.add(stored.get(i));
        }
    }

    /** Moves the list into parent; type says which container it is (1 or 2). */
    public void attachToParent(ViewGroup parent, int type) {
        if (recyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) recyclerView.getParent()).removeView(recyclerView);
        }
        containerType = type;
        parent.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollToLast();
    }

    public void addMessage(ChatRoomMessage message) {
        if (message == null) return;
        if (readPending) {
            pending.add(message);
            return;
        }
        adapter.messages.add(message);
        adapter.notifyItemInserted(adapter.messages.size() - 1);
        scrollToLast();
    }

    /** Removes the message with id (a recalled message). */
    public void deleteMessage(String id) {
        for (int i = pending.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(pending.get(i).getId(), id)) {
                pending.remove(i);
                return;
            }
        }
        for (int i = adapter.messages.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(adapter.messages.get(i).getId(), id)) {
                adapter.messages.remove(i);
                adapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    public void updateUnreadCount(int count) {
        unreadCount = count;
    }

    /** Holds new messages back until flushMessages (the user is reading back in the list). */
    public void markReadPending() {
        readPending = true;
    }

    /** Shows every held message and resumes adding them as they come. */
    public void flushMessages() {
        readPending = false;
        if (pending.isEmpty()) return;
        int start = adapter.messages.size();
        adapter.messages.addAll(pending);
        adapter.notifyItemRangeInserted(start, pending.size());
        pending.clear();
        unreadCount = 0;
        scrollToLast();
    }

    /** The uploaded image or video of message id now has its server path. */
    public void updateUploadedMessage(String id, String path, byte type) {
        for (int i = 0; i < adapter.messages.size(); i++) {
            if (TextUtils.equals(adapter.messages.get(i).getId(), id)) {
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /** Shows the room activity's state as a system line (when shown is true). */
    public void bindRoomActivity(String roomState, boolean shown) {
        if (shown && !TextUtils.isEmpty(roomState)) {
            addMessage(new ChatRoomMessage((byte) 1, null, roomState));
        }
    }

    /** Empties the list (the public screen was cleared). */
    public void clearMessages() {
        int count = adapter.messages.size();
        adapter.messages.clear();
        pending.clear();
        adapter.notifyItemRangeRemoved(0, count);
    }

    public void release() {
        if (recyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) recyclerView.getParent()).removeView(recyclerView);
        }
        adapter.messages.clear();
        pending.clear();
    }

    private void scrollToLast() {
        if (adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void takeUp(ChatRoomMessage message, ChatRoomUser challenger) {
        ChatRoomMessage.FingerGuessing guessing = new ChatRoomMessage.FingerGuessing();
        guessing.setGift_thumb(message.getGift_thumb());
        guessing.setMora_id(message.getResult());
        FingerGuessingDialog dialog = new FingerGuessingDialog(context, challenger, guessing);
        dialog.setCallback(new StateBoundListener(this));
        dialog.show();
    }

    /** One text row a message: "sender: text". */
    private final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<ChatRoomMessage> messages = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChatRoomMessage message = messages.get(position);
            ChatRoomUser user = message.getUser() != null ? message.getUser() : message.getSender();
            String text = message.getText() != null ? message.getText() : message.getContent();
            // a newcomer's entry (type 111): tapping it welcomes them with a gift
            if (message.getMessage_type() == 111 && user != null) {
                ((TextView) holder.itemView).setText(StringUtils.format(R.string.chat_room_new_user_welcome_hint, user.getNickname()));
                holder.itemView.setOnClickListener(v -> new NewUserGiftDialog(context).showWelcome(user.getId(), user.getNickname()));
                return;
            }
            // something shared into the room (type 106): who shared it
            if (message.getMessage_type() == 106 && user != null) {
                ((TextView) holder.itemView).setText(StringUtils.format(R.string.chat_room_shared_line, user.getNickname()));
                holder.itemView.setOnClickListener(null);
                return;
            }
            ((TextView) holder.itemView).setText(user == null || TextUtils.isEmpty(user.getName())
                    ? (text == null ? "" : text) : user.getName() + ": " + (text == null ? "" : text));
            // another user's finger-guessing challenge (its id in result): tapping it takes the challenge up
            boolean challenge = !TextUtils.isEmpty(message.getResult()) && user != null && !UserHelper.getUserId().equals(user.getId());
            holder.itemView.setOnClickListener(challenge ? v -> takeUp(message, user) : null);
            // a finger-guessing round's result line: tapping it shows the result card
            ChatRoomMessage.FingerGuessing round = message.getFingerGuessing();
            if (round != null && round.getResult() != null) holder.itemView.setOnClickListener(v -> new ChatRoomFingerGuessingDialog(context).showResult(user, round));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}

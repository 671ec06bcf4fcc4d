// Stand-in for Tencent TUIKit's tuichat InputView: a text field with send, tools and game buttons, and the
// more panel (more_groups) a screen puts its own tools in. Send builds a text message (a
// mention message when members were picked with "@") and hands it to the MessageHandler; the draft is
// kept in the chat's DraftInfo; the media actions of the library have no counterpart here (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

public class InputView extends LinearLayout {
    private final EditText inputText;
    private final Button sendButton;
    private final Button gameButton;
    private final RecyclerView toolRecycler;
    private final List<String> atUserIds = new ArrayList<>();
    private MessageHandler messageHandler;
    private OnStartActivityListener startActivityListener;
    private OnShowGameDialogListener showGameDialogListener;
    private ChatInfo chatInfo;
    /**
     * These flags are only stored and no code reads them. TUIKit's InputView hides the matching
     * camera, photo, file and video actions in its more panel.
     */
    private boolean captureDisabled, sendPhotoDisabled, sendFileDisabled, videoRecordDisabled;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        inputText = new EditText(context);
        row.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        gameButton = new Button(context);
        gameButton.setText("+");
        gameButton.setVisibility(GONE);
        row.addView(gameButton);
        sendButton = new Button(context);
        sendButton.setId(com.turtalk.ziya.R.id.send_btn);
        sendButton.setText(android.R.string.ok);
        row.addView(sendButton);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toolRecycler = new RecyclerView(context);
        toolRecycler.setVisibility(GONE);
        addView(toolRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        FrameLayout moreGroups = new FrameLayout(context);
        moreGroups.setId(com.turtalk.ziya.R.id.more_groups);
        moreGroups.setVisibility(GONE);
        addView(moreGroups, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initSendButton();
        gameButton.setOnClickListener(v -> {
            if (showGameDialogListener != null) showGameDialogListener.onShowGameDialog();
            if (messageHandler != null) messageHandler.showGame();
        });
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean group = chatInfo != null && chatInfo.getType() == ChatInfo.TYPE_GROUP;
                if (group && count == 1 && s.charAt(start) == '@' && startActivityListener != null) {
                    startActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Send turns the typed text into a message for the MessageHandler. */
    public void initSendButton() {
        sendButton.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (text.trim().isEmpty() || messageHandler == null) return;
            TUIMessageBean message = ChatMessageParser.parseMessage(atUserIds.isEmpty()
                    ? V2TIMManager.getMessageManager().createTextMessage(text)
                    : V2TIMManager.getMessageManager().createTextAtMessage(text, new ArrayList<>(atUserIds)));
            atUserIds.clear();
            messageHandler.sendMessage(message);
        });
    }

    public EditText getInputText() {
        return inputText;
    }

    public RecyclerView getToolRecycler() {
        return toolRecycler;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        DraftInfo draft = chatInfo == null ? null : chatInfo.getDraft();
        if (draft != null && draft.getDraftText() != null) inputText.setText(draft.getDraftText());
    }

    /** Keeps the unsent text as the chat's draft (or drops the draft when the field is empty). */
    public void setDraft() {
        // The draft lives only on this ChatInfo object. TUIKit's InputView also saves it as the
        // conversation draft in the IM, which this stub never does.
        if (chatInfo == null) return;
        String text = inputText.getText().toString();
        if (text.isEmpty()) {
            chatInfo.setDraft(null);
            return;
        }
        DraftInfo draft = new DraftInfo();
        draft.setDraftText(text);
        draft.setDraftTime(System.currentTimeMillis() / 1000);
        chatInfo.setDraft(draft);
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setStartActivityListener(OnStartActivityListener listener) {
        startActivityListener = listener;
    }

    public void setShowGameDialogListener(OnShowGameDialogListener listener) {
        showGameDialogListener = listener;
        gameButton.setVisibility(listener == null ? GONE : VISIBLE);
    }

    public void disableCaptureAction(boolean disable) {
        captureDisabled = disable;
    }

    public void disableSendPhotoAction(boolean disable) {
        sendPhotoDisabled = disable;
    }

    public void disableSendFileAction(boolean disable) {
        sendFileDisabled = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        videoRecordDisabled = disable;
    }

    public void appendText(String text) {
        inputText.append(text);
        inputText.setSelection(inputText.getText().length());
    }

    /** Inserts "@name " for a picked member (after an "@" just typed) and mentions them on send. */
    public void addInputText(String name, String id) {
        Editable text = inputText.getText();
        int cursor = Math.max(inputText.getSelectionStart(), 0);
        if (cursor > 0 && text.charAt(cursor - 1) == '@') {
            text.delete(cursor - 1, cursor);
            cursor--;
        }
        String mention = "@" + name + " ";
        text.insert(cursor, mention);
        inputText.setSelection(cursor + mention.length());
        atUserIds.add(id);
    }

    public void updateInputText(List<String> names, List<String> ids) {
        for (int i = 0; i < names.size() && i < ids.size(); i++) addInputText(names.get(i), ids.get(i));
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        inputText.clearFocus();
    }

    public void hideInputMoreLayout() {
        toolRecycler.setVisibility(GONE);
    }

    /** The in-memory IM carries no video elements, so no video message can be built. */
    public TUIMessageBean buildVideoMessage(Uri uri) {
        return null;
    }

    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);

        void scrollToEnd();

        default void showGame() {
        }

        default void sendBroadcast(String msg, List<String> atUserIds) {
        }
    }

    public interface OnStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }

    public interface OnShowGameDialogListener {
        void onShowGameDialog();
    }
}

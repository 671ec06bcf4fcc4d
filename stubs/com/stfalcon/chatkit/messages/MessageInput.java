// Stand-in for the ChatKit fork's MessageInput (not served): a text field with a send button. Typing "@"
// asks the listener for a mention; mentioned users are inserted as "@name " and handed over with the text
// on submit; an accepted submit clears the field.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stfalcon.chatkit.commons.models.AtUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageInput extends LinearLayout {
    private final EditText messageInput;
    private final Button messageSendButton;
    private final List<AtUser> atUsers = new ArrayList<>();
    private InputListener inputListener;

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        messageInput = new EditText(context);
        addView(messageInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        messageSendButton = new Button(context);
        messageSendButton.setText(android.R.string.ok);
        addView(messageSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageSendButton.setOnClickListener(v -> submit());
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && inputListener != null) inputListener.onAtListener();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void submit() {
        if (inputListener == null) return;
        if (inputListener.onSubmit(messageInput.getText(), new ArrayList<>(atUsers))) {
            messageInput.setText("");
            atUsers.clear();
        }
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public EditText getInputEditText() {
        return messageInput;
    }

    /** Inserts "@name " for each user id -> name at the cursor (after an "@" just typed) and remembers them. */
    public void addAtUsers(Map<String, String> users) {
        Editable text = messageInput.getText();
        int cursor = Math.max(messageInput.getSelectionStart(), 0);
        if (cursor > 0 && text.charAt(cursor - 1) == '@') {
            text.delete(cursor - 1, cursor);
            cursor--;
        }
        StringBuilder mentions = new StringBuilder();
        for (Map.Entry<String, String> user : users.entrySet()) {
            mentions.append('@').append(user.getValue()).append(' ');
            atUsers.add(new AtUser(user.getKey(), user.getValue()));
        }
        text.insert(cursor, mentions);
        messageInput.setSelection(cursor + mentions.length());
    }

    public interface InputListener {
        boolean onSubmit(CharSequence input, List<AtUser> users);

        void onAtListener();
    }
}

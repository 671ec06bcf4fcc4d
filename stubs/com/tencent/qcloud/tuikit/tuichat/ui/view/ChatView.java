// Stand-in for Tencent TUIKit's tuichat ChatView: a chat screen body (title bar, message list, input). Messages from the input go
// through the presenter to the IM (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

public class ChatView extends LinearLayout {
    private final TextView titleBar;
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private ChatPresenter presenter;
    private Drawable toBottomDrawable;
    private Drawable toNewMessageDrawable;
    private int unreadCount;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TextView(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageRecyclerView(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTitleBar() {
        return titleBar;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    /** Loads the newest page of the chat. */
    public void initDefault() {
        if (presenter != null) presenter.loadMessage(0, null, data -> { });
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        messageLayout.setPresenter(presenter);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        titleBar.setText(chatInfo.getChatName());
        inputLayout.setChatInfo(chatInfo);
        if (presenter != null && presenter.getLoadedMessageInfoList().isEmpty()) presenter.loadMessage(0, null, data -> { });
    }

    public void setToBottomDrawable(Drawable drawable) {
        // The two drawables and the unread count are only stored in this stub and nothing reads
        // them. TUIKit's ChatView shows them on its jump-to-bottom and new-message button.
        toBottomDrawable = drawable;
    }

    public void setToNewMessageDrawable(Drawable drawable) {
        toNewMessageDrawable = drawable;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void sendMessage(TUIMessageBean message, boolean retry) {
        if (presenter == null) return;
        presenter.sendMessage(message, retry, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                scrollToEnd();
            }
        });
    }

    public void scrollToEnd() {
        messageLayout.scrollToEnd();
    }
}

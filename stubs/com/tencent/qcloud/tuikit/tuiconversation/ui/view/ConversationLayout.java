// Stand-in for Tencent TUIKit's tuiconversation ConversationLayout: holds the conversation list and loads it through the presenter
// (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.Collection;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        presenter.setAdapter(conversationList.getAdapter());
    }

    /** Loads the list. This fork passes the ids of the users who said hi; the plain list shows them like any other. */
    public void initDefault(Collection<String> sayHiIds) {
        if (presenter != null) presenter.loadConversation(0);
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }
}

// Stand-in for Tencent TUIKit's tuiconversation ConversationListLayout: the conversation list; the look setters only record their
// values (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

/**
 * The avatar-radius, group-drawable and color setters only store their values, and the adapter
 * never reads them, whereas TUIKit's list uses them to style its rows.
 */
public class ConversationListLayout extends RecyclerView {
    private final ConversationListAdapter adapter = new ConversationListAdapter();
    private int itemAvatarRadius;
    private Drawable groupDrawable;
    private int normalTitleColor, groupTitleColor, draftsColor, atInfoColor;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        adapter.setOnItemLongClickListener(listener);
    }

    public void setItemAvatarRadius(int radius) {
        itemAvatarRadius = radius;
    }

    public void setGroupDrawable(Drawable drawable) {
        groupDrawable = drawable;
    }

    public void setNormalTitleColor(int color) {
        normalTitleColor = color;
    }

    public void setGroupTitleColor(int color) {
        groupTitleColor = color;
    }

    public void setDraftsColor(int color) {
        draftsColor = color;
    }

    public void setAtInfoColor(int color) {
        atInfoColor = color;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }
}

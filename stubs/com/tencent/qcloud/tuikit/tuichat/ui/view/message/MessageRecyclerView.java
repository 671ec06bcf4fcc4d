// Stand-in for Tencent TUIKit's tuichat MessageRecyclerView: the message list of a chat, one plain text row per message (the
// sender's name and the message's display text); the look setters only record their values (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

import java.util.Collections;
import java.util.List;

/**
 * Unlike TUIKit's message list, which shows messages with avatars and bubbles, this stub draws
 * every message as one plain text row. The avatar, bubble, level, VIP and selected-position
 * setters only store values that no row reads; only setRightNameVisibility changes what is drawn.
 */
public class MessageRecyclerView extends RecyclerView {
    public static final int DATA_CHANGE_TYPE_REFRESH = 0;
    public static final int DATA_CHANGE_TYPE_LOAD = 1;
    public static final int DATA_CHANGE_TYPE_ADD_BACK = 2;
    public static final int DATA_CHANGE_TYPE_DELETE = 5;

    private ChatPresenter presenter;
    private OnItemClickListener onItemClickListener;
    private int avatar;
    private int avatarRadius;
    private Drawable rightBubble;
    private Drawable leftBubble;
    private int rightNameVisibility = View.GONE;
    private int selectedPosition = -1;
    private int[] wealthLevels, charmLevels, activeLevels, vipIcons, medalIcons;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                TUIMessageBean bean = messages().get(position);
                TextView row = (TextView) holder.itemView;
                // the sender by the nickname the IM gave the message, else by their id
                String sender = bean.getNickName() == null || bean.getNickName().isEmpty() ? bean.getSender() : bean.getNickName();
                String name = bean.isSelf() && rightNameVisibility != View.VISIBLE ? "" : sender + ": ";
                row.setText(name + (bean.getExtra() == null ? "" : bean.getExtra()));
                row.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onMessageClick(v, holder.getAdapterPosition(), bean);
                });
                row.setOnLongClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition(), bean);
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return messages().size();
            }
        });
    }

    private List<TUIMessageBean> messages() {
        return presenter == null ? Collections.emptyList() : presenter.getLoadedMessageInfoList();
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setMessageRecycleView(this);
        onDataChanged(DATA_CHANGE_TYPE_REFRESH, 0);
    }

    public void onDataChanged(int type, int value) {
        if (getAdapter() == null) return;
        getAdapter().notifyDataSetChanged();
        if (type == DATA_CHANGE_TYPE_ADD_BACK) scrollToEnd();
    }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) scrollToPosition(getAdapter().getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setAvatar(int resId) {
        avatar = resId;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public Drawable getRightBubble() {
        return rightBubble;
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
    }

    public int getRightNameVisibility() {
        return rightNameVisibility;
    }

    public void setRightNameVisibility(int visibility) {
        rightNameVisibility = visibility;
        onDataChanged(DATA_CHANGE_TYPE_REFRESH, 0);
    }

    public void setGroupLevelResource(int[] wealthLevels, int[] charmLevels, int[] activeLevels) {
        this.wealthLevels = wealthLevels;
        this.charmLevels = charmLevels;
        this.activeLevels = activeLevels;
    }

    public void setVipLevelResource(int[] vipIcons, int[] medalIcons) {
        this.vipIcons = vipIcons;
        this.medalIcons = medalIcons;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /** Scrolls to the loaded message with this id, if it is loaded. */
    public void locateOriginMessage(String originMsgId) {
        List<TUIMessageBean> list = messages();
        for (int i = 0; i < list.size(); i++) {
            if (originMsgId.equals(list.get(i).getId())) {
                scrollToPosition(i);
                return;
            }
        }
    }

    /** The row menu: copy, and delete when enabled. */
    public void showItemPopMenu(int index, TUIMessageBean message, View view, boolean enabled, boolean isRevoke) {
        // TUIKit's long-press menu also offers actions such as recall and forward. This one has
        // only Copy, which copies the message's display text, and Delete, which goes to the
        // presenter and is shown only when enabled is true and isRevoke is false.
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add(0, 1, 0, "Copy");
        if (enabled && !isRevoke) menu.getMenu().add(0, 2, 1, "Delete");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getExtra()));
            } else if (presenter != null) {
                presenter.deleteMessage(message);
            }
            return true;
        });
        menu.show();
    }
}

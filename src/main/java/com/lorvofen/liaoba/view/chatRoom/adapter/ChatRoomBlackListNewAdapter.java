/*
 * Binds blacklisted members to rows with an avatar, a sex icon beside the nickname, and a text
 * layout picked by showMode. The one-argument constructor uses the default row layout with mode 0,
 * and the three-argument one lets a caller pick both layout and mode. Taps on the remove view are
 * registered as child clicks so the hosting screen can handle them through the library's
 * child-click listener. setBlockedList switches that button's label for later binds.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import app.util.ImageLoader2;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DateUtils;
import app.util.StringUtils;
import app.util.UserHelper;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

public class ChatRoomBlackListNewAdapter extends BaseLoadMoreQuickAdapter<BlackMember, BaseViewHolder> {
    /**
     * Glide request manager tied to the constructor's context and reused for every row.
     */
    private RequestManager imageLoader;
    private RequestOptions avatarOptions;
    /**
     * Values 1 and 2 select the alternate formats in convert; any other value, including the 0
     * from the short constructor, takes the default branch.
     */
    private int showMode;
    private boolean blockedList;

    public ChatRoomBlackListNewAdapter(Context context) {
        this(R.layout.item_chat_room_black_list, context, 0);
    }

    public ChatRoomBlackListNewAdapter(int layoutResId, Context context, int showMode) {
        super(layoutResId);
        this.imageLoader = Glide.with(context);
        this.avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar);
        this.showMode = showMode;
        // Registers the remove view for child-click callbacks; without this, taps on it would not
        // reach the adapter's child-click listener.
        addChildClickViewIds(R.id.remove);
    }

    /** Rows of the user's own blocked list: the remove button reads "Remove from black list". */
    public boolean isBlockedList() {
        return blockedList;
    }

    public void setBlockedList(boolean blockedList) {
        this.blockedList = blockedList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlackMember blackMember) {
        // Relabels only when the remove view is a TextView, because a layout passed to the
        // three-argument constructor may use another view type there. When blockedList is false
        // the label is left as it is.
        if (blockedList && baseViewHolder.getView(R.id.remove) instanceof TextView) {
            baseViewHolder.setText(R.id.remove, R.string.remove_from_black_list);
        }
        imageLoader.load(blackMember.getAvatar()).apply(avatarOptions).into((CircleImageView) baseViewHolder.getView(R.id.avatar));
        ((TextView) baseViewHolder.getView(R.id.nickname)).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, UserHelper.getSexIcon(blackMember.getSex()), null);
        switch (showMode) {
            // Default format: nickname alone, the user number in parentheses in its own view, and
            // the adding member followed by a ban-time label built from opentime.
            default:
                baseViewHolder.setText(R.id.nickname, blackMember.getNickname());
                baseViewHolder.setText(R.id.userNo, "(" + StringUtils.format(R.string.user_id_format, blackMember.getUser_no()) + ")");
                baseViewHolder.setText(R.id.time, blackMember.getAdd_member() + " " +
                        StringUtils.format(R.string.account_ban_time, DateUtils.format(blackMember.getOpentime(), "yyyy-MM-dd HH:mm")));
                break;
            // Mode 1 folds the user number into the nickname, as in "Alice  ID:1234", and shows
            // only the create time; the userNo view is not set in this branch.
            case 1:
                baseViewHolder.setText(R.id.nickname, blackMember.getNickname() + "  ID:" + blackMember.getUser_no());
                baseViewHolder.setText(R.id.time, DateUtils.format(blackMember.getCreate_time(), "yyyy-MM-dd HH:mm"));
                break;
            // Mode 2 is like the default text but uses create_time instead of opentime for the ban
            // time, and joins the formatted user id to the nickname.
            case 2:
                baseViewHolder.setText(R.id.nickname, blackMember.getNickname() + " " + StringUtils.format(R.string.user_id_format, blackMember.getUser_no()));
                baseViewHolder.setText(R.id.time, blackMember.getAdd_member() + " " +
                        StringUtils.format(R.string.account_ban_time, DateUtils.format(blackMember.getCreate_time(), "yyyy-MM-dd HH:mm")));
                break;
        }

    }
}

/*
 * Binds user rows whose layout and clicks depend on a mode byte fixed at construction. convert
 * shows the avatar, sex and level badges, VIP styling and a room-state icon. Mode 2 masks users
 * whose visitor_hint is 1 and shows the time since their visit; mode 5 shows an add time and a
 * nickname wrapped by relation type. The constructor's child-click listener opens the user detail
 * page from the avatar, after an SVIP check in mode 2. The room icon enters the user's room,
 * showing a loading state through the context.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.turtalk.ziya.R;

import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.ImageLoader2;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.ResourceUtils;
import app.util.StringUtils;
import app.util.UserHelper;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import room.RoomNavigator;

import io.reactivex.disposables.CompositeDisposable;

import delegate.ILoadingDelegate;

import permission.SVipPrivilegeManager;

public class UserListAdapter extends BaseLoadMoreQuickAdapter<User, BaseViewHolder> {

    /**
     * Only 2 and 5 are checked; any other value, including the 0 from the short constructor, uses
     * the plain layout.
     */
    private byte mode;
    private RequestManager imageLoader;
    private RequestOptions placeholderOptions;

    public UserListAdapter(Context context, CompositeDisposable disposable) {
        this(context, (byte) 0, disposable);
    }

    public UserListAdapter(Context context, byte mode, CompositeDisposable disposable) {
        super(R.layout.item_chat_room_online_list_new);
        this.mode = mode;
        imageLoader = Glide.with(context);
        // Built once and reused for every avatar load: a 42dp circle with the default avatar as
        // placeholder.
        placeholderOptions = ImageLoader2.circleOptions(
                DensityUtils.dp2px(42), R.drawable.default_avatar_circle);
        addChildClickViewIds(R.id.avatar, R.id.image_room_state);
        setOnItemChildClickListener(((baseQuickAdapter, view, position) -> {
            User user = getItem(position);
            int id = view.getId();
            if (id == R.id.avatar) {
                // 去个人页面
                if (mode == 2) {
                    // In mode 2 the SVIP check runs first, and when it returns true the profile is
                    // not opened.
                    if (SVipPrivilegeManager.checkAndShowUsedHint(
                            context,
                            15,
                            user.getSVIP(),
                            user.visitor_hint)) {
                        return;
                    }
                }
                UserDetailActivity.start(context, user.getId());
            } else if (id == R.id.image_room_state) {
                // Only a context acting as ILoadingDelegate can show the loading state, so with
                // any other context a tap on the room icon does nothing.
                if (context instanceof ILoadingDelegate) {
                    final ILoadingDelegate loadingView = (ILoadingDelegate) context;
                    loadingView.onLoading(UserHelper.getString(R.string.loading));
                    // The callback dismisses the loading state whatever the result. It returns
                    // kotlin.Unit because it is a Kotlin function type.
                    RoomNavigator.enterRoom(context, user.getId(), user.getRoom_id(),
                            disposable, result -> {
                                loadingView.onLoadingDismiss();
                                return kotlin.Unit.INSTANCE;
                            });
                }
            }
        }
        ));
    }

    @Override
    protected void convert(BaseViewHolder holder, User item) {
        // A null item leaves the cell untouched.
        if (item == null) return;
        String logo = item.getAvatar();
        String nickname = item.getNicknameOrRemark();
        // Masked visitors get a fixed hidden avatar and nickname, and their level row and sex icon
        // are removed.
        if (mode == 2 && item.visitor_hint == 1) {
            logo = "https://image.app.example/user/default_picture/svip_avatar_hide_def.png";
            nickname = SVipPrivilegeManager.getHiddenNickname();
            holder.setImageDrawable(R.id.image_sex, null);
            holder.setGone(R.id.ll_level_info, true);
            holder.setGone(R.id.image_sex, true);
        } else {
            holder.setGone(R.id.ll_level_info, false);
            holder.setGone(R.id.image_sex, false);
            switch (StringUtils.sexType(item.getSex())) {
                case 1:
                    holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_boy));
                    break;
                case 2:
                    holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_girl));
                    break;
                default:
                    holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_sex_unknow));
                    break;
            }
            // LevelBadges maps each level to a drawable resource, and a result of zero or less
            // hides that badge.
            int level = LevelBadges.wealthLevelOf(item.getWealth_level());
            if (level > 0) {
                holder.setImageDrawable(R.id.chat_room_wealth, ResourceUtils.getDrawable(level));
                holder.setGone(R.id.chat_room_wealth, false);
            } else {
                holder.setGone(R.id.chat_room_wealth, true);
            }

            // When isCharmHint() is true, the charm level is replaced by 0 before the lookup.
            level = LevelBadges.charmLevelOf(item.isCharmHint() ? 0 : item.getCharm_level());
            if (level > 0) {
                holder.setGone(R.id.chat_room_charm, false);
                holder.setImageDrawable(R.id.chat_room_charm, ResourceUtils.getDrawable(level));
            } else {
                holder.setGone(R.id.chat_room_charm, true);
            }

            level = LevelBadges.activeLevelOf(item.getActive_level());
            if (level > 0) {
                holder.setGone(R.id.chat_room_active, false);
                holder.setImageDrawable(R.id.chat_room_active, ResourceUtils.getDrawable(level));
            } else {
                holder.setGone(R.id.chat_room_active, true);
            }

            holder.setGone(R.id.chat_room_nice_num, !item.isNiceNumber());

            Drawable drawable = LevelBadges.medalDrawable(item.getVip(), item.getVip_time());
            if (drawable == null) {
                holder.setGone(R.id.vip_medal, true);
            } else {
                holder.setGone(R.id.vip_medal, false);
                holder.setImageDrawable(R.id.vip_medal, drawable);
            }
        }
        // Loaded after the branch so that masked users get the substituted URL.
        imageLoader.load(ImageUrlUtils.avatarUrl(logo))
                .apply(placeholderOptions)
                .into((ImageView) holder.getView(R.id.avatar));

        LevelBadges.setVipLevelIcon((ImageView) holder.getView(R.id.icon_svip), item.getSVIP());
        // The seat marker is always hidden in this list.
        holder.setGone(R.id.chat_room_is_seat, true);

        holder.setTextColor(R.id.nickname, LevelBadges.levelColorForTime(
                item.getVip(), item.getVip_time(), R.color.text_normal));
        // The room icon shows only when both the room id and the text room are non-empty.
        holder.setGone(R.id.image_room_state,
                item.getRoom_id().isEmpty() || item.getText_room().isEmpty());
        holder.setGone(R.id.text_visitor, mode != 2);
        holder.setGone(R.id.text_time, mode != 5);
        switch (mode) {
            case 2:
                // The elapsed time is server time minus the visit time, narrowed to int before
                // formatting.
                holder.setText(R.id.text_visitor, DateUtils.formatDuration((int) (
                        LevelBadges.getServerTime() - item.getSeeTime())));
                ((TextViewUserName)holder.getView(R.id.nickname)).setVipStyle(item.getRealVip(), item.visitor_hint == 1);
                holder.setText(R.id.nickname, nickname);
                break;
            case 5:
                holder.setText(R.id.text_time, item.getAddTimeFormat());
                int type = item.getType();
                // Type 0 and type 1 each pick their own string, and any other type picks the share
                // string. Each wraps the plain nickname or remark.
                holder.setText(R.id.nickname, StringUtils.format(
                        type == 0 ? R.string.created_user_nick :
                                type == 1 ? R.string.subscribed_user_nick :
                                        R.string.share_user_nick, item.getNicknameOrRemark()));
                break;
            default:
                ((TextViewUserName)holder.getView(R.id.nickname)).setNameStyle(item.getRealVip());
                holder.setText(R.id.nickname, item.getNicknameOrRemark());
                break;
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        TextView nicknameView = holder.getViewOrNull(R.id.nickname);
        if (nicknameView != null) {
            // Mode 5 lifts the nickname's maximum width so the longer wrapped text can use the
            // whole row.
            if (mode == 5) {
                nicknameView.setMaxWidth(Integer.MAX_VALUE);
            }
            // On API 28 and above, turning off fallback line spacing keeps lines from growing when
            // fallback fonts draw characters such as emoji.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                nicknameView.setFallbackLineSpacing(false);
            }
        }
        return holder;
    }
}

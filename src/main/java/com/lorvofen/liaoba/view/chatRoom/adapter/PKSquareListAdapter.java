package com.lorvofen.liaoba.view.chatRoom.adapter;

import number.NumberParser;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.StringUtils;
import app.util.ImageLoader2;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.LevelBadges;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

/**
 * Binds PK square rows of two item types that share one layout and reuse the same avatar, name,
 * gift and countdown views. Type 0 shows the challenger plus either an accepter or a waiting
 * placeholder, with a countdown derived from server time. Type 1 shows the attacker and a stored
 * total time. After type-specific binding, every row decides whether to show a status heading by
 * comparing its status with the previous item's. That makes the list rely on items being grouped
 * by status.
 */
public class PKSquareListAdapter extends BaseLoadMoreMultipleItemQuickAdapter<PkSquareItemBean, BaseViewHolder> {
    RequestManager imageLoader;

    /**
     * super(null) starts with no data. Both item types map to the same layout, and clicks on
     * either avatar reach the child click listener.
     */
    public PKSquareListAdapter(Context context) {
        super(null);
        addItemType(0, R.layout.item_chat_room_pking_square);
        addItemType(1, R.layout.item_chat_room_pking_square);
        imageLoader = Glide.with(context);
        addChildClickViewIds(R.id.user_avatar,
                R.id.pk_avatar);
    }

    /**
     * Formats seconds as mm:ss. Values above 600 clamp to 599, so 615 gives "09:59", while exactly
     * 600 gives "10:00". For 125, second is 5 and minute is 2, giving "02:05".
     */
    public String formatCountdown(long seconds) {

        if (seconds > 600) {
            seconds = 599;
        }
        long second = seconds % 60;
        long minute = seconds / 60;

        if (second > 9) {
            return "0" + minute + ":" + second;
        } else if (minute > 9) {
            return minute + ":0" + second;
        } else {
            return "0" + minute + ":0" + second;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PkSquareItemBean item) {
        // Header rows are subtracted so pos indexes the data list, which getItem(pos - 1) below
        // relies on.
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();

        switch (helper.getItemViewType()) {
            case 0:
                imageLoader.load(ImageUrlUtils.avatarUrl(item.getAvatar()))
                        .apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
                        .into((CircleImageView) helper.getView(R.id.user_avatar));
                helper.setText(R.id.user_name, item.getNickname());
                helper.setText(R.id.user_room, "ID:" + item.getUser_no());
                int countdownLimit;
                // A non-empty accepter id shows the accepter and allows 60 seconds. Otherwise the
                // slot shows the waiting placeholder and allows 600 seconds.
                if (!TextUtils.isEmpty(item.getAccepterUserId())) {
                    imageLoader.load(ImageUrlUtils.avatarUrl(item.getAccepterUserAvatar()))
                            .apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
                            .into((CircleImageView) helper.getView(R.id.pk_avatar));
                    helper.setText(R.id.pk_name, item.getAccepterUserName());
                    helper.setText(R.id.pk_room, "ID:" + item.getAccepterUserNo());
                    helper.setVisible(R.id.pk_avatar_wait, true);
                    countdownLimit = 60;
                } else {
                    helper.setText(R.id.pk_name, R.string.pk);
                    helper.setText(R.id.pk_room, "");
                    helper.setImageDrawable(R.id.pk_avatar, ResourceUtils.getDrawable( R.drawable.chat_room_pk_user_waitting));
                    helper.setVisible(R.id.pk_avatar_wait, false);
                    countdownLimit = 600;
                }

                if (TextUtils.isEmpty(item.getGift_url())) {
                    helper.setImageDrawable(R.id.img_gift, ResourceUtils.getDrawable(R.drawable.chat_room_pk_default_gift));
                } else {
                    imageLoader.load(ImageUrlUtils.thumbUrl(item.getGift_url(), 150))
                            .apply(ImageLoader2.placeholderOptions(R.drawable.icon_gift_placeholder))
                            .into((ImageView) helper.getView(R.id.img_gift));
                }

                // Elapsed time is server time minus the parsed create_time, and the remaining time
                // is floored at zero. With a 60-second limit and a row created 45 seconds ago, the
                // countdown shows "00:15".
                long elapsed = LevelBadges.getServerTime() - NumberParser.parseLong(item.getCreate_time());
                long limit = countdownLimit;
                helper.setText(R.id.countdown, formatCountdown(elapsed < limit ? limit - elapsed : 0L));
                break;
            case 1:
                imageLoader.load(ImageUrlUtils.avatarUrl(item.getAvatar()))
                        .apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
                        .into((CircleImageView) helper.getView(R.id.user_avatar));
                helper.setText(R.id.user_name, item.getNickname());
                helper.setText(R.id.user_room, "ID:" + item.getUser_no());
                imageLoader.load(ImageUrlUtils.avatarUrl(item.getAttack_avatar()))
                        .apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
                        .into((CircleImageView) helper.getView(R.id.pk_avatar));
                helper.setText(R.id.pk_name, item.getAttack_nickname());
                helper.setText(R.id.pk_room, "ID:" + item.getAttack_user_no());
                if (TextUtils.isEmpty(item.getGift_url())) {
                    helper.setImageDrawable(R.id.img_gift, ResourceUtils.getDrawable( R.drawable.chat_room_pk_default_gift));
                } else {
                    imageLoader.load(ImageUrlUtils.thumbUrl(item.getGift_url(), 150))
                            .apply(ImageLoader2.placeholderOptions(R.drawable.icon_gift_placeholder))
                            .into((ImageView) helper.getView(R.id.img_gift));
                }
                // Type 1 shows total_time as given, with no elapsed-time arithmetic.
                helper.setText(R.id.countdown, formatCountdown((long) item.getTotal_time()));
                break;
            default:
        }

        // The first data row always shows a heading. Later rows show one only when their status
        // differs from the previous row's: statuses "0","0","1" put headings on rows 0 and 2.
        if (pos == 0) {
            helper.setVisible(R.id.status_title, true);
            bindStatusTitle(helper, item);
        } else {
            if (item.getStatus().equals(getItem(pos - 1).getStatus())) {
                helper.setVisible(R.id.status_title, false);
            } else {
                helper.setVisible(R.id.status_title, true);
                bindStatusTitle(helper, item);
            }
        }
    }

    /**
     * Status "0" gets the waiting heading and any other value gets the in-progress heading.
     * getStatus must not be null.
     */
    public void bindStatusTitle(BaseViewHolder helper, PkSquareItemBean item) {
        if (item.getStatus().equals("0")) {
            helper.setText(R.id.status_title, R.string.pk_wait);
        } else {
            helper.setText(R.id.status_title, R.string.pk_ing);
        }
    }
}

/*
 * Binds gift-wall records into item_gift_of_country rows. Each row shows the sender and receiver
 * names and avatars, the gift image, a combo-count image, and a name colour and medal for each
 * user from LevelBadges. One Glide RequestManager, made from the constructor's context, loads all
 * three images. Taps on either avatar are reported through the base adapter's child-click
 * mechanism rather than handled here.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import app.util.ViewUtils;
import app.util.LevelBadges;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;

public class GiftOfCountryAdapter extends BaseLoadMoreQuickAdapter<DisGiftWall, BaseViewHolder> {

    /**
     * Created once from the constructor's context and reused by every row, so image loads follow
     * that context's lifecycle.
     */
    public RequestManager requestManager;
    public Context context;

    public GiftOfCountryAdapter(Context context) {
        super(R.layout.item_gift_of_country);
        this.context = context;
        requestManager = Glide.with(context);
        // Registers both avatar views so the base adapter's child-click listener fires for them;
        // what a tap does is decided by whoever sets that listener.
        addChildClickViewIds(R.id.sender_avatar, R.id.receiver_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, DisGiftWall item) {
        // Only adapter position 0 shows the extra background. Setting it on every bind also resets
        // recycled holders that were once position 0.
        helper.setVisible(R.id.image_bg1, helper.getAdapterPosition() == 0);
        helper.setText(R.id.sender_name, item.getSender_name());
        helper.setText(R.id.receiver_name, item.getRecepter_name());
        requestManager.load(item.getSender_avatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                .into((ImageView) helper.getView(R.id.sender_avatar));
        requestManager.load(item.getRecepter_avatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                .into((ImageView) helper.getView(R.id.receiver_avatar));
        requestManager.load(item.getGift_url()).placeholder(R.drawable.default_preloading).error(R.drawable.default_preloading).into((ImageView) helper.getView(R.id.gift));
        ((ImageView) helper.getView(R.id.gift_combo)).setImageResource(ViewUtils.getNumberDrawableRes(item.getNumber()));

       helper.setTextColor(R.id.sender_name, LevelBadges.levelColorForTime(item.getSenderVip(), item.getSender_vip_time(), R.color.text_normal));
        Drawable senderMedal = LevelBadges.medalDrawable(item.getSenderVip(), item.getSender_vip_time());
        // The medal view is GONE whenever LevelBadges returns no drawable, so a recycled row never
        // keeps the previous sender's medal.
        if (senderMedal == null) {
            helper.getView(R.id.sender_vip_medal).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.sender_vip_medal).setVisibility(View.VISIBLE);
            helper.setImageDrawable(R.id.sender_vip_medal, senderMedal);
        }

        // The receiver side repeats the sender logic with the receiver's VIP level and time.
        helper.setTextColor(R.id.receiver_name, LevelBadges.levelColorForTime(item.getReceiverVip(), item.getReceiverVip_time(), R.color.text_normal));
        Drawable receiverMedal = LevelBadges.medalDrawable(item.getReceiverVip(), item.getReceiverVip_time());
        if (receiverMedal == null) {
            helper.getView(R.id.receiver_vip_medal).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.receiver_vip_medal).setVisibility(View.VISIBLE);
            helper.setImageDrawable(R.id.receiver_vip_medal, receiverMedal);
        }

    }
}

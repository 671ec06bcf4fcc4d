/*
 * Binds gift-wall records into discovery cards. Each card shows the receiver's avatar, the gift
 * image, the sender's name styled by VIP level, and the receiver's VIP medal, and the first three
 * positions get staggered top margins. The Glide manager and disk-cache options are built once in
 * the constructor and shared by every row. onViewRecycled clears both image loads so a reused card
 * does not show images from its previous item. Paging numbers are stored here for the caller,
 * which reads and updates them.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.turtalk.ziya.R;

import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.DensityUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class HomeDisGiftWallAdapter extends BaseAdapter<DisGiftWall, BaseViewHolder> implements LoadMoreModule {

    private RequestManager requestManager;

    private final RequestOptions requestOptions;
    /**
     * The current page number; it starts at 1 like initPage, and only setPage changes it.
     */
    private int page = 1;
    private int initPage = 1;
    private int topOffset;
    public HomeDisGiftWallAdapter(Context context) {
        super(R.layout.item_home_discovery_gift_wall);
        requestManager = Glide.with(context);
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false);
        // 50 dp converted to pixels once, for the staggered top margin.
        topOffset= DensityUtils.dp2px(context,50.0f);
    }



    public int getInitPage() {
        return initPage;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected void convert(BaseViewHolder helper, DisGiftWall item) {
        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams) helper.getView(R.id.rl_content).getLayoutParams();
        // Positions 0 and 2 get the full offset, position 1 gets offset/10 + 10, and all others
        // get 10 px. With a 150 px offset, position 1 gets 25 px. The params object is changed in
        // place.
        if (helper.getAdapterPosition()==0 || helper.getAdapterPosition()==2 ){
            lp.topMargin=topOffset;
        }else if (helper.getAdapterPosition()==1 ){
            lp.topMargin=topOffset/10+10;
        }else {
            lp.topMargin=10;
        }

        // The receiver's avatar is loaded as a 200-size thumb, with the default avatar as both
        // placeholder and error image.
        requestManager.load(ImageUrlUtils.thumbUrl(item.getRecepter_avatar(), 200))
                .apply(requestOptions)
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into((ImageView) helper.getView(R.id.avatar));
        // An empty gift URL hides the gift image; otherwise a 100-size thumb is loaded.
        if (item.getGift_url().isEmpty()){
            helper.getView(R.id.gift_img).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.gift_img).setVisibility(View.VISIBLE);
            requestManager.load(ImageUrlUtils.thumbUrl(item.getGift_url(), 100))
                    .apply(requestOptions)
                    .placeholder(R.drawable.icon_gift_placeholder)
                    .error(R.drawable.icon_gift_placeholder)
                    .into((ImageView) helper.getView(R.id.gift_img));
        }

        TextViewUserName senderName = helper.getView(R.id.sender_name);


        // The sender's name style comes from LevelBadges.validLevel, using the sender's VIP level
        // and VIP time.
        senderName.setNameStyle(LevelBadges.validLevel(item.getSenderVip(), item.getSender_vip_time()));
        senderName.setText(item.getSender_name());
        // The medal reflects the receiver's VIP level and time, while the name above is the
        // sender's.
        Drawable medal = LevelBadges.medalDrawable(item.getReceiverVip(), item.getReceiverVip_time());
        if (medal == null) {
            helper.getView(R.id.vip_medal).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.vip_medal).setVisibility(View.VISIBLE);
            helper.setImageDrawable(R.id.vip_medal, medal);
        }


    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // findView may return null, so each view is checked; clear cancels any pending load and
        // releases the image held by that view.
        ImageView imageView=holder.findView(R.id.avatar);
        ImageView gift_img=holder.findView(R.id.gift_img);
        if (imageView!=null) {
            requestManager.clear(imageView);
        }
        if (gift_img!=null) {
            requestManager.clear(gift_img);
        }
    }
}

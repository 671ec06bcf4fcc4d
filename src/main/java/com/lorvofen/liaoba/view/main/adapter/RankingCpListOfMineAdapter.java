/*
 * Binds CP ranking entries into cards that show the partner from the signed-in user's point of
 * view. When an entry's user_id matches the current user, the card shows the accepter's avatar and
 * nickname; otherwise it shows the entry's own avatar and nickname, along with a formatted month
 * value. An entry without the needed avatar shows a transparent image and blank text, which
 * overwrites anything left from recycling. Glide options are built once, and onViewRecycled clears
 * the avatar load.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter;
import com.turtalk.ziya.R;

import app.util.StringUtils;
import app.util.ImageUrlUtils;
import app.util.UserHelper;
import app.util.DensityUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RankingCpListOfMineAdapter extends BaseAdapter<RankingCPBean, BaseViewHolder> {

    private RequestManager requestManager;

    private final RequestOptions requestOptions;
    private int page = 1;
    private int initPage = 1;
    private int topOffset;
    /**
     * Read once in the constructor, so an account change after the adapter is created is not seen
     * here.
     */
    private String currentUserId;

    public RankingCpListOfMineAdapter(Context context) {
        super(R.layout.item_cp_list_mine);
        requestManager = Glide.with(context);
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false);
        // 50 dp converted to pixels, for the top margin of the avatar.
        topOffset = DensityUtils.dp2px(context, 50.0f);
        currentUserId = UserHelper.getUserId();
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingCPBean item) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) helper.getView(R.id.avatar).getLayoutParams();
        // Positions 1 and 3 get the full offset, position 2 gets offset/10 + 10, and all others
        // get 10 px. With a 150 px offset, position 2 gets 25 px. The stagger starts one position
        // later than in the gift-wall adapter.
        if (helper.getAdapterPosition() == 1 || helper.getAdapterPosition() == 3) {
            lp.topMargin = topOffset;
        } else if (helper.getAdapterPosition() == 2) {
            lp.topMargin = topOffset / 10 + 10;
        } else {
            lp.topMargin = 10;
        }
        // Which side is shown depends on whether the current user is the entry's user_id: if so,
        // the accepter is displayed.
        if (currentUserId.equals(item.getUser_id())) {
            // An empty accepter avatar counts as no partner, so the avatar, name and month value
            // are all blanked.
            if (!TextUtils.isEmpty(item.getAccepter_avatar())){
                requestManager.load(ImageUrlUtils.thumbUrl(item.getAccepter_avatar(), 200))
                        .apply(requestOptions)
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into((ImageView) helper.getView(R.id.avatar));
                helper.setText(R.id.sender_name, item.getAccepter_nickname());
                // The month value is formatted with the month_value_format string resource.
                helper.setText(R.id.text_month_value, StringUtils.format(R.string.month_value_format, item.getMonthValue()));
            } else {
                // Loading the transparent colour resource replaces any image left in a recycled
                // view, so an earlier avatar is never shown.
                requestManager.load(R.color.transparent)
                        .apply(requestOptions)
                        .placeholder(R.color.transparent)
                        .error(R.color.transparent)
                        .into((ImageView) helper.getView(R.id.avatar));
                helper.setText(R.id.sender_name, "");
                helper.setText(R.id.text_month_value, "");
            }
        } else {
            // For other users' entries, the entry's own avatar and nickname are shown under the
            // same empty-avatar rule.
            if (!TextUtils.isEmpty(item.getAvatar())){
                requestManager.load(ImageUrlUtils.thumbUrl(item.getAvatar(), 200))
                        .apply(requestOptions)
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into((ImageView) helper.getView(R.id.avatar));
                helper.setText(R.id.sender_name, item.getNickname());
                helper.setText(R.id.text_month_value, StringUtils.format(R.string.month_value_format, item.getMonthValue()));
            } else {
                requestManager.load(R.color.transparent)
                        .apply(requestOptions)
                        .placeholder(R.color.transparent)
                        .error(R.color.transparent)
                        .into((ImageView) helper.getView(R.id.avatar));
                helper.setText(R.id.sender_name, "");
                helper.setText(R.id.text_month_value, "");
            }
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // findView may return null; clear cancels any pending avatar load for the recycled holder.
        ImageView imageView = holder.findView(R.id.avatar);
        if (imageView != null) {
            requestManager.clear(imageView);
        }
    }
}

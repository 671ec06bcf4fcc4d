package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b5.CacheStrategy;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter;
import com.turtalk.ziya.R;

import app.util.StringUtils;
import app.util.ImageUrlUtils;
import app.util.UserHelper;
import app.util.DensityUtils;

import s5.ImageRequestOptions;

import v4.ImageLoader;
import v4.ImageRequestManager;

/**
 * CP ranking rows for the current user. Each row shows the other member of the pair.
 */
public class RankingCpListOfMineAdapter extends BaseAdapter<RankingCPBean, BaseViewHolder> {

    private ImageRequestManager requestManager;

    private final ImageRequestOptions requestOptions;
    private int page = 1;
    private int initPage = 1;
    private int topOffset;
    private String currentUserId;

    public RankingCpListOfMineAdapter(Context context) {
        super(R.layout.item_cp_list_mine);
        requestManager = ImageLoader.with(context);
        requestOptions = new ImageRequestOptions()
                .cacheStrategy(CacheStrategy.DEFAULT)
                .skipMemoryCache(false);
        topOffset = DensityUtils.dp2px(context, 50.0f);
        // Read once at construction; a later change of the logged-in user is not seen by this
        // adapter. It must be non-null for the equals below.
        currentUserId = UserHelper.getUserId();
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingCPBean item) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) helper.getView(R.id.avatar).getLayoutParams();
        // Positions 1 and 3 get the full offset and position 2 a tenth plus 10 px (100 px → 20
        // px); all others get 10 px.
        if (helper.getAdapterPosition() == 1 || helper.getAdapterPosition() == 3) {
            lp.topMargin = topOffset;
        } else if (helper.getAdapterPosition() == 2) {
            lp.topMargin = topOffset / 10 + 10;
        } else {
            lp.topMargin = 10;
        }
        // When the current user is the sender (user_id), the accepter is shown. Otherwise the
        // item's own avatar and nickname are shown.
        if (currentUserId.equals(item.getUser_id())) {
            if (!TextUtils.isEmpty(item.getAccepter_avatar())){
                requestManager.loadUrl(ImageUrlUtils.thumbUrl(item.getAccepter_avatar(), 200))
                        .withOptions(requestOptions)
                        .withPlaceholder(R.drawable.default_avatar)
                        .withError(R.drawable.default_avatar)
                        .into(helper.getView(R.id.avatar));
                helper.setText(R.id.sender_name, item.getAccepter_nickname());
                helper.setText(R.id.text_month_value, StringUtils.format(R.string.month_value_format, item.getMonthValue()));
            }
        } else {
            if (!TextUtils.isEmpty(item.getAvatar())){
                requestManager.loadUrl(ImageUrlUtils.thumbUrl(item.getAvatar(), 200))
                        .withOptions(requestOptions)
                        .withPlaceholder(R.drawable.default_avatar)
                        .withError(R.drawable.default_avatar)
                        .into(helper.getView(R.id.avatar));
                helper.setText(R.id.sender_name, item.getNickname());
                helper.setText(R.id.text_month_value, StringUtils.format(R.string.month_value_format, item.getMonthValue()));
            } else {
                // With no avatar a transparent colour replaces any earlier image and both texts
                // are cleared, leaving a blank slot in a recycled holder.
                requestManager.loadResource(R.color.transparent)
                        .withOptions(requestOptions)
                        .withPlaceholder(R.color.transparent)
                        .withError(R.color.transparent)
                        .into(helper.getView(R.id.avatar));
                helper.setText(R.id.sender_name, "");
                helper.setText(R.id.text_month_value, "");
            }
        }
    }

    /**
     * Clearing the avatar request on recycle keeps a late load out of a reused view.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView imageView = holder.findView(R.id.avatar);
        if (imageView != null) {
            requestManager.clear(imageView);
        }
    }
}

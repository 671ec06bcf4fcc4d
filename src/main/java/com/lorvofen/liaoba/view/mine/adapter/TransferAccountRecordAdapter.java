/*
 * Binds transfer history rows whose layout depends on recordType. Type 2 shows the other user's
 * avatar, name and number with a negative amount; any other type shows a positive amount without
 * user details. currencyType picks the beans or the gold format for the amount. Both setters only
 * store the value, so callers set them before data is bound or refresh afterwards.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DateUtils;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.StringUtils;

import com.bumptech.glide.Glide;

import com.bumptech.glide.RequestManager;

public class TransferAccountRecordAdapter extends BaseLoadMoreQuickAdapter<TransferRecord, BaseViewHolder> {

    private RequestManager imageLoader;
    /**
     * Kept for the color lookups in convert.
     */
    private Context context;

    private int recordType = 1;
    private int currencyType = 0;  // 0 金币  2 金豆

    public TransferAccountRecordAdapter(Context context) {
        super(R.layout.item_transfer_record);
        this.context = context;
        imageLoader = Glide.with(context);
        // Taps on the avatar go to the child-click listener.
        addChildClickViewIds(R.id.user_avatar);
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder holder, TransferRecord item) {
        if (recordType == 2) {
            // Outgoing rows take the amount from getMoney() and the dollar figure from
            // getDollar(), giving "-", then the formatted amount, then "(＄" + dollar + ")".
            String influenceFormat = currencyType == 2 ? StringUtils.format(R.string.beans_format, item.getMoney()): StringUtils.format(R.string.goldFormat, item.getMoney());
            holder.getView(R.id.ll_user_detail).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_name, item.getNickname());
            holder.setText(R.id.tv_id,"ID:"+item.getUser_no());
            imageLoader.load(ImageUrlUtils.avatarUrl(item.getAvatar())).into((CircleImageView) holder.getView(R.id.user_avatar));
            holder.setText(R.id.tv_money,  "-"+ influenceFormat + "(＄" + item.getDollar() + ")");
            holder.setTextColor(R.id.tv_money, ResourceUtils.getColor(context, R.color.text_record_del));
        } else {
            // Incoming rows swap the fields: the amount comes from getGold() and the dollar figure
            // from getMoney().
            String influenceFormat = currencyType == 2 ? StringUtils.format(R.string.beans_format, item.getGold()) : StringUtils.format(R.string.goldFormat, item.getGold());
            holder.getView(R.id.ll_user_detail).setVisibility(View.GONE);
            holder.setText(R.id.tv_money,  "+"+ influenceFormat + "(＄" + item.getMoney() + ")");
            holder.setTextColor(R.id.tv_money, ResourceUtils.getColor(context, R.color.text_record_add));
        }

        // The timestamp is shown as year-month-day with hours and minutes.
        holder.setText(R.id.tv_time,DateUtils.format(item.getCreate_time(),"yyyy-MM-dd HH:mm"));
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }
}

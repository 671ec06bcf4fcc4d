/*
 * Binds family member rows with ID, nickname with sex icon, daily and monthly income, and avatar.
 * The request manager is built once from the constructor's context. The avatar is registered as a
 * child click target, so taps on it go to the child click listener.
 */
package com.lorvofen.liaoba.view.main.adapter;

import number.NumberParser;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.StringUtils;
import app.util.UserHelper;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

public class FamilyMemberAdapter extends BaseLoadMoreQuickAdapter<FamilyMemberBean.Member, BaseViewHolder> {

    private RequestManager requestManager;

    public FamilyMemberAdapter(Context context) {
        super(R.layout.item_family_member_list);

        requestManager = Glide.with(context);

        addChildClickViewIds(R.id.image_member_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyMemberBean.Member item) {
        holder.setText(R.id.text_member_id, "ID:" + item.getUser_no());

        TextView textView = holder.getView(R.id.text_member_name);
        textView.setText(item.getNickname());
        // Sex is parsed to an int before UserHelper picks the drawable for the name view.
        UserHelper.setSexDrawable(textView, NumberParser.parseInt(item.getSex()));

        holder.setText(R.id.text_income_day, item.getToday_money());
        holder.setText(R.id.text_income_month, item.getMonth_money());
        // The avatar URL is loaded as given, without the thumbnail sizing the other adapters
        // apply.
        requestManager
                .load(item.getAvatar())
                .into((CircleImageView) holder.getView(R.id.image_member_avatar));
    }
}

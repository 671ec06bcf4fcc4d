/*
 * Shows backpack props with their in-use state. Each cell loads the prop image, marks the prop in
 * use with a tag and a pressed-style background, shows its finish time, and, where the layout has
 * one, shows an SVIP level icon. The caller picks the layout and the prop type, and for type 10 a
 * local bubble resource replaces the prop URL.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.turtalk.ziya.R;

import com.bumptech.glide.RequestManager;

import permission.SVipPrivilegeManager;

import com.bumptech.glide.Glide;

public class PropInUseAdapter extends BaseQuickAdapter<BackPacket, BaseViewHolder> {

    private RequestManager glideRequests;

    private int propType;

    public PropInUseAdapter(Context context, int layoutResId, int propType) {
        super(layoutResId);
        glideRequests = Glide.with(context);
        this.propType = propType;
    }

    /**
     * Null icons are ignored. A level of zero or less clears and hides the icon, and any positive
     * level shows the SVipPrivilegeManager backpack icon for that level.
     */
    private void setLevelIcon(ImageView icon, int level) {
        if (icon == null) {
            return;
        }
        if (level <= 0) {
            icon.setImageDrawable(null);
            icon.setVisibility(View.GONE);
            return;
        }
        icon.setVisibility(View.VISIBLE);
        icon.setImageDrawable(SVipPrivilegeManager.getBackpackIcon(level));
    }

    @Override
    protected void convert(BaseViewHolder holder, BackPacket item) {
        // A zero vipBubbleRes means there is no local bubble, so the prop URL is used even for
        // type 10.
        if (propType == 10 && item.vipBubbleRes != 0) {
            glideRequests.load(item.vipBubbleRes).into((android.widget.ImageView)holder.getView(R.id.prop_img));
        } else {
            glideRequests
                    .load(item.getProp_url())
                    .into((android.widget.ImageView)holder.getView(R.id.prop_img));
        }
        if (item.isUsed()) {
            holder.getView(R.id.tv_in_use).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
            holder.setText(R.id.time,item.getFinishtime2());
        }else{
            // INVISIBLE rather than GONE keeps the tag's space, so the layout does not shift
            // between used and unused cells.
            holder.getView(R.id.tv_in_use).setVisibility(View.INVISIBLE);
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
            holder.setText(R.id.time,item.getFinishtime2());
        }

        ImageView svipIcon = holder.getViewOrNull(R.id.svip_icon);
        if (svipIcon != null) {
            setLevelIcon(svipIcon, item.getSVIPLevel());
        }
    }

}

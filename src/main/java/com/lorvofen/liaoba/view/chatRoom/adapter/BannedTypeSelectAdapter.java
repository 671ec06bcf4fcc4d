/*
 * Renders ban types as checkbox-style rows: the row whose id equals selectedId gets the checked
 * box icon and every other row the unchecked one. setSelectedId only stores the id and does not
 * notify the adapter, so a caller changing the choice must refresh the rows itself.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.BannedType;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.turtalk.ziya.R;

import app.util.ResourceUtils;
import app.util.ViewUtils;

public class BannedTypeSelectAdapter extends BaseQuickAdapter<BannedType, BaseViewHolder> {
    /**
     * When false, every row's text is forced to the normal text color; when true, the layout's own
     * text color is left alone.
     */
    private boolean highlightEnabled;
    /**
     * Starts empty so no row is checked at first; setSelectedId may also set it to null.
     */
    private String selectedId = "";

    public BannedTypeSelectAdapter(boolean highlightEnabled) {
        super(R.layout.item_banned_type1);
        this.highlightEnabled = highlightEnabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannedType bannedType) {
        if (!highlightEnabled) {
            helper.setTextColor(R.id.content, ResourceUtils.getColor(BaseApplication.getInstance(), R.color.text_normal));
        }
        // The null check covers a null passed to setSelectedId, so a null or unmatched id leaves
        // every row unchecked.
        ViewUtils.setTextDrawable((TextView) helper.getView(R.id.content), selectedId != null && selectedId.equals(bannedType.getId()) ? R.drawable.icon_box_pre : R.drawable.icon_box_nor, 1);
        helper.setText(R.id.content, bannedType.getContent());
    }

    public String getSelectedId() {
        // Maps a stored null to an empty string, so callers always get a non-null value.
        return selectedId == null ? "" : selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}

/*
 * Binds each BannedType to an item_region_type row, showing its content text and a checkbox that
 * mirrors isSelected; the checkbox is only set from the item here and never read back into it.
 */
package com.lorvofen.liaoba.view.community.activity

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.BannedType
import com.turtalk.ziya.R.id as AccsViewIds
import com.turtalk.ziya.R

class RegionAdapter(data: MutableList<BannedType>) :
    BaseQuickAdapter<BannedType, BaseViewHolder>(
        R.layout.item_region_type,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: BannedType) {
        holder.setText(AccsViewIds.text, item.content)
        val btn: CheckBox = holder.getView(R.id.btn)
        btn.setChecked(item.isSelected)
    }


}

/*
 * Binds the label editing list with two layouts: type 0 rows show the label name with a delete
 * button reported as a child click, and type 1 rows show a fixed add-custom-label text.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.turtalk.ziya.R
import app.util.StringUtils
/**
 * 我的页面-标签编辑
 */
class MyLabelEditAdapter : BaseMultiItemQuickAdapter<UserLabelBean, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_my_label_edit1)
        addItemType(1, R.layout.item_my_label_edit2)
        addChildClickViewIds(R.id.img_del)
    }

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        when (holder.itemViewType) {
            1 -> {
                // The item is ignored here; the text is "+ " followed by the custom label string.
                holder.setText(R.id.tv_add_label, StringUtils.format("+ %s", StringUtils.format(R.string.user_label_custom)))
            }

            else -> {
                holder.setText(R.id.tv_label, item.labelName)
            }
        }
    }
}

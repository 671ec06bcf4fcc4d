package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import app.util.loadAvatar

/**
 * The branch agents one can transfer to, paged. Each row shows the agent and what they hold of the
 * transferred currency: beans (credit8) for transfer type 2, gold (credit4) otherwise.
 */
class TransferBranchAdapter(context: Context, private val transferType: Int) :
    BaseLoadMoreQuickAdapter<TransferBranchInfoBean, BaseViewHolder>(R.layout.item_transfer_branch_list) {

    private val requestManager = Glide.with(context)

    init {
        addChildClickViewIds(R.id.userAvatar, R.id.toTransfer)
    }

    override fun convert(holder: BaseViewHolder, item: TransferBranchInfoBean) {
        requestManager.loadAvatar(item.avatar).into(holder.getView(R.id.userAvatar))
        holder.setText(R.id.nickname, item.nickname)
        holder.setText(R.id.user_no, item.userNo)
        holder.setText(R.id.credit, if (transferType == 2) item.credit8 else item.credit4)
    }
}

/*
 * Binds each recent transfer recipient through the row's data binding. The avatar is loaded with a
 * Glide request manager made once from the constructor's context. The nickname and the ID-prefixed
 * number are then filled in.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.databinding.ItemTransferUserSearchBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import app.util.StringUtils
import app.util.loadAvatar

/** The users transferred to lately, offered before a search: avatar, nickname and number. */
class TransferUserSearchAdapter(context: Context) :
    BaseLoadMordDBAdapter<TransferRecord, ItemTransferUserSearchBinding>(R.layout.item_transfer_user_search) {

    private val requestManager = Glide.with(context)

    override fun convert(holder: BaseDataBindingHolder<ItemTransferUserSearchBinding>, item: TransferRecord) {
        // A holder without a binding leaves the row unfilled instead of throwing.
        val binding = holder.dataBinding ?: return
        requestManager.loadAvatar(item.avatar).into(binding.avatar)
        binding.nickname.text = item.nickname
        // The ID prefix comes from a literal format string here, not from the user_id_format
        // resource.
        binding.userNo.text = StringUtils.format("ID: %s", item.user_no)
    }
}

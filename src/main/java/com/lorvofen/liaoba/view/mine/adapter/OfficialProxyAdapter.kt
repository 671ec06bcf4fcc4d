/*
 * Binds each OfficialUserBean to a list row showing avatar, country flag, nickname, sex icon, user
 * number, credit4 and a capped number, plus contact views. One Glide RequestManager built from the
 * constructor's context serves every row. Taps on the avatar, the contact button and the contact
 * info are registered as child clicks, so they reach whatever child-click listener the hosting
 * screen sets.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.ImageLoader2
import app.util.StringUtils
import app.util.UserHelper
import number.NumberParser
import com.bumptech.glide.request.RequestOptions

class OfficialProxyAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<OfficialUserBean, BaseViewHolder>(
        R.layout.item_recharge_agency_user
    ) {

    private val requestManager: RequestManager = Glide.with(context)
    /**
     * Placeholder options shared by every avatar load; the country flag load gets none.
     */
    private val avatarPlaceholder: RequestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    init {
        addChildClickViewIds(R.id.proxy_avatar, R.id.proxy_contact, R.id.proxy_contact_info)
    }

    override fun convert(holder: BaseViewHolder?, bean: OfficialUserBean?) {
        if (holder != null && bean != null) {
            requestManager.load(bean.avatar).apply(avatarPlaceholder)
                .into(holder.getView<ImageView>(R.id.proxy_avatar))
            requestManager.load(bean.countryFlag)
                .into(holder.getView<ImageView>(R.id.proxy_country))
            holder.setText(R.id.proxy_name, bean.nickname)
            holder.setImageDrawable(R.id.proxy_sex, UserHelper.getSexIcon(bean.sex))
            holder.setText(R.id.proxy_id, StringUtils.format(R.string.user_id_format, bean.userNo))
            holder.setText(R.id.proxy_golds, StringUtils.format(R.string.proxy_recharge_golds, bean.credit4))
            holder.setText(
                R.id.proxy_num,
                StringUtils.format(
                    R.string.proxy_recharge_number,
                    if (NumberParser.parseDouble(bean.number) > 9999) "9999+" else bean.number
                )
            )
            // Hidden when contactFormat is null or empty.
            holder.setGone(R.id.proxy_contact_info, TextUtils.isEmpty(bean.contactFormat))
            holder.setText(R.id.proxy_contact_info, bean.contactFormat)

            // The contact button is hidden on the row whose userId matches the current user's id.
            holder.setGone(R.id.proxy_contact, bean.userId == UserHelper.getUserId())
        }
    }
}

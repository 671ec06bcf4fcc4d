/*
 * Binds invite-list rows for LudoMember items: avatar, nickname and a creator badge on the row
 * whose userId equals creatorUserId. Layout tweaks run once per created holder: with layoutMode 5
 * the avatar shrinks to 35dp and the name to 10sp in a 49dp width. imageLoader and imageOptions
 * are lateinit with no setter in this class, so they must be assigned before any row is bound or
 * binding throws.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.view.ViewGroup
import android.widget.TextView
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.turtalk.ziya.R
import de.hdodenhof.circleimageview.CircleImageView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager

class GamesInviteMembersAdapter protected constructor() : BaseQuickAdapter<LudoMember, BaseViewHolder>(0) {

    private var layoutMode = 0
    private var borderWidth = 0
    private var creatorUserId: String? = null
    private lateinit var imageLoader: RequestManager
    private lateinit var imageOptions: RequestOptions

    /**
     * The badge shows only on the creator's row; while creatorUserId is null it matches only items
     * whose userId is also null. The border width is borderWidth, 0 unless set.
     */
    override fun convert(holder: BaseViewHolder, item: LudoMember) {
        val view = holder.getView<CircleImageView>(R.id.join_mem_avatar)
        holder.setText(R.id.user_name, item.nickName)
        imageLoader.load(ImageUrlUtils.getFullUrl(item.avatar)).apply(imageOptions).into(view)
        view.borderWidth = borderWidth
        if (creatorUserId == item.userId) {
            holder.setGone(R.id.role_icon, false)
            holder.setImageDrawable(R.id.role_icon, ResourceUtils.getDrawable(R.drawable.ludo_icon_creator))
        } else {
            holder.setGone(R.id.role_icon, true)
        }
    }

    /**
     * Sizing happens at holder creation, so changing layoutMode later does not resize holders
     * already created.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = super.onCreateDefViewHolder(parent, viewType)
        val avatar = view.getViewOrNull<CircleImageView>(R.id.join_mem_avatar)
        if (avatar != null) {
            avatar.borderColor = avatar.borderColor
            if (layoutMode == 5) {
                var params = avatar.layoutParams
                params.height = DensityUtils.dp2px(35.0F)
                params.width = DensityUtils.dp2px(35.0F)
                avatar.layoutParams = params

                val name = view.getViewOrNull<TextView>(R.id.user_name)
                if (name != null) {
                    // The TextView textSize property is in sp.
                    name.textSize =10.0f
                    name.width = DensityUtils.dp2px(49.0F)
                }
            }
        }
        return view
    }
}

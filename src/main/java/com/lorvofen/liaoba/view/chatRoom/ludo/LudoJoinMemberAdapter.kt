/*
 * Binds the seat list of a game lobby, where each Player is either an empty seat (blank userId) or
 * a joined member. Theme colors and the empty-seat icon are picked by game type in the secondary
 * constructor and applied per created holder. The role icon is the creator badge, or, for a
 * creator viewing another member, the ludo_icon_kill drawable, whose taps go to the child click
 * listener registered in init. joinedCount and containsSelf scan the current data, and
 * setCreatorId decides both who gets the badge and whether the viewer counts as creator.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.game.bean.Player
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager

class LudoJoinMemberAdapter(context: Context) : BaseQuickAdapter<Player, BaseViewHolder>(R.layout.ludo_join_member_item) {

    private var isSelfCreator = false
    private var memberIconRes = R.drawable.ludo_member_join
    private var borderColor = Color.parseColor("#b2c9ff")
    private var nameColor = Color.parseColor("#b2c9ff")
    private var gameType = 1
    private val borderWidth = DensityUtils.dp2px(1.75f)
    private var creatorId = ""
    private var imageLoader: RequestManager = Glide.with(context)
    private var imageOptions: RequestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    /**
     * Registers role_icon so taps on it reach the adapter's child click listener; the action
     * itself belongs to that listener.
     */
    init {
        addChildClickViewIds(R.id.role_icon)
    }

    /**
     * The primary constructor keeps the type 1 defaults; this one applies the theme for type.
     * Types other than 1, 2, 3 and 11 keep the type 1 look.
     */
    constructor(context: Context, type: Int) : this(context) {
        gameType = type;
        setTheme(gameType)
    }

    private fun setTheme(gameType: Int) {
        when (gameType) {
            2 -> {
                memberIconRes = R.drawable.domino_member_join
                borderColor = Color.parseColor("#A5F4D9")
                nameColor = Color.parseColor("#9EEBD1")
            }

            3 -> {
                memberIconRes = R.drawable.okey_member_join
                borderColor = Color.parseColor("#A8C2FF")
                nameColor = Color.parseColor("#A8C2FF")
            }

            1 -> {
                memberIconRes = R.drawable.ludo_member_join
                borderColor = Color.parseColor("#b2c9ff")
                nameColor = Color.parseColor("#b2c9ff")
            }

            11 -> {
                memberIconRes = R.drawable.duck_member_join
                borderColor = Color.parseColor("#A8CAFF")
                nameColor = Color.parseColor("#A7CCFF")
            }
        }
    }

    /**
     * Empty seats show the themed icon with no border, name or role icon. For joined players the
     * role icon is the creator badge on creatorId's row, else the ludo_icon_kill drawable when the
     * viewer is creator (through setCreatorId or the room) and the row is not the viewer, else
     * hidden.
     */
    override fun convert(holder: BaseViewHolder, item: Player) {
        val view = holder.getView<CircleImageView>(R.id.join_mem_avatar)
        if (TextUtils.isEmpty(item.getUserId())) {
            holder.setText(R.id.user_name, "")
            imageLoader.load(memberIconRes).apply(imageOptions).into(view)
            view.borderWidth = 0
            holder.setGone(R.id.role_icon, true)
        } else {
            holder.setText(R.id.user_name, item.getNickname())
            imageLoader.load(ImageUrlUtils.getFullUrl(item.getAvatar())).apply(imageOptions).into(view)
            view.borderWidth = borderWidth
            if (creatorId == item.getUserId()) {
                holder.setGone(R.id.role_icon, false)
                holder.setImageDrawable(R.id.role_icon, ResourceUtils.getDrawable(R.drawable.ludo_icon_creator))
            } else if ((isSelfCreator || ChatRoomManager.getInstance().isCreator()) &&
                UserHelper.getUserId() != item.getUserId()
            ) {
                holder.setGone(R.id.role_icon, false)
                holder.setImageDrawable(R.id.role_icon, ResourceUtils.getDrawable(R.drawable.ludo_icon_kill))
            } else {
                holder.setGone(R.id.role_icon, true)
            }
        }
    }

    /**
     * Counts players with a non-empty userId; seats [A, empty, B, empty] give 2.
     */
    val joinedCount: Int get() {
        var count: Int = 0
        for (player in this.data) {
            if (!TextUtils.isEmpty(player.getUserId())) {
                count++
            }
        }
        return count
    }

    fun containsSelf(): Boolean {
        for (player in data) {
            if (UserHelper.getUserId() == player.getUserId()) {
                return true
            }
        }
        return false
    }

    /**
     * Must be called before rows are bound, or followed by a refresh, for the badge and kill icons
     * to match; isSelfCreator is recomputed on every call.
     */
    fun setCreatorId(creatorId: String) {
        this.creatorId = creatorId
        isSelfCreator = creatorId == UserHelper.getUserId()
    }

    /**
     * Colors are applied at holder creation, so the theme must be set before rows are created,
     * which the secondary constructor ensures.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val avatar = holder.getViewOrNull<CircleImageView>(R.id.join_mem_avatar)
        if (avatar != null) {
            avatar.borderColor = borderColor
        }
        holder.setTextColor(R.id.user_name, nameColor)
        return holder
    }

}

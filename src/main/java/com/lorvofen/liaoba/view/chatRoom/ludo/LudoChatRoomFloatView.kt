/*
 * Floating room badge showing up to two player avatars over a game icon. updateAvatars hides the
 * whole view when no players are given, and otherwise takes the leading players that have user
 * ids; bgIcon switches to the alternate icon once at least one player is taken. setGameType swaps
 * both icons by game type through InviteShare. bindViews must have set the lateinit avatar views
 * before either public method runs.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.chatroom.games.InviteShare
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import com.bumptech.glide.request.RequestOptions

class LudoChatRoomFloatView : ChatRoomBaseFloatView {

    private var bgIcon: ImageView? = null
    private lateinit var avatar1View: CircleImageView
    private lateinit var avatar2View: CircleImageView
    private val defaultOption: RequestOptions = ImageLoader2.placeholderOptions(R.drawable.ludo_chat_room_float_df)
    private val borderWidthPx = DensityUtils.dp2px(1.0f)
    private var defaultIcon = R.drawable.chat_room_ludo_icon
    private var alternateIcon = R.drawable.chat_room_ludo_icon2

    constructor(context: Context) : super(context) { }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun bindViews(contentView: View?) {
        if (contentView != null) {
            avatar1View = contentView.findViewById(R.id.avatar1)
            avatar2View = contentView.findViewById(R.id.avatar2)
            bgIcon = contentView.findViewById(R.id.bg_icon)
        }
    }

    /**
     * Collects at most two avatar URLs, stopping at the first player with an empty userId, after
     * two players, and after the first one when playerCount is below 1. Example: players A, B, C
     * with playerCount 2 give urls [A, B] and select 1; A then an empty seat give [A, ""] and
     * select 0; an empty first seat gives ["", ""], select -1 and the default icon.
     */
    fun updateAvatars(playerCount: Int, players: List<Player>?) {
        if (players == null || players.isEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            var index = 0
            var select = -1
            val urls = arrayOf("", "")
            for (player in players) {
                if (playerCount < 1 && index > 0) {
                    break
                }
                if (index > 1) {
                    break
                }
                if (player.getUserId().isEmpty()) {
                    break
                }
                urls[index] = ImageUrlUtils.getFullUrl(player.getAvatar())
                select = index
                index++
            }

            bgIcon?.setImageDrawable(ResourceUtils.getDrawable(if (select < 0) defaultIcon else alternateIcon))
            avatar1View.visibility = VISIBLE
            avatar2View.visibility = VISIBLE
            avatar1View.borderWidth = borderWidthPx
            // The second avatar loses its border when no URL was taken for it; the first always
            // keeps one.
            avatar2View.borderWidth = if (TextUtils.isEmpty(urls[1])) 0 else borderWidthPx
            // Both slots are loaded on every call, including a slot left at the empty URL, each
            // with defaultOption.
            Glide.with(context).load(urls[0]).apply(defaultOption).into(avatar1View)
            Glide.with(context).load(urls[1]).apply(defaultOption).into(avatar2View)
        }
    }

    override fun getCustomViewLayoutId(): Int {
        return R.layout.ludo_chat_room_float
    }

    /**
     * Only type 2 recolors the first avatar's border; other types keep the current color. The new
     * default icon shows at once even if the alternate icon was showing; the next updateAvatars
     * chooses between the new pair.
     */
    fun setGameType(gameType: Int) {
        if (gameType == 2) {
            avatar1View.borderColor = Color.parseColor("#45A562")
        }
        defaultIcon = InviteShare.getIcon(gameType)
        alternateIcon = InviteShare.getActiveIcon(gameType)
        bgIcon?.setImageDrawable(ResourceUtils.getDrawable(defaultIcon))
    }
}

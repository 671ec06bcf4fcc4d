/*
 * Banner pages preview a seat style over a room background. onCreateHolder builds each page with a
 * fixed-size background, a rounded border, a dimmed title and a seat image whose ratio follows
 * seatIndex; onBindView loads the background, the style preview and the title.
 * setUseThemeBackground switches the background source between the theme's own image and the
 * current room's background.
 */
package app.room.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.ImageUrlUtils
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.turtalk.ziya.R
import com.youth.banner.adapter.BannerAdapter
import chatroom.ChatRoomManager

class SeatStyleBannerAdapter(
    private val context: Context, private val seatIndex: Int, data: List<SeatStyleBean.StyleTheme>
) : BannerAdapter<SeatStyleBean.StyleTheme, SeatStyleBannerAdapter.SeatStyleHolder>(data) {
    private var useThemeBackground = true
    private val requestManager = Glide.with(context)
    /**
     * Screen width minus 132 dp; e.g. 1080 px wide with dp2px(132f) giving 396 leaves 684. The
     * height keeps the screen's aspect ratio: on a 1080×2340 screen, 684 × 2340 / 1080 ≈ 1482.
     */
    private val imageWidth = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(6f + 42f + 42f + 42f)).toInt()
    private val imageHeight = imageWidth * (DensityUtils.getScreenHeight().toFloat() / DensityUtils.getScreenWidth())

    override fun onBindView(
        holder: SeatStyleHolder?,
        data: SeatStyleBean.StyleTheme?,
        position: Int,
        size: Int
    ) {
        if (holder == null || data == null) return
        // bgSrc is either a thumbnail URL string or a drawable resource id, and Glide's load
        // accepts both. With no current room or an empty room background, the bundled background
        // drawable is used.
        val bgSrc = if (useThemeBackground) {
            ImageUrlUtils.thumbUrl(data.roomBgUrl, 460)
        } else {
            if (TextUtils.isEmpty(ChatRoomManager.getInstance().getChatRoomRef()?.background)) {
                R.drawable.bg_chat_room01
            } else {
                ImageUrlUtils.thumbUrl(ChatRoomManager.getInstance().getChatRoomRef()?.background, 460)
            }
        }
        // While loading, the background shows the text_normal colour; on failure it shows the same
        // bundled drawable used as the fallback.
        requestManager.load(bgSrc).placeholder(R.color.text_normal).error(R.drawable.bg_chat_room01).into(holder.bgImage)
        requestManager.load(data.previewUrl).placeholder(R.color.transparent).error(R.color.transparent).into(holder.seatImage)
        // The title is hidden when null or empty, so no blank label is drawn.
        if (TextUtils.isEmpty(data.title)) {
            holder.titleView.visibility = View.GONE
        } else {
            holder.titleView.visibility = View.VISIBLE
            holder.titleView.text = data.title
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): SeatStyleHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_chat_room_seat_style_page, parent, false)
        itemView.background = GradientDrawable().apply {
            cornerRadius = DensityUtils.dp2px(10f).toFloat()
            setStroke(DensityUtils.dp2px(1f), Color.parseColor("#3f3f3f"))
        }
        itemView.findViewById<View>(R.id.img_bg)?.let { bgView ->
            bgView.layoutParams.width = imageWidth
            // Sizes are fixed once at creation, so every page shares the same background size.
            bgView.layoutParams.height = imageHeight.toInt()
            bgView.requestLayout()
        }
        itemView.findViewById<View>(R.id.tv_title)?.let { titleView ->
            titleView.background = GradientDrawable().apply {
                cornerRadius = DensityUtils.dp2px(5f).toFloat()
                setColor(Color.parseColor("#80000000"))
            }
        }
        // seat image ratio depends on the seat index
        itemView.findViewById<RatioImageView>(R.id.img_seat_bg)?.let { seat ->
            seat.setRatio(
                when (seatIndex) {
                    in 1..10 -> 0.589f
                    in 11..15 -> 0.8028f
                    else -> 1.0306f
                }
            )
        }
        return SeatStyleHolder(itemView)
    }

    /**
     * when true, the theme's room background is shown; otherwise the current room's background
     */
    fun setUseThemeBackground(themeBackground: Boolean) {
        // Only pages bound after this call use the new source; nothing here asks the banner to
        // rebind.
        useThemeBackground = themeBackground
    }

    /**
     * The layout must contain img_bg, img_seat_bg and tv_title, because these non-null properties
     * fail at holder creation if any lookup returns null.
     */
    class SeatStyleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bgImage: ImageView = itemView.findViewById(R.id.img_bg)
        val seatImage: ImageView = itemView.findViewById(R.id.img_seat_bg)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
    }
}

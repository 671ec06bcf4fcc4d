/*
 * Binds each level card from the current level and the total points, both set by the owner. Cards
 * are compared to the current level one by one, so each card takes one of three layouts. The
 * setters only store values and notify nothing, so they must be called before the banner binds, or
 * the owner must refresh it afterwards.
 */
package svip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.LevelBadges
import app.util.StringUtils
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView
import com.turtalk.ziya.R
import com.youth.banner.adapter.BannerAdapter
import number.NumberParser

/**
 * The game level cards. Levels the user has passed show as reached; the current level shows the
 * progress from its threshold to the next one; higher levels show the points still missing.
 */
class GameLevelBannerAdapter(
    private val context: Context,
    levels: List<MyGameLevelInfo.LevelInfo>
) : BannerAdapter<MyGameLevelInfo.LevelInfo, GameLevelBannerAdapter.CardViewHolder>(levels) {

    private var currentLevel = 0
    private var myInfo: MyGameLevelInfo.MyInfo? = null
    private var totalPoint = 0L

    fun setCurrentLevel(level: Int) {
        currentLevel = level
    }

    fun setMyInfo(info: MyGameLevelInfo.MyInfo?) {
        myInfo = info
    }

    fun setTotalPoint(point: Long) {
        totalPoint = point
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_svip_detail_card, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindView(holder: CardViewHolder?, data: MyGameLevelInfo.LevelInfo?, position: Int, size: Int) {
        if (holder == null || data == null) return
        val level = NumberParser.parseInt(data.level)
        LevelBadges.setGameLevelBigIcon(holder.cardImage, level)
        // Neither of these views is used by any layout, so both are hidden on every bind; held
        // views are reused, so each branch below also sets the visibility of every view it
        // touches.
        holder.freezeText.visibility = View.GONE
        holder.unlockHintText.visibility = View.GONE
        when {
            level < currentLevel -> {
                holder.unlockText.visibility = View.VISIBLE
                holder.unlockText.setText(R.string.game_level_reached)
                holder.pointText.visibility = View.GONE
                holder.progressHintText.visibility = View.GONE
                holder.progressView.visibility = View.GONE
            }
            level == currentLevel -> {
                holder.unlockText.visibility = View.GONE
                holder.pointText.visibility = View.VISIBLE
                holder.pointText.text = totalPoint.toString()
                holder.progressView.visibility = View.VISIBLE
                holder.progressHintText.visibility = View.VISIBLE
                // Progress is measured from this level's threshold to the next one. For example,
                // with point 1000, nextLevelPoint 3000 and totalPoint 1500, span is 2000 and
                // progress is 500 * 100 / 2000 = 25.
                val span = data.nextLevelPoint - data.point
                // A span of 0 or less shows a full bar, which also avoids dividing by zero. The
                // clamp keeps the bar within 0 to 100 when totalPoint is below this level's
                // threshold or already past the next one.
                val progress = if (span <= 0) 100f else ((totalPoint - data.point) * 100f / span).coerceIn(0f, 100f)
                holder.progressView.setCurrentProgress(progress)
                // The points still needed for the next level, floored at 0. In the example above
                // this is 3000 - 1500 = 1500.
                holder.progressHintText.text = StringUtils.format(
                    R.string.game_level_points_to_next,
                    (data.nextLevelPoint - totalPoint).coerceAtLeast(0).toString()
                )
            }
            else -> {
                holder.unlockText.visibility = View.VISIBLE
                // The points missing to unlock this higher level are its own threshold minus the
                // total. For example, 5000 - 1500 = 3500, and the result is never negative.
                holder.unlockText.text = StringUtils.format(
                    R.string.game_level_points_to_unlock,
                    (data.point - totalPoint).coerceAtLeast(0).toString()
                )
                holder.pointText.visibility = View.GONE
                holder.progressHintText.visibility = View.GONE
                holder.progressView.visibility = View.GONE
            }
        }
    }

    /**
     * Looks up every view of item_svip_detail_card once, when the holder is created, so binding
     * does no lookups.
     */
    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardImage: ImageView = itemView.findViewById(R.id.card)
        val unlockText: TextView = itemView.findViewById(R.id.tv_unlock)
        val unlockHintText: TextView = itemView.findViewById(R.id.tv_unlock_hint)
        val freezeText: TextView = itemView.findViewById(R.id.tv_freeze)
        val progressView: CustomProgressView = itemView.findViewById(R.id.progress_view)
        val pointText: TextView = itemView.findViewById(R.id.tv_point)
        val progressHintText: TextView = itemView.findViewById(R.id.tv_progress_hint)
    }
}

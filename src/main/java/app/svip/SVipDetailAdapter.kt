/*
 * Shows one banner card per membership level, choosing each card's artwork, status texts and
 * progress bar from three values the host pushes in through the setters: the current level, a
 * point base and the user's points. onBindView sorts each card into one of four states: frozen,
 * locked (above the current level), current (with a progress bar) or unlocked. Only the current
 * card calls bindLevelProgress, which styles and fills the bar and then queues a chain of posted
 * runnables in the companion object that slides the points label along the bar. The setters only
 * store values, so they must be called before the cards they should affect are bound.
 */
package app.svip

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.format.NumberFormatter
import app.util.ResourceUtils
import app.util.UserHelper
import app.util.StringUtils
import app.util.ViewUtils
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView
import com.lorvofen.liaoba.view.mine.activity.SVIPPointsDetailActivity
import com.turtalk.ziya.R
import com.youth.banner.adapter.BannerAdapter

class SVipDetailAdapter(
    private val context: Context,
    private val cardList: List<SVipInfoBean>
) : BannerAdapter<SVipInfoBean, SVipDetailAdapter.CardViewHolder>(cardList) {

    /**
     * Compared with each card's data.level in onBindView; a value equal to cardList.size means
     * every card is treated as unlocked.
     */
    private var currentLevel = 0
    /**
     * Subtracted from the level thresholds both in the points-needed texts and in the progress
     * denominator.
     */
    private var pointBase: Long = 0
    /**
     * Shown on the current card, used as the progress numerator and passed to the points detail
     * screen on every card tap.
     */
    private var userPoints: Long = 0

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_svip_detail_card, parent, false)
        return CardViewHolder(view)
    }

    /**
     * Because holders are recycled, each branch below sets the visibility of every status view it
     * uses, so no state from a previously bound card leaks through.
     */
    override fun onBindView(holder: CardViewHolder?, data: SVipInfoBean?, position: Int, size: Int) {
        if (holder == null || data == null) {
            return
        }
        // Set before the frozen check, so even frozen cards open the points detail screen.
        holder.cardImage.setOnClickListener {
            SVIPPointsDetailActivity.start(context, userPoints)
        }

        // A frozen card only swaps the artwork and shows the frozen text; all other status views
        // are hidden, and the level comparisons below are skipped.
        if (data.isFreeze) {
            // 冻结卡片
            holder.cardImage.setImageDrawable(
                ResourceUtils.getDrawable(
                    when (data.level) {
                        1 -> R.drawable.svip_detail_card_1_freeze
                        2 -> R.drawable.svip_detail_card_2_freeze
                        3 -> R.drawable.svip_detail_card_3_freeze
                        4 -> R.drawable.svip_detail_card_4_freeze
                        5 -> R.drawable.svip_detail_card_5_freeze
                        6 -> R.drawable.svip_detail_card_6_freeze
                        7 -> R.drawable.svip_detail_card_7_freeze
                        8 -> R.drawable.svip_detail_card_8_freeze
                        9 -> R.drawable.svip_detail_card_9_freeze
                        else -> R.drawable.svip_detail_card_10_freeze
                    }
                )
            )
            holder.freezeText.visibility = View.VISIBLE
            holder.unlockText.visibility = View.GONE
            holder.unlockHintText.visibility = View.GONE
            holder.pointText.visibility = View.GONE
            holder.progressHintText.visibility = View.GONE
            holder.progressView.visibility = View.GONE
        } else {
            // 未冻结卡片
            holder.freezeText.visibility = View.GONE
            holder.cardImage.setImageDrawable(
                ResourceUtils.getDrawable(
                    when (data.level) {
                        1 -> R.drawable.svip_detail_card_1
                        2 -> R.drawable.svip_detail_card_2
                        3 -> R.drawable.svip_detail_card_3
                        4 -> R.drawable.svip_detail_card_4
                        5 -> R.drawable.svip_detail_card_5
                        6 -> R.drawable.svip_detail_card_6
                        7 -> R.drawable.svip_detail_card_7
                        8 -> R.drawable.svip_detail_card_8
                        9 -> R.drawable.svip_detail_card_9
                        else -> R.drawable.svip_detail_card_10
                    }
                )
            )

            // Worked case with 10 cards and currentLevel 3: level 5 is locked, level 3 is current,
            // and level 2 falls to the unlocked branch. With currentLevel 10, the second test
            // fails, so every card, level 10 included, is shown as unlocked.
            if (currentLevel <= data.level && currentLevel != cardList.size) {
                // 当前等级或更高等级
                if (data.level > currentLevel) {
                    // 等级大于当前等级的解锁提示
                    holder.unlockText.visibility = View.VISIBLE
                    setLevelTextColor(holder.unlockText, data.level)
                    holder.unlockHintText.visibility = View.GONE
                    // Points still missing to reach this locked level. For example, point 50000,
                    // pointBase 10000 and userPoints 12000 give 28000.
                    val requiredPoints = data.point - pointBase - userPoints
                    val wanPoints = requiredPoints / 10000
                    // Integer division rounded up: 28000 gives 2 with remainder 8000, so 3. A zero
                    // or negative shortfall has no positive remainder and stays at 0 or below.
                    val wanPointsWithRemainder = if (requiredPoints % 10000 > 0) wanPoints + 1 else wanPoints
                    // The format receives the exact shortfall, the rounded-up count and the target
                    // level as text.
                    holder.unlockText.text = StringUtils.format(
                        R.string.svip_locked_hint,
                        requiredPoints,
                        wanPointsWithRemainder,
                        data.level.toString()
                    )
                    // Level 9 and any higher or unexpected level share the last lock icon.
                    ViewUtils.setTextDrawable(
                        holder.unlockText,
                        when (data.level) {
                            1 -> R.drawable.svip_detail_lock1
                            2 -> R.drawable.svip_detail_lock2
                            3 -> R.drawable.svip_detail_lock3
                            4 -> R.drawable.svip_detail_lock4
                            5 -> R.drawable.svip_detail_lock5
                            6 -> R.drawable.svip_detail_lock6
                            7 -> R.drawable.svip_detail_lock7
                            8 -> R.drawable.svip_detail_lock8
                            else -> R.drawable.svip_detail_lock9
                        },
                        0
                    )
                    holder.pointText.visibility = View.GONE
                    holder.progressHintText.visibility = View.GONE
                    holder.progressView.visibility = View.GONE
                } else {
                    // 当前等级，显示升级进度
                    holder.unlockText.visibility = View.GONE
                    holder.unlockHintText.visibility = View.GONE
                    holder.pointText.visibility = View.VISIBLE
                    holder.progressHintText.visibility = View.VISIBLE
                    holder.progressView.visibility = View.VISIBLE
                    // The points label is filled here, and bindLevelProgress below later sets its
                    // text colour and moves it horizontally.
                    holder.pointText.text = userPoints.toString()
                    holder.pointText.background = ResourceUtils.getDrawable(
                        when (data.level) {
                            1 -> R.drawable.svip_detail_point_bg1
                            2 -> R.drawable.svip_detail_point_bg2
                            3 -> R.drawable.svip_detail_point_bg3
                            4 -> R.drawable.svip_detail_point_bg4
                            5 -> R.drawable.svip_detail_point_bg5
                            6 -> R.drawable.svip_detail_point_bg6
                            7 -> R.drawable.svip_detail_point_bg7
                            8 -> R.drawable.svip_detail_point_bg8
                            else -> R.drawable.svip_detail_point_bg9
                        }
                    )
                    // Called before the hint text is styled. This covers the bar, its colours and
                    // the label animation.
                    bindLevelProgress(holder.itemLayout, holder.progressView, holder.pointText, data)
                    setLevelTextColor(holder.progressHintText, data.level)
                    // Only levels 1 to 5 have their own arrow; 6 and above share the last one.
                    ViewUtils.setTextDrawable(
                        holder.progressHintText,
                        when (data.level) {
                            1 -> R.drawable.svip_detail_arrow1
                            2 -> R.drawable.svip_detail_arrow2
                            3 -> R.drawable.svip_detail_arrow3
                            4 -> R.drawable.svip_detail_arrow4
                            5 -> R.drawable.svip_detail_arrow5
                            else -> R.drawable.svip_detail_arrow6
                        },
                        1
                    )
                    // Same shortfall calculation as the locked branch, but measured against the
                    // next level's threshold, and the text names level + 1.
                    val requiredPoints = data.nextLevelPoint - pointBase - userPoints
                    val wanPoints = requiredPoints / 10000
                    val wanPointsWithRemainder = if (requiredPoints % 10000 > 0) wanPoints + 1 else wanPoints
                    holder.progressHintText.text = StringUtils.format(
                        R.string.svip_locked_hint,
                        requiredPoints,
                        wanPointsWithRemainder,
                        (data.level + 1).toString()
                    )
                    // Gives the hint its own click target, in addition to the card image listener
                    // set above.
                    holder.progressHintText.setOnClickListener {
                        SVIPPointsDetailActivity.start(context, userPoints)
                    }
                }
            } else {
                // 已解锁
                holder.unlockText.visibility = View.VISIBLE
                setLevelTextColor(holder.unlockText, data.level)
                holder.unlockText.setText(R.string.svip_unlocked)
                // Only the top card (level equal to the card count) also shows the user's current
                // points in compact form under the unlocked text.
                if (data.level == cardList.size) {
                    holder.unlockHintText.visibility = View.VISIBLE
                    setLevelTextColor(holder.unlockHintText, data.level)
                    holder.unlockHintText.text = StringUtils.format(
                        R.string.svip_detail_current_point,
                        NumberFormatter.formatCompactTenThousand(userPoints)
                    )
                } else {
                    holder.unlockHintText.visibility = View.GONE
                }
                ViewUtils.setTextDrawable(
                    holder.unlockText,
                    when (data.level) {
                        1 -> R.drawable.svip_detail_unlock1
                        2 -> R.drawable.svip_detail_unlock2
                        3 -> R.drawable.svip_detail_unlock3
                        4 -> R.drawable.svip_detail_unlock4
                        5 -> R.drawable.svip_detail_unlock5
                        6 -> R.drawable.svip_detail_unlock6
                        7 -> R.drawable.svip_detail_unlock7
                        8 -> R.drawable.svip_detail_unlock8
                        else -> R.drawable.svip_detail_unlock9
                    },
                    0
                )
                holder.pointText.visibility = View.GONE
                holder.progressHintText.visibility = View.GONE
                holder.progressView.visibility = View.GONE
            }
        }
    }

    /**
     * Levels 1 to 5 get their own colour; level 0, 6 and above, and any other value fall back to
     * white.
     */
    private fun setLevelTextColor(textView: TextView, level: Int) {
        val color = when (level) {
            1 -> "#9f4e30"
            2 -> "#5a6270"
            3 -> "#157bc3"
            4 -> "#8e45c7"
            5 -> "#a37b02"
            else -> "#ffffff"
        }
        textView.setTextColor(Color.parseColor(color))
    }

    /**
     * Styles the progress bar for the card's level, sets its fill percentage, then defers moving
     * the points label until the bar can report a width.
     */
    private fun bindLevelProgress(
        view: View,
        progressView: CustomProgressView,
        pointText: TextView,
        data: SVipInfoBean
    ) {
        // The white background and zero border apply to levels 1 to 5; levels 6 and above replace
        // both background colours in their branches.
        val config = CustomProgressView.ProgressConfig()
        config.setBackgroundStartColor(Color.WHITE)
        config.setBackgroundEndColor(Color.WHITE)
        config.setBorderWidth(0)
        when (data.level) {
            1 -> {
                config.setStartColor(Color.parseColor("#e59c75"))
                config.setEndColor(Color.parseColor("#d97d52"))
                pointText.setTextColor(Color.WHITE)
            }
            2 -> {
                config.setStartColor(Color.parseColor("#8793a3"))
                config.setEndColor(Color.parseColor("#6c7786"))
                pointText.setTextColor(Color.WHITE)
            }
            3 -> {
                config.setStartColor(Color.parseColor("#75afe5"))
                config.setEndColor(Color.parseColor("#5298d9"))
                pointText.setTextColor(Color.WHITE)
            }
            4 -> {
                config.setStartColor(Color.parseColor("#bd75e7"))
                config.setEndColor(Color.parseColor("#a45bcf"))
                pointText.setTextColor(Color.WHITE)
            }
            5 -> {
                config.setStartColor(Color.parseColor("#e3b129"))
                config.setEndColor(Color.parseColor("#d6a400"))
                pointText.setTextColor(Color.WHITE)
            }
            6 -> {
                config.setStartColor(Color.parseColor("#56007a"))
                config.setEndColor(Color.parseColor("#41015f"))
                pointText.setTextColor(Color.parseColor("#722892"))
                config.setBackgroundStartColor(Color.parseColor("#E3BFFF"))
                config.setBackgroundEndColor(Color.parseColor("#F8E8FF"))
            }
            7 -> {
                config.setStartColor(Color.parseColor("#3C5D9D"))
                config.setEndColor(Color.parseColor("#3C5D9D"))
                pointText.setTextColor(Color.parseColor("#1C1F2E"))
                config.setBackgroundStartColor(Color.parseColor("#9DA2C7"))
                config.setBackgroundEndColor(Color.WHITE)
            }
            8 -> {
                config.setStartColor(Color.parseColor("#880026"))
                config.setEndColor(Color.parseColor("#880026"))
                pointText.setTextColor(Color.parseColor("#613000"))
                config.setBackgroundStartColor(Color.parseColor("#FFEB61"))
                config.setBackgroundEndColor(Color.parseColor("#FFC042"))
            }
            // Level 9 and the else branch use identical settings, so any level above 9 looks like
            // level 9.
            9 -> {
                config.setStartColor(Color.parseColor("#A08400"))
                config.setEndColor(Color.parseColor("#171101"))
                pointText.setTextColor(Color.parseColor("#321C06"))
                config.setBackgroundStartColor(Color.parseColor("#FFDE00"))
                config.setBackgroundEndColor(Color.parseColor("#FF9000"))
            }
            else -> {
                config.setStartColor(Color.parseColor("#A08400"))
                config.setEndColor(Color.parseColor("#171101"))
                pointText.setTextColor(Color.parseColor("#321C06"))
                config.setBackgroundStartColor(Color.parseColor("#FFDE00"))
                config.setBackgroundEndColor(Color.parseColor("#FF9000"))
            }
        }
        // The colours are applied before the progress value is set.
        progressView.setConfigs(config)

        // Progress is a percentage of the span from pointBase to nextLevelPoint. For example,
        // nextLevelPoint 30000, pointBase 10000 and userPoints 5000 give 25.
        var progress = 0f
        // Guards against division by zero; a zero span leaves the bar at 0.
        if (data.nextLevelPoint - pointBase != 0L) {
            progress = (userPoints * 100f / (data.nextLevelPoint - pointBase)).coerceAtLeast(0f)
            // Clamped into 0..100, so a negative span or points beyond the threshold cannot push
            // the bar or the label past its ends.
            progress = progress.coerceAtMost(100f)
        }
        progressView.setCurrentProgress(progress)
        // Starts a three-step post chain through the item view, the bar and the label. The label
        // offset is therefore computed from queued runnables rather than during binding, when the
        // bar's width may still be zero.
        view.post { postProgressAnim(progressView, pointText, progress) }
    }

    companion object {
        /**
         * Relays to postPointAnim on the bar's own queue; nothing is animated here despite the
         * name.
         */
        private fun postProgressAnim(progressView: CustomProgressView, pointText: TextView, progress: Float) {
            progressView.post { postPointAnim(pointText, progressView, progress) }
        }

        /**
         * Final relay, posting the label move on the label's queue.
         */
        private fun postPointAnim(pointText: TextView, progressView: CustomProgressView, progress: Float) {
            pointText.post { moveProgressLabel(progressView, progress, pointText) }
        }

        // 将积分标签移动到进度位置，RTL 布局时反向偏移
        private fun moveProgressLabel(progressView: CustomProgressView, progress: Float, pointText: TextView) {
            // Pixel offset equal to the filled share of the bar's width plus 0.5, not truncated.
            // For example, width 600 at progress 25 gives 150.5.
            val offset = (progressView.getWidth() * (progress / 100) + 0.5f)
            // In right-to-left layout the bar fills from the other side, so the label moves by the
            // negative offset.
            if (UserHelper.isRtlLayout) {
                pointText.setTranslationX(-offset)
            } else {
                pointText.setTranslationX(offset)
            }
        }
    }

    /**
     * Looks up every view once per inflated card; all ids must exist in item_svip_detail_card or
     * the non-null fields fail.
     */
    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardImage: ImageView = itemView.findViewById<ImageView>(R.id.card)
        val unlockText: TextView = itemView.findViewById<TextView>(R.id.tv_unlock)
        val unlockHintText: TextView = itemView.findViewById<TextView>(R.id.tv_unlock_hint)
        val freezeText: TextView = itemView.findViewById<TextView>(R.id.tv_freeze)
        val progressView: CustomProgressView = itemView.findViewById<CustomProgressView>(R.id.progress_view)
        val pointText: TextView = itemView.findViewById<TextView>(R.id.tv_point)
        val progressHintText: TextView = itemView.findViewById<TextView>(R.id.tv_progress_hint)
        /**
         * Used only as the view whose post starts the label-positioning chain.
         */
        val itemLayout: View = itemView.findViewById<View>(R.id.item_view)
    }

    /**
     * None of these setters refreshes the cards already bound; the new values show only on cards
     * bound afterwards.
     */
    fun setCurrentLevel(level: Int) {
        currentLevel = level
    }

    /**
     * Shifts every threshold calculation. It should be set along with the user's points so that
     * the shortfall and progress values stay consistent.
     */
    fun setPointBase(base: Long) {
        pointBase = base
    }

    /**
     * Also captured at tap time by the click listeners, since they read the field rather than a
     * copied value.
     */
    fun setUserPoints(points: Long) {
        userPoints = points
    }
}

/*
 * Draws a six-step level track, levels 0 to 5, with a label that marks the current level and an
 * optional highlight on one selected level. updateLevel sets the current level and the clickable
 * flag, moves the currentLevel label onto that level's icon with an animated constraint change,
 * then redraws. Taps and selectLevel change selectedLevel and redraw. refreshLevelViews is the
 * only place that sets each level's text, visibility, color and icon. Taps select a level and
 * notify listener only while the last updateLevel call allowed clicks. Every constructor inflates
 * the layout and calls updateLevel(0), so a new view starts at level 0, not clickable and with
 * nothing selected.
 */
package com.lorvofen.liaoba.view.mine.views

import app.util.ViewUtils

import app.util.StringUtils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import com.lorvofen.liaoba.databinding.ViewCpLevelBinding
import com.turtalk.ziya.R
class CpLevelView : FrameLayout {

    /**
     * Receives the tapped level, 0 to 5. It fires only from user taps, never from selectLevel or
     * updateLevel.
     */
    var listener: ((Int) -> Unit)? = null

    private var binding: ViewCpLevelBinding? = null

    // 当前等级
    private var currentLevel = 0
    private var clickable = false // 是否可点击
    private var selectedLevel = -1  // 选中的等级，-1 表示未选中

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupViews()
    }

    // 映射等级到对应的视图ID
    private fun levelToId(level: Int): Int {
        // Any level outside 0 to 4, including negative values and values above 5, maps to level5.
        // So updateLevel(7) anchors the label to the last icon.
        return when (level) {
            0 -> R.id.level0
            1 -> R.id.level1
            2 -> R.id.level2
            3 -> R.id.level3
            4 -> R.id.level4
            else -> R.id.level5
        }
    }

    // 根据等级查找对应的图标
    private fun findLevelIcon(level: Int): ImageView? {
        // Uses the same fallback to level5 as levelToId, and returns null while binding is unset.
        return when (level) {
            0 -> binding?.level0
            1 -> binding?.level1
            2 -> binding?.level2
            3 -> binding?.level3
            4 -> binding?.level4
            else -> binding?.level5
        }
    }

    // 根据等级查找对应的文本
    private fun findLevelText(level: Int): TextView? {
        return when (level) {
            0 -> binding?.levelText0
            1 -> binding?.levelText1
            2 -> binding?.levelText2
            3 -> binding?.levelText3
            4 -> binding?.levelText4
            else -> binding?.levelText5
        }
    }

    private fun setupViews() {
        // The layout is inflated with attachToRoot true, so its children are added to this
        // FrameLayout. This must happen before updateLevel, because every other method reads
        // binding.
        binding = DataBindingUtil.inflate<ViewCpLevelBinding>(
            LayoutInflater.from(context),
            R.layout.view_cp_level,
            this,
            true
        )

        // 初始设置当前等级为 0
        updateLevel(0)

        // 添加点击事件监听器
        for (i in 0..5) {
            // The text and icon of each level get identical handlers. The last click time is
            // stored per view, so tapping a level's text and then its icon within 800 ms still
            // counts as two taps.
            findLevelText(i)?.setOnClickListener {
                val last = System.currentTimeMillis()
                // The click time is recorded even when clicks are disabled, so a blocked tap still
                // starts a new 800 ms window on that view.
                if ((last - ViewUtils.getLastClickTime(it)) > 800) {
                    if (clickable) {
                        selectedLevel = i
                        refreshLevelViews()
                        val level = selectedLevel
                        listener?.invoke(level)
                    }
                    ViewUtils.setLastClickTime(it, last)
                }
            }
            findLevelIcon(i)?.setOnClickListener{
                val last = System.currentTimeMillis()
                if ((last - ViewUtils.getLastClickTime(it)) > 800) {
                    if (clickable) {
                        selectedLevel = i
                        refreshLevelViews()
                        val level = selectedLevel
                        listener?.invoke(level)
                    }
                    ViewUtils.setLastClickTime(it, last)
                }
            }
        }
    }

    private fun refreshLevelViews() {
        // 更新 level 和 levelText 的状态
        for (i in 0..5) {
            findLevelText(i)?.text = StringUtils.format(R.string.cp_level, i)

            if (currentLevel == i) {
                // 当前等级时隐藏等级
                findLevelText(i)?.visibility = View.GONE
            } else {
                // 非当前等级时显示等级
                findLevelText(i)?.visibility = View.VISIBLE
            }

            // With selectedLevel at -1, every level gets the unselected color and icon. The
            // current level's text is hidden, but its icon still shows the selection state.
            if (selectedLevel == i) {
                // 选中等级
                findLevelText(i)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_fff9d0
                    )
                )
                findLevelIcon(i)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.cp_level_icon_select
                    )
                )
            } else {
                // 未选中等级
                findLevelText(i)?.setTextColor(ContextCompat.getColor(context, R.color.color_ff4a70))
                findLevelIcon(i)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.cp_level_icon
                    )
                )
            }
        }
    }

    /**
     * clickable defaults to false, so calling updateLevel(level) alone turns taps off even after
     * an earlier call turned them on. selectedLevel is left as it was.
     */
    fun updateLevel(level: Int, clickable: Boolean = false) {
        this.clickable = clickable
        currentLevel = level
        binding?.currentLevel?.text = StringUtils.format(R.string.cp_level, level)
        // 将当前等级标签定位到对应等级的视图上
        val currentLevelId = levelToId(level)

        // Cloning rootLayout's constraints keeps the rest of the layout as it is. Only the four
        // edges of currentLevel are rewritten, which centers the label over the target icon.
        val constraintSet = ConstraintSet()
        constraintSet.clone(
            binding?.rootLayout
        ) // 复制当前布局的约束集合
        constraintSet.connect(
            R.id.currentLevel,
            ConstraintSet.TOP,
            currentLevelId,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            R.id.currentLevel,
            ConstraintSet.BOTTOM,
            currentLevelId,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            R.id.currentLevel,
            ConstraintSet.START,
            currentLevelId,
            ConstraintSet.START
        )
        constraintSet.connect(
            R.id.currentLevel,
            ConstraintSet.END,
            currentLevelId,
            ConstraintSet.END
        )

        binding?.rootLayout?.let {
            // This must run before applyTo so that the constraint change is animated rather than
            // applied at once.
            TransitionManager.beginDelayedTransition(it)
        }  // 开始过渡动画

        constraintSet.applyTo(binding?.rootLayout) // 应用新的约束集合

        refreshLevelViews()

    }

    fun selectLevel(level: Int) {
        // Only values above 5 are rejected. Negative values are stored and match no level in
        // refreshLevelViews, so -1 or any other negative value clears the highlight.
        if (level > 5) return
        selectedLevel = level
        refreshLevelViews()
    }

}

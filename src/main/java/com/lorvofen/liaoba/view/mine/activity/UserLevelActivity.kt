/*
 * Shows the signed-in user's level screen, with one tab for each of three level kinds: wealth at
 * position 0 (also used for any unknown position), charm at 1 and active at 2. onInitView builds
 * the privilege and rule adapters, the rounded gradient backgrounds and the tab listener, then
 * asks the presenter for the user. The presenter's answer arrives in getUserData, which stores the
 * user and renders the wealth tab. For each kind, showLevel maps the user's value to a level index
 * and threshold list through LevelBadges, then updates the badge text, progress bar, background
 * and both lists. Each kind's privilege and rule lists are built on first use and kept in fields,
 * so later tab switches reuse them.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.LevelPrivilegeBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.BadgeDrawableSpan
import com.lorvofen.liaoba.databinding.ActivityUserLevelBinding
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserSimplePresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.adapter.UserLevelPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserLevelRuleAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity
import com.turtalk.ziya.R
import app.ui.dialog.ConfirmDialog
import app.format.NumberFormatter
import com.bumptech.glide.Glide
import app.util.BitmapUtil
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import java.util.Locale

/**
 * Serves as the view for UserSimplePresenterImp and as the click listener for the back and about
 * buttons. Every render depends on the user field, so nothing level-specific is drawn until
 * getUserData has run.
 */
class UserLevelActivity : BaseVBActivity<ActivityUserLevelBinding, UserDetailsPageLogic, UserSimplePresenterImp>(),
    UserDetailsPageContract.SimpleView, View.OnClickListener {
    /**
     * Created in onInitView; both adapters stay null until then, which is why every use goes
     * through ?.
     */
    private var privilegeAdapter: UserLevelPrivilegeAdapter? = null
    private var ruleAdapter: UserLevelRuleAdapter? = null

    /**
     * Rule text lists, one per level kind, filled lazily by the matching show*Privileges method
     * and then reused.
     */
    private var wealthRules: MutableList<String>? = null
    private var charmRules: MutableList<String>? = null
    private var activeRules: MutableList<String>? = null

    /**
     * Privilege lists, one per level kind, built lazily in the same way so the string lookups run
     * once per kind.
     */
    private var wealthPrivileges: MutableList<LevelPrivilegeBean>? = null
    private var charmPrivileges: MutableList<LevelPrivilegeBean>? = null
    private var activePrivileges: MutableList<LevelPrivilegeBean>? = null

    /**
     * Set only by getUserData; while null, showLevel returns without drawing anything.
     */
    private var user: User? = null

    /**
     * Kept in a field so onDestroy can remove the same instance that onInitView added.
     */
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored; otherwise the tab position is passed straight through as the
            // level type (0 wealth, 1 charm, 2 active).
            showLevel(tab?.position ?: return)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    override fun getView(): BaseView<*> = this

    /**
     * Converts dp to pixels with the application context's display metrics, e.g. 15 dp at density
     * 2.0 gives 30 px.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            BaseApplication.context.resources.displayMetrics
        )
    }

    /**
     * Builds the header shown above each list: a centred 16sp line of text 41 dp tall, with a tag
     * icon on each side spaced 10 dp from the text.
     */
    private fun createTitleView(str: String): View {
        return TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(41.0f).toInt()
            ).apply {
                gravity = Gravity.CENTER
            }
            textSize = 16.0f
            setTextColor(0xff652c14.toInt())
            setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.drawable.icon_user_level_title_tag_l),
                null,
                ResourceUtils.getDrawable(R.drawable.icon_user_level_title_tag_r),
                null
            )
            compoundDrawablePadding = dpToPx(10.0f).toInt()
            gravity = Gravity.CENTER
            text = str
        }
    }

    /**
     * Returns a two-character span that shows the badge drawable for the given kind and level.
     * Type 1 is charm, 2 is active and anything else is wealth, the same mapping showLevel uses.
     */
    private fun createLevelIconSpan(type: Int, levelIndex: Int): SpannableString {
        val resId = when (type) {
            1 -> LevelBadges.charmLevelOf(levelIndex)
            2 -> LevelBadges.activeLevelOf(levelIndex)
            else -> LevelBadges.wealthLevelOf(levelIndex)
        }
        // A non-positive resource id means there is no badge for this level, so an empty string is
        // appended and only the "LV.n" text shows.
        if (resId <= 0) {
            return SpannableString("")
        }
        // The drawable span covers only the second space, so the first space stays as a gap
        // between the level text and the badge.
        return SpannableString("  ").apply {
            val drawable = ResourceUtils.getDrawable(BaseApplication.context, resId)
            // Bounds are set to the drawable's minimum size because a drawable with empty bounds
            // would draw nothing inside the span.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            setSpan(BadgeDrawableSpan(drawable), 1, 2, 1)
        }
    }

    /**
     * Writes the "current / next" experience text, the level labels at each end of the bar and the
     * animated bar percentage.
     */
    private fun updateExpProgress(levelIndex: Int, currentPoint: Double, minPoint: Long, maxPoint: Long) {
        viewBinding.textUserLevelPoint.text =
            StringUtils.format(
                R.string.chat_room_exp_up_level,
                NumberFormatter.formatGrouped(currentPoint),
                NumberFormatter.formatGrouped(maxPoint)
            )
        // Equal bounds mean the user is at the last threshold. Both labels then show the same
        // level and the bar is full, which also avoids dividing by zero below.
        val progress = if (minPoint == maxPoint) {
            viewBinding.textLevel1.text = String.format(Locale.ENGLISH, "Lv.%d", levelIndex)
            viewBinding.textLevel2.text = String.format(Locale.ENGLISH, "Lv.%d", levelIndex)
            100.0f
        } else {
            viewBinding.textLevel1.text = String.format(Locale.ENGLISH, "Lv.%d", levelIndex)
            viewBinding.textLevel2.text = String.format(Locale.ENGLISH, "Lv.%d", levelIndex + 1)
            ((currentPoint - minPoint) * 100 / (maxPoint - minPoint)).toFloat()
        }
        viewBinding.userExp.setProgressAnim(progress)
    }

    /**
     * Ignores taps when the adapter is not the privilege adapter or has no item at pos. Items with
     * an empty description open nothing.
     */
    private fun onPrivilegeItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, pos: Int) {
        val item = (adapter as? UserLevelPrivilegeAdapter)?.getItem(pos) ?: return
        if (item.desc.isEmpty()) return
        showPrivilegeDialog(item.name, item.desc, item.showMedal)
    }

    /**
     * The content view is inflated with no parent because ConfirmDialog hosts it. Its fields are
     * filled after build and just before show, and the medal group is shown only when showMedal is
     * true.
     */
    private fun showPrivilegeDialog(title: String, desc: String, showMedal: Boolean) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_user_level_privilege_desc, null, false)
        ConfirmDialog.Builder()
            .setContentView(view)
            .setCancelVisible(false)
            .setConfirmResButton(R.string.sure, null)
            .build(this)
            .let { dialog ->
                view.findViewById<TextView>(R.id.tips).text = desc
                view.findViewById<TextView>(R.id.tips_title).text = title
                view.findViewById<Group>(R.id.medal).visibility = if (showMedal) View.VISIBLE else View.GONE
                dialog.show()
            }
    }

    /**
     * The same steps run for each kind: compute the level index, then set "LV.n" plus the badge,
     * the experience progress, the privilege and rule lists and the background. Only the user
     * value, threshold list, privilege set and background differ.
     */
    private fun showLevel(type: Int) {
        // Tab events that arrive before getUserData has stored a user are dropped here.
        val currentUser = this.user ?: return
        when (type) {
            1 -> { // 魅力
                val levelIndex = LevelBadges.charmLevelIndex(currentUser.charm_value)
                viewBinding.textUserLevel.text = SpannableStringBuilder("LV.${levelIndex}").apply {
                    append(createLevelIconSpan(type, levelIndex))
                }
                val point = currentUser.charm_value
                val thresholds = LevelBadges.charmThresholds
                // The lower bound is this level's threshold and the upper bound is the next one.
                // At the last index the same threshold is passed twice, e.g. with five thresholds
                // and index 4 both bounds are thresholds[4], which gives a full bar.
                // thresholds[levelIndex] is read directly, so the index returned for the value
                // must lie inside the list.
                updateExpProgress(
                    levelIndex,
                    point,
                    thresholds[levelIndex],
                    if (levelIndex >= thresholds.size - 1) thresholds[levelIndex] else thresholds[levelIndex + 1]
                )
                showCharmPrivileges()
                BitmapUtil.setBackgroundFromResource(this, viewBinding.content, R.drawable.bg_user_level_charm)
            }
            2 -> { // 活跃
                val levelIndex = LevelBadges.activeLevelIndex(currentUser.active_value)
                viewBinding.textUserLevel.text = SpannableStringBuilder("LV.${levelIndex}").apply {
                    append(createLevelIconSpan(type, levelIndex))
                }
                val point = currentUser.active_value
                val thresholds = LevelBadges.activeThresholds
                updateExpProgress(
                    levelIndex,
                    point,
                    thresholds[levelIndex],
                    if (levelIndex >= thresholds.size - 1) thresholds[levelIndex] else thresholds[levelIndex + 1]
                )
                showActivePrivileges()
                BitmapUtil.setBackgroundFromResource(this, viewBinding.content, R.drawable.bg_user_level_active)
            }
            else -> { // 财富值（默认）
                val levelIndex = LevelBadges.wealthLevelIndex(currentUser.contribution_value)
                viewBinding.textUserLevel.text = SpannableStringBuilder("LV.${levelIndex}").apply {
                    append(createLevelIconSpan(type, levelIndex))
                }
                val point = currentUser.contribution_value
                val thresholds = LevelBadges.wealthThresholds
                updateExpProgress(
                    levelIndex,
                    point,
                    thresholds[levelIndex],
                    if (levelIndex >= thresholds.size - 1) thresholds[levelIndex] else thresholds[levelIndex + 1]
                )
                showWealthPrivileges()
                BitmapUtil.setBackgroundFromResource(this, viewBinding.content, R.drawable.bg_user_level_wealth)
            }
        }
    }

    /**
     * On first call, builds the wealth privilege list from string resources and caches it in
     * wealthPrivileges. Later calls reuse the cached list. The single wealth rule line is cached
     * the same way.
     */
    private fun showWealthPrivileges() {
        val privileges = wealthPrivileges ?: run {
            arrayListOf(
                LevelPrivilegeBean(0, R.drawable.icon_level_tag, UserHelper.getString(R.string.user_level_privilege_1), UserHelper.getString(R.string.user_level_privilege_desc_1)),
                LevelPrivilegeBean(0, R.drawable.icon_level_treasure, UserHelper.getString(R.string.user_level_privilege_3), UserHelper.getString(R.string.user_level_privilege_desc_3), 5),
                LevelPrivilegeBean(0, R.drawable.icon_level_game, UserHelper.getString(R.string.user_level_privilege_4), UserHelper.getString(R.string.user_level_privilege_desc_4), 5),
                LevelPrivilegeBean(0, R.drawable.icon_level_picture, UserHelper.getString(R.string.user_level_privilege_5), UserHelper.getString(R.string.user_level_privilege_desc_5), 7),
                LevelPrivilegeBean(0, R.drawable.icon_level_gather, UserHelper.getString(R.string.user_level_privilege_6), UserHelper.getString(R.string.user_level_privilege_desc_6), 7),
                LevelPrivilegeBean(0, R.drawable.icon_level_appeal, UserHelper.getString(R.string.user_level_privilege_7), UserHelper.getString(R.string.user_level_privilege_desc_7), 15),
                LevelPrivilegeBean(0, R.drawable.icon_level_medal, UserHelper.getString(R.string.user_level_privilege_8), UserHelper.getString(R.string.user_level_privilege_desc_8), 15, true),
                LevelPrivilegeBean(0, R.drawable.icon_level_guild, UserHelper.getString(R.string.user_level_privilege_2), UserHelper.getString(R.string.user_level_privilege_desc_2), 20)
            ).also { wealthPrivileges = it }
        }
        privilegeAdapter?.setList(privileges)
        val rules = wealthRules ?: arrayListOf(
            getString(R.string.user_level_rule_1)
        ).also { rules -> wealthRules = rules }
        // The level type is set before the list so the rule adapter uses the wealth type (0) when
        // the new rows bind.
        ruleAdapter?.setLevelType(0)
        ruleAdapter?.setList(rules)
    }

    /**
     * Charm shares most wealth privileges but has no treasure or game entries; its single rule
     * line is cached in charmRules.
     */
    private fun showCharmPrivileges() {
        val privileges = charmPrivileges ?: run {
            arrayListOf(
                LevelPrivilegeBean(0, R.drawable.icon_level_tag, UserHelper.getString(R.string.user_level_privilege_1), UserHelper.getString(R.string.user_level_privilege_desc_1)),
                LevelPrivilegeBean(0, R.drawable.icon_level_picture, UserHelper.getString(R.string.user_level_privilege_5), UserHelper.getString(R.string.user_level_privilege_desc_5), 7),
                LevelPrivilegeBean(0, R.drawable.icon_level_gather, UserHelper.getString(R.string.user_level_privilege_6), UserHelper.getString(R.string.user_level_privilege_desc_6), 7),
                LevelPrivilegeBean(0, R.drawable.icon_level_appeal, UserHelper.getString(R.string.user_level_privilege_7), UserHelper.getString(R.string.user_level_privilege_desc_7), 15),
                LevelPrivilegeBean(0, R.drawable.icon_level_medal, UserHelper.getString(R.string.user_level_privilege_8), UserHelper.getString(R.string.user_level_privilege_desc_8), 15, true),
                LevelPrivilegeBean(0, R.drawable.icon_level_guild, UserHelper.getString(R.string.user_level_privilege_2), UserHelper.getString(R.string.user_level_privilege_desc_2), 20)
            ).also { charmPrivileges = it }
        }
        privilegeAdapter?.setList(privileges)
        val rules = charmRules ?: arrayListOf(
            getString(R.string.user_level_rule_2)
        ).also { charmRules = it }
        // 1 matches the charm type used by showLevel and createLevelIconSpan.
        ruleAdapter?.setLevelType(1)
        ruleAdapter?.setList(rules)
    }

    /**
     * Active has its own invite entry and five rule lines, all built once and cached like the
     * other kinds.
     */
    private fun showActivePrivileges() {
        val privileges = activePrivileges ?: run {
            arrayListOf(
                LevelPrivilegeBean(0, R.drawable.icon_level_invite, UserHelper.getString(R.string.user_level_privilege_9), UserHelper.getString(R.string.user_level_privilege_desc_9), 5),
                LevelPrivilegeBean(0, R.drawable.icon_level_picture, UserHelper.getString(R.string.user_level_privilege_5), UserHelper.getString(R.string.user_level_privilege_desc_5), 7),
                LevelPrivilegeBean(0, R.drawable.icon_level_gather, UserHelper.getString(R.string.user_level_privilege_6), UserHelper.getString(R.string.user_level_privilege_desc_6), 7),
                LevelPrivilegeBean(0, R.drawable.icon_level_medal, UserHelper.getString(R.string.user_level_privilege_8), UserHelper.getString(R.string.user_level_privilege_desc_8), 30, true)
            ).also { activePrivileges = it }
        }
        privilegeAdapter?.setList(privileges)
        val rules = activeRules ?: arrayListOf(
            getString(R.string.user_level_rule_3),
            getString(R.string.user_level_rule_4),
            getString(R.string.user_level_rule_5),
            getString(R.string.user_level_rule_6),
            getString(R.string.user_level_rule_7)
        ).also { rules -> activeRules = rules }
        // 2 matches the active type used by showLevel and createLevelIconSpan.
        ruleAdapter?.setLevelType(2)
        ruleAdapter?.setList(rules)
    }

    /**
     * Returning null means no CommonToolbar is set up; the layout's own back and about views
     * handle navigation.
     */
    override fun setToolbar(): CommonToolbar? {
        return null
    }

    /**
     * The presenter's answer to the request made at the end of onInitView. The user is stored
     * before any rendering because showLevel reads it.
     */
    override fun getUserData(user: User) {
        this.user = user
        // Selecting tab 0 keeps the tab strip in step with the wealth view. showLevel(0) is also
        // called directly because selecting a tab that is already selected does not fire
        // onTabSelected.
        viewBinding.tabLayout.getTabAt(0)?.select()
        showLevel(0)
        Glide.with(this).load(user.avatar).into(viewBinding.userAvatar)
    }

    /**
     * Back closes the screen; about opens the level rules page in WebViewActivity with an empty
     * title.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> onBackPressed()
            R.id.about -> WebViewActivity.startWithTitle(this, H5constant.URL_RULE_USER_LEVEL, "")
        }
    }

    override fun showErrorWithStatus(info: String?) {

    }

    /**
     * Removes the listener added in onInitView before the activity is torn down.
     */
    override fun onDestroy() {
        viewBinding.tabLayout.removeOnTabSelectedListener(tabListener)
        super.onDestroy()
    }

    /**
     * Sets the item click listener on privilegeAdapter only if it already exists, so this relies
     * on onInitView having created the adapter first.
     */
    override fun onEvent() {
        viewBinding.back.setOnClickListener(this)
        viewBinding.about.setOnClickListener(this)
        privilegeAdapter?.setOnItemClickListener { adapter, view, pos ->
            onPrivilegeItemClick(adapter, view, pos)
        }
    }

    /**
     * The wealth background is set first to match the default tab before any user data arrives.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        BitmapUtil.setBackgroundFromResource(this, viewBinding.content, R.drawable.bg_user_level_wealth)
        privilegeAdapter = UserLevelPrivilegeAdapter().apply {
            setHeaderView(createTitleView(getString(R.string.level_privileges)))
        }
        ruleAdapter = UserLevelRuleAdapter().apply {
            setHeaderView(createTitleView(getString(R.string.how_to_update)))
        }
        // The listener is added before the user is loaded; any selection event before then reaches
        // showLevel and returns early.
        viewBinding.tabLayout.addOnTabSelectedListener(tabListener)
        viewBinding.privilegeView.background = GradientDrawable().apply {
            cornerRadius = dpToPx(15.0f)
            // In right-to-left layouts the gradient runs from the top-right corner instead of the
            // top-left, so it mirrors with the layout.
            orientation = if (UserHelper.isRtlLayout) GradientDrawable.Orientation.TR_BL
            else GradientDrawable.Orientation.TL_BR
            colors = intArrayOf(
                ResourceUtils.getColor(R.color.bg_user_level_1),
                ResourceUtils.getColor(R.color.bg_user_level_2),
                ResourceUtils.getColor(R.color.bg_user_level_3)
            )
        }
        viewBinding.ruleView.background = GradientDrawable().apply {
            cornerRadius = dpToPx(15.0f)
            orientation = if (UserHelper.isRtlLayout) GradientDrawable.Orientation.TR_BL
            else GradientDrawable.Orientation.TL_BR
            colors = intArrayOf(
                ResourceUtils.getColor(R.color.bg_user_level_1),
                ResourceUtils.getColor(R.color.bg_user_level_2),
                ResourceUtils.getColor(R.color.bg_user_level_3)
            )
        }
        viewBinding.privilege.apply {
            background = GradientDrawable().apply {
                setCornerRadius(dpToPx(13.5f))
                setColor(0xffffffff.toInt())
            }
            // Privileges are laid out three per row; the header view added in the adapter is part
            // of the same list.
            layoutManager = GridLayoutManager(context, 3)
            adapter = privilegeAdapter
        }
        viewBinding.rule.apply {
            background = GradientDrawable().apply {
                setCornerRadius(dpToPx(13.5f))
                setColor(0xffffffff.toInt())
            }
            layoutManager = LinearLayoutManager(context)
            adapter = ruleAdapter
        }
        // Starts the load whose result arrives in getUserData.
        mPresenter?.getUserData(UserHelper.getUserId())
    }
}

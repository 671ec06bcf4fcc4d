/*
 * Shows a group chat room's skill items in a three-column grid, with a panel for the selected
 * skill, and either upgrades that skill or casts it on a target user. The Launcher functions put
 * group_id, isUpgrade and an optional bundle (built by buildBundle) into the intent. onInit reads
 * these into fields and the view model, sets up the layout for the chosen mode, attaches the
 * observers and only then asks the view model to load the props. The props-detail LiveData is the
 * shared state: grid clicks, the delayed preselection and the upgrade and cost callbacks all write
 * it, and its observer redraws the panel. The action button goes to handleUpgrade or
 * handleUseSkill, whose view-model callbacks write the detail back, finish the screen or open
 * follow-up dialogs.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsUserBean
import com.lorvofen.liaoba.bean.group.BuffBean
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomPropsBinding
import com.lorvofen.liaoba.databinding.DialogAvChatRoomMissSkillBinding
import com.lorvofen.liaoba.databinding.DialogAvChatRoomUseSkillBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomPropsAdapter
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.turtalk.ziya.R
import app.group.AvChatRoomPropsViewModel
import app.ui.dialog.ConfirmDialog
import app.util.DateUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.StarChatCache
import app.util.StringUtils
import app.util.UserHelper
import app.util.loadAvatar
import com.bumptech.glide.Glide
import share.ShareUrlProvider
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AVChatRoomPropsActivity : ModelMVVMActivity<ActivityAvChatRoomPropsBinding, AvChatRoomPropsViewModel>() {

    /**
     * Negative values are ignored, and the delegate fires on every assignment, even an unchanged
     * one. A valid value marks the adapter selection and rebinds the old and new cells with
     * payload 1, so only part of each cell is rebound. Example: moving from 0 to 3 refreshes cells
     * 0 and 3. The first assignment from -1 refreshes only the new cell.
     */
    private var selectPosition: Int by Delegates.observable(-1) { _, oldValue, newValue ->
        if (newValue >= 0) {
            adapter?.setSelectedPosition(newValue)
            if (oldValue >= 0) {
                adapter?.notifyItemChanged(oldValue, 1)
            }
            adapter?.notifyItemChanged(newValue, 1)
        }
    }

    /**
     * Comes from the bundle's current_type. After the delayed count-state handling it chooses
     * which grid item is preselected.
     */
    private var currentType = 0
    private var adapter: AVChatRoomPropsAdapter? = null
    /**
     * Mode switch read in onInit: true means upgrade mode, false means cast-on-target mode.
     */
    private var isUpgrade = false
    /**
     * The target user's avatar, shown in the header and again in the miss dialog.
     */
    private var userAvatar: String = ""

    companion object Launcher {
        /**
         * Writes the keys that onInit reads back. Pass the result as the bundle argument of launch
         * or launchForResult.
         */
        fun buildBundle(userId: String, name: String, avatar: String, type: Int): Bundle {
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            bundle.putString("nickname", name)
            bundle.putString("user_avatar", avatar)
            bundle.putInt("current_type", type)
            return bundle
        }

        /**
         * An empty groupId starts nothing. A null bundle leaves otherId empty and the current type
         * at 0.
         */
        fun launch(context: Context, bundle: Bundle?, groupId: String, isUpgrade: Boolean) {
            if (groupId.isEmpty()) return
            val intent = Intent(context, AVChatRoomPropsActivity::class.java)
            intent.putExtra("isUpgrade", isUpgrade)
            intent.putExtra("group_id", groupId)
            intent.putExtra("other_data", bundle)
            context.startActivity(intent)
        }

        /**
         * Also does nothing for a null activity. The caller gets RESULT_OK only when castSkill
         * reports a hit.
         */
        fun launchForResult(fromActivity: Activity?,bundle: Bundle?, groupId: String = "", requestCode: Int, isUpgrade: Boolean = false) {
            if (groupId.isEmpty() || fromActivity == null) return
            val intent = Intent(fromActivity, AVChatRoomPropsActivity::class.java)
            intent.putExtra("isUpgrade", isUpgrade)
            intent.putExtra("group_id", groupId)
            intent.putExtra("other_data", bundle)
            fromActivity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 道具说明
     */
    private fun propDesc(type: Int, days: String): String {
        // Types 2 and 3 put the days into their own format strings. Types 4 and 5 use fixed text.
        // Any other type, including 0 and 1, falls back to the prop_desc_1 format with the days.
        return when (type) {
            2 -> StringUtils.format("%s: %s",getString(R.string.prop_desc), StringUtils.format(R.string.prop_desc_2, days))
            3 -> StringUtils.format("%s: %s",getString(R.string.prop_desc), StringUtils.format(R.string.prop_desc_3, days))
            4 -> StringUtils.format("%s: %s",getString(R.string.prop_desc), getString(R.string.prop_desc_4))
            5 -> StringUtils.format("%s: %s",getString(R.string.prop_desc), getString(R.string.prop_desc_5))
            else -> StringUtils.format("%s: %s",getString(R.string.prop_desc), StringUtils.format(R.string.prop_desc_1, days))
        }
    }

    override fun getLayout(): Int = R.layout.activity_av_chat_room_props

    override fun onInit() {
        isShowBroadcast = false
        isUpgrade = intent.getBooleanExtra("isUpgrade", false)
        viewModel.groupId = intent.getStringExtra("group_id") ?: ""
        val bundle = intent.getBundleExtra("other_data")
        viewModel.otherId = bundle?.getString("user_id") ?: ""
        bundle?.getString("nickname")
        userAvatar = bundle?.getString("user_avatar") ?: ""
        // Bundle.getInt returns 0 for a missing key, so 0 applies both with no bundle and with no
        // type.
        currentType = bundle?.getInt("current_type") ?: 0

        // Gives the content area a rounded background with a 14 dp corner radius.
        binding.layoutContent.setBackground(GradientDrawable().also {
            it.setColor(Color.parseColor("#cc1e1e1e"))
            it.cornerRadius = DensityUtils.dp2px(14f).toFloat()
        })

        binding.toolbar.showImageRight(R.drawable.svip_detail_icon_rule) {
            WebViewActivity.startWithTitle(this, H5constant.URL_RULE_ARENA_SKILL, "")
        }

        // Upgrade mode hides the target user section and the upgrade shortcut. Cast mode shows the
        // target avatar instead.
        if (isUpgrade) {
            binding.textUpgradeDesc.visibility = View.VISIBLE
            binding.groupUser.visibility = View.GONE
            binding.imageUpgrade.visibility = View.GONE
            binding.toolbar.setToolbarTitle(R.string.chat_room_cert_upgrade)
        } else {
            binding.textUpgradeDesc.visibility = View.GONE
            binding.groupUser.visibility = View.VISIBLE
            binding.btnProps.setText(R.string.use_skill)
            binding.toolbar.setToolbarTitle(getString(R.string.av_chat_room_props_pk_title))
            Glide.with(this).loadAvatar(userAvatar).into(binding.userAvatar)
            binding.imageUpgrade.visibility = View.VISIBLE
            // Relaunches this screen in upgrade mode for the same group with a null bundle, so no
            // target data carries over, then closes the current screen.
            binding.imageUpgrade.setOnClickListener { Launcher.launch(it.context, null, viewModel.groupId,true);finish() }
        }


        // A child click writes the clicked item straight into the detail LiveData so the panel
        // redraws, then moves the grid highlight.
        adapter = AVChatRoomPropsAdapter().also {
            it.setOnItemChildClickListener { adapter, _, position ->
                val detail: AVChatRoomPropsDetailBean? = adapter.getItem(position) as AVChatRoomPropsDetailBean?
                viewModel.getPropsDetail().setValue(detail)
                selectPosition = position
            }
        }

        binding.gridGroup.layoutManager = GridLayoutManager(this, 3)
        binding.gridGroup.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(12f), 0, true))
        binding.gridGroup.adapter = adapter

        binding.btnSkill.setOnClickListener {
            if (isUpgrade) {
                handleUpgrade()
            } else {
                handleUseSkill()
            }
        }

        initObserve()
        viewModel.loadProps()
    }

    private fun initObserve() {
        // A null or empty list is ignored, so the grid keeps whatever list it already shows.
        viewModel.getPropsList().observe(this) {
            if (!it.isNullOrEmpty()) {
                adapter?.setList(it)
            }
        }

        viewModel.getPropsDetail().observe(this) { detail ->
            if (detail != null) {
                if (detail.mineInfo != null) {
                    detail.mineInfo?.let { mineInfo ->
                        if (mineInfo.nextValue <= 0) {
                            binding.levelProgress.setCurrentProgress(100F)
                            binding.textLevelProgress.setText(R.string.max)
                        } else {
                            // Progress counts from the current level's threshold. Example: value
                            // 150, currentValue 100, nextValue 300 gives 50/200, which is 25%.
                            // Once value passes nextValue the percentage is capped at 100.
                            val alreadyRequired = mineInfo.value - mineInfo.currentValue
                            val totalRequired = mineInfo.nextValue - mineInfo.currentValue
                            val percent = alreadyRequired * 100f / totalRequired
                            binding.levelProgress.setCurrentProgress(percent.coerceAtMost(100f))
                            binding.textLevelProgress.setText(String.format("%s/%s", alreadyRequired, totalRequired))
                        }
                        binding.textLevel.setText(StringUtils.format(R.string.chat_room_level, mineInfo.level.toString()))

                        binding.textPropsCount.setText(highlightQuotes(StringUtils.format(R.string.user_skill_over_num,  detail.useNumber.toString(), detail.limitNumber.toString())))
                        binding.textPropsDesc.setText(highlightQuotes(propDesc(mineInfo.type, detail.holdTime.toString())))
                        // The gold label takes a stored string plus a fallback. Upgrade mode uses
                        // the upgrade key, types 1 to 3 the attack key, and every other type the
                        // rescue key.
                        binding.btnGold.setText(
                            if (isUpgrade) {
                                UserHelper.getString("av_chat_room_props_upgrade_gold", "500")
                            } else if (mineInfo.type in 1 ..3){
                                UserHelper.getString("av_chat_room_props_attack_gold", "200")
                            } else {
                                UserHelper.getString("av_chat_room_props_rescue_gold", "1000")
                            }
                        )

                        binding.skillPkIcon.setImageDrawable(ResourceUtils.getDrawable(ShareUrlProvider.getSkillDrawableRes(mineInfo.type)))
                        binding.mySkillLevel.setText(StringUtils.format(R.string.chat_room_level, mineInfo.level.toString()))
                        Glide.with(this@AVChatRoomPropsActivity).loadAvatar(UserHelper.getAvatar()).into(binding.myAvatar)

                        if (isUpgrade) {
                            // Once value reaches nextValue the next press upgrades rather than
                            // costs gold, so the gold cost is hidden, matching the branch in
                            // handleUpgrade.
                            binding.btnGold.visibility = if (mineInfo.value >= mineInfo.nextValue) View.GONE else View.VISIBLE
                            binding.btnProps.setText(R.string.chat_room_cert_upgrade)
                        }
                    }
                }

                detail.otherInfo?.let {
                    binding.targetUserSkillLevel.setText(StringUtils.format(R.string.chat_room_level, it.level.toString()))
                    // The highlighted hit-rate text is also sized at 18 dp.
                    binding.textPropsHitRate.setText(highlightQuotes(StringUtils.format(R.string.user_hit_rate, detail.hitRate), 18))
                }
            }
        }

        viewModel.getCountState().observe(this) {
            when (it) {
                // State 1 shows the freeze icon, 2 the mute icon, and anything else clears the
                // icon.
                1 -> binding.userStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_av_chat_room_user_status_freeze))
                2 -> binding.userStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_av_chat_room_user_status_mute))
                else -> binding.userStatus.setImageDrawable(null)
            }

            // Preselection runs 250 ms later on the main thread. It is tied to lifecycleScope, so
            // it is cancelled if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(250)
                withContext(Dispatchers.Main) {
                    // A screen opened with type 0 keeps 0 and always preselects item 0. Otherwise
                    // the latest state replaces the type. Example: opened with 2, state 1 arrives,
                    // so the type becomes 1 and item 3 is selected.
                    if (currentType != 0) {
                        currentType = it!!
                    }

                    // Type 1 selects item 3, type 2 selects item 4, and any other type selects
                    // item 0. Each branch sets the detail before the highlight so the panel and
                    // the grid agree.
                    when (currentType) {
                        1 -> {
                            viewModel.getPropsDetail().setValue(adapter?.getItem(3))
                            selectPosition = 3
                        }
                        2 -> {
                            viewModel.getPropsDetail().setValue(adapter?.getItem(4))
                            selectPosition = 4
                        }
                        else -> {
                            viewModel.getPropsDetail().setValue(adapter?.getItem(0))
                            selectPosition = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * 高亮首尾双引号之间的文字，并去掉这两个引号
     */
    private fun highlightQuotes(text: String, textSize: Int = 0): CharSequence {
        // Takes the first and last double quote. The colour span runs from the opening quote up to
        // the character just before the closing quote. Example: Hit "50%" now has quotes at 4 and
        // 8, so the span covers 4..8.
        val firstIndex = text.indexOf("\"")
        if (firstIndex >= 0) {
            val lastIndex = text.lastIndexOf("\"")
            val spannable = SpannableStringBuilder(text)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#00ffd2")), firstIndex, lastIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            // The size is in dp because the second AbsoluteSizeSpan argument is true. A size of 0
            // keeps the view's own text size.
            if (textSize != 0) {
                spannable.setSpan(AbsoluteSizeSpan(textSize, true), firstIndex, lastIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }

            // The closing quote is removed before the opening one so that firstIndex still points
            // at the right character. The spans shrink with the text, leaving Hit 50% now with 50%
            // coloured.
            spannable.replace(lastIndex, lastIndex+1, "")
            spannable.replace(firstIndex, firstIndex+1, "")
            return spannable
        } else {
            return text
        }
    }

    /**
     * Confirming opens the user picker with request code 4098. Its result is handled in
     * onActivityResult.
     */
    private fun showRuleDialog(text: String) {
        DialogUtils.showConfirmDialog(this, "",text, R.string.av_chat_room_help, true
        ) {
            startActivityForResult(Intent(this, ChoseUserActivity::class.java), 4098)
        }
    }

    /**
     * Both buttons keep the dialog open until their handler has run. The confirm button (upgrade
     * label) runs onUpgrade and the centre button (skill title) runs onCast.
     */
    private fun showUseSkillTips(onUpgrade: ()-> Unit, onCast:()-> Unit) {
        val binding = DialogAvChatRoomUseSkillBinding.inflate(LayoutInflater.from(this))
        binding.tips.setText(StringUtils.format(R.string.use_skill_low_hit_rate_tips, "50%"))

        val dialog = ConfirmDialog.Builder().setContentView(binding.root)
            .setBaseBackgroundResId(R.drawable.bg_chat_room_dialog_center)
            .setCancelVisible(true)
            .build(this)
        dialog.setConfirmResNoDismissButton(R.string.chat_room_cert_upgrade) {
            if (binding.checkBox.isChecked) {
                // With the box ticked, the current time is stored with a 24-hour expiry. While it
                // is still valid, handleUseSkill's check reads a positive value and skips this
                // tip.
                StarChatCache.getInstance().putLongExpire("use_skill_tips_time", DateUtils.currentTimeSeconds(), 24 * 3600L)
            }
            onUpgrade.invoke()
            dialog.dismiss()
        }
        dialog.setConfirmCenterResNoDismissButton(R.string.av_chat_room_props_pk_title) {
            if (binding.checkBox.isChecked) {
                StarChatCache.getInstance().putLongExpire("use_skill_tips_time", DateUtils.currentTimeSeconds(), 24 * 3600L)
            }
            onCast.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     *  技能未命中弹窗
     */
    private fun showMissSkillDialog(bean: AVChatRoomPropsUserBean, onUpgrade: ()-> Unit, onCast:()-> Unit) {
        val binding = DialogAvChatRoomMissSkillBinding.inflate(LayoutInflater.from(this))
        // The message combines the value ShareUrlProvider returns for the bean's type, the bean's
        // level and the miss text.
        binding.text.setText(StringUtils.format("%s\n%s",
            StringUtils.format(R.string.tim_use_skill_message_content, ShareUrlProvider.getShareUrl(bean.type), bean.level),
            UserHelper.getString(R.string.skill_miss)))
        binding.imageSkill.setImageDrawable(ResourceUtils.getDrawable(ShareUrlProvider.getSkillDrawableRes(bean.type)))

        Glide.with(this).loadAvatar(userAvatar).into(binding.imageUser)

        val dialog = ConfirmDialog.Builder().setContentView(binding.root)
            .setBaseBackgroundResId(R.drawable.bg_chat_room_dialog_center)
            .setCancelVisible(true)
            .build(this)
        // Here the buttons are swapped compared with showUseSkillTips: confirm casts again and the
        // centre button upgrades.
        dialog.setConfirmResNoDismissButton(R.string.av_chat_room_props_pk_title) {
            onCast()
            dialog.dismiss()
        }
        dialog.setConfirmCenterResNoDismissButton(R.string.chat_room_cert_upgrade) {
            onUpgrade()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 升级技能
     */
    private fun handleUpgrade() {
        // Does nothing until a detail with mineInfo has been selected.
        val propsDetail = viewModel.getPropsDetail().value ?: return
        val mineInfo = propsDetail.mineInfo ?: return

        // Enough value means the skill levels up. Less value means one unit is bought. Example:
        // value 9 and nextValue 10 costs once, value becomes 10, and the next press upgrades.
        if (mineInfo.value >= mineInfo.nextValue) {
            // A nextValue of 0 or less marks the top level, so only an error is shown.
            if (mineInfo.nextValue <= 0) {
                viewModel.onErrorAction.setValue(UserHelper.getString(R.string.upgrade_props_error_tips_1))
                return
            }

            // The new mineInfo replaces the detail's copy and the detail is posted again, so the
            // panel redraws.
            viewModel.upgradeSkill { mineInfo ->
                propsDetail.mineInfo = mineInfo
                viewModel.getPropsDetail().setValue(propsDetail)

                // Only the first grid item whose type matches the new mineInfo is updated and
                // rebound with payload 2. return@let stops the loop at that item.
                adapter?.let { adapter ->
                    adapter.data.forEachIndexed { index, bean ->
                        if (bean.mineInfo?.type == propsDetail.mineInfo?.type) {
                            bean.mineInfo = mineInfo
                            adapter.notifyItemChanged(index, 2)
                            return@let
                        }
                    }
                }

                viewModel.onErrorAction.setValue(UserHelper.getString(R.string.upgrade_skill_level))
            }
        } else {
            viewModel.costSkill {
                propsDetail.mineInfo?.let {
                    // The unit is added locally without reloading, and posting the detail
                    // refreshes the progress and the gold visibility.
                    it.value += 1
                }
                viewModel.getPropsDetail().setValue(propsDetail)
                viewModel.onErrorAction.setValue(UserHelper.getString(R.string.upgrade_skill_proficiency))
            }
        }
    }

    private fun castSkill() {
        // A result type of 2 counts as a hit: the screen returns RESULT_OK and closes. Any other
        // result opens the miss dialog, whose cast button calls castSkill again.
        viewModel.useSkill { type, bean ->
            if (type == 2) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showMissSkillDialog(bean, {
                    Launcher.launch(this, null, viewModel.groupId, true)
                    finish()
                }, { castSkill() })
            }
        }
    }

    /**
     * 使用技能
     */
    private fun handleUseSkill() {
        // The checks run in a fixed order: an active buff, then the use limit, then the target's
        // endTime, then the low-hit-rate tip. The first one that fails stops the cast.
        val propsDetail = viewModel.getPropsDetail().value ?: return
        val buffBean = viewModel.getBuffState().value

        // While the buff is active, the rule dialog shows its end time as yyyy.MM.dd HH:mm and
        // offers the user picker.
        if (buffBean?.status == true) {
            val msg = StringUtils.format(R.string.av_chat_room_user_chat_limit_toast_2, DateUtils.format(buffBean.endTime, "yyyy.MM.dd HH:mm"))
            showRuleDialog(msg)
            return
        } else if (propsDetail.useNumber >= propsDetail.limitNumber) {
            viewModel.onErrorAction.setValue(getString(R.string.use_props_error_tips_2))
            return
        }

        propsDetail.otherInfo?.let {
            // A positive endTime on the target blocks the cast with an error.
            if (it.endTime > 0) {
                viewModel.onErrorAction.setValue(getString(R.string.use_props_error_tips_1))
                return
            }
        }

        // The tip appears only for a low hit rate when no unexpired suppression time is stored.
        // Otherwise the cast goes straight through.
        if (propsDetail.lowHitRate() && StarChatCache.getInstance().getLongIfValid("use_skill_tips_time", 0L) <= 0) {
            showUseSkillTips({
                Launcher.launch(this, null, viewModel.groupId, true)
                finish()
            }, { castSkill() })
        } else {
            castSkill()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the user picker (4098) is handled. A missing or empty uid
        // list shares nothing.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 4098) {
            val ids = data?.getStringArrayListExtra("uids")
            if (ids != null && ids.isNotEmpty()) {
                viewModel.shareToMembers(ids)
            }
        }
    }
}

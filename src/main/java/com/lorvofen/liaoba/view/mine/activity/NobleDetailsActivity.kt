/*
 * Shows the noble privilege screen: nine pages, one per noble level 1 to 9, with a header, a
 * bottom purchase bar and a toolbar action for activating a backpack item. onInit builds the pages
 * and tabs, and createObserver wires the page callback and LiveData observers, jumps to the
 * requested level and starts the loads. Page index i always maps to level i + 1, and the same
 * index picks the matching entry from viewModel.propList. The cached vipLevel, backPacket and
 * selectedIndex carry state between the observers, the dialogs and onActivityResult, and local
 * level and expiry are written through UserHelper.
 */
package com.lorvofen.liaoba.view.mine.activity

import app.util.DensityUtils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityNobleDetailsBinding
import com.lorvofen.liaoba.databinding.ItemTabLayoutSecondBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.turtalk.ziya.R
import app.home.chatroom.NobleViewModel
import app.transfer.NoblePrivilegeFragment
import app.ui.dialog.ConfirmDialog
import app.util.DateUtils
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.ViewUtils
import toast.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * 贵族特权页面
 */
class NobleDetailsActivity : ModelMVVMActivity<ActivityNobleDetailsBinding, NobleViewModel>() {


    companion object {

        @JvmStatic
        fun start(context: Context?, vipType: Int) {
            // A null context returns without starting anything; vipType is read back as a 1-based
            // level when the pager's first page is chosen.
            context ?: return
            val intent = Intent(context, NobleDetailsActivity::class.java)
            intent.putExtra("vip_type", vipType)
            ContextCompat.startActivity(context, intent, null)
        }

    }


    /**
     * Kept as a field so the mediator built in onInit is attached only after the pager's offscreen
     * limit is set.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getViewModelKey(): String {
        // Uses the fragment class's simple name as the key, not this activity's.
        return NoblePrivilegeFragment::class.java.simpleName
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder().setTitle(R.string.mine_aristocratic_privilege).build(this)
    }

    override fun onInit() {
        val classes = ArrayList<Class<*>>()
        val bundles = ArrayList<Bundle>()
        val titles = ArrayList<String>()
        // The range 1..<10 yields levels 1 to 9, so there are nine pages, each a
        // NoblePrivilegeFragment with its level in the "type" argument.
        for (i in 1..< 10) {
            classes.add(NoblePrivilegeFragment::class.java)
            val bundle = Bundle()
            bundle.putInt("type", i)
            bundles.add(bundle)
            titles.add(LevelBadges.nobleName(i))
        }
        val adapter = TabPagerAdapter(classes, supportFragmentManager, lifecycle, bundles,titles)
        binding.viewPager.adapter = adapter
        // Each tab gets an inflated custom view instead of plain text, with the adapter title, 14
        // text size and 10dp padding on all sides.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabLayout = ItemTabLayoutSecondBinding.inflate(layoutInflater)
            tabLayout.homeCustomTabText.text = adapter.getPageTitle(position)
            tabLayout.homeCustomTabText.setTextSize(14f)
            val padding = DensityUtils.dp2px(10)
            tabLayout.homeCustomTabText.setPadding(padding, padding, padding, padding)
            tab.customView = tabLayout.root
        }

        refreshVipTime()

        // With nine pages this is 8, so every page stays loaded once created.
        binding.viewPager.offscreenPageLimit = classes.size - 1
        tabMediator?.attach()
    }


    private var backPacket: BackPacket? = null
    private var vipLevel = 0
    /**
     * Gives the time left until ts, measured against server time rather than device time.
     */
    private fun formatRemainingTime(ts: Long): String {
        return DateUtils.formatDuration(ts - LevelBadges.getServerTime())
    }

    /**
     * Remembers the packet for the loading observer and puts a right-hand toolbar action that
     * opens the activation dialog for that same packet.
     */
    private fun showActivateAction(activate: BackPacket?) {
        backPacket = activate
        commonToolbar?.showTextRight(R.string.mine) {
            showActivateDialog(activate)
        }
    }

    private fun refreshVipTime() {
        // A result of 0 skips the time text, and updateVipTimeVisibility then leaves the label
        // untouched.
        vipLevel = LevelBadges.getActiveNobleLevel()
        if (vipLevel > 0) {
            binding.tvVipTime.text = formatRemainingTime(LevelBadges.getNobleLevelTime())
        }
        updateVipTimeVisibility()
    }

    private fun refreshBottomBar() {
        // Does nothing until the prop list has loaded; a page with no matching prop hides the
        // whole bar.
        val propList = viewModel.propList.value ?: return
        val index = binding.viewPager.currentItem
        val bean = propList.getOrNull(index) ?: run {
            binding.bottomView.root.visibility = View.GONE
            return
        }

        binding.bottomView.root.visibility = View.VISIBLE
        binding.bottomView.price2.text = StringUtils.format(
            R.string.noble_purchase_price2,
            bean.discount_price
        )
        // The original price is formatted together with the fixed value "30".
        binding.bottomView.price1.text =
            StringUtils.format(R.string.mall_cost, bean.price, "30")
        binding.bottomView.price1.setTextColor(ResourceUtils.getColor(R.color.text_normal))

        val nobleName = LevelBadges.nobleName(index + 1)
        var tips = StringUtils.format(R.string.noble_purchase_hint1, nobleName)
        // The sign of (active level - 1 - index) picks the mode. For example, with active level 5:
        // page 2 (level 3) gives 2, so buy is hidden; page 4 gives 0, so buy shows renewal; page 6
        // gives -2, so buy shows activate with hint2.
        if (LevelBadges.getActiveNobleLevel() - 1 - index > 0) {
            binding.bottomView.buy.visibility = View.GONE
            binding.bottomView.give.background =
                ResourceUtils.getDrawable(R.drawable.bg_mall_btn_give2)
        } else if (LevelBadges.getActiveNobleLevel() - 1 - index < 0) {
            binding.bottomView.buy.visibility = View.VISIBLE
            binding.bottomView.buy.setText(R.string.active)
            binding.bottomView.give.background =
                ResourceUtils.getDrawable(R.drawable.bg_mall_btn_give)
            tips = StringUtils.format(R.string.noble_purchase_hint2, nobleName)
        } else {
            binding.bottomView.buy.visibility = View.VISIBLE
            binding.bottomView.buy.setText(R.string.renewal)
            binding.bottomView.give.background =
                ResourceUtils.getDrawable(R.drawable.bg_mall_btn_give)
            tips = getString(R.string.noble_purchase_hint4)
        }

        // Overrides the choice above when the stored noble level has expired but its time is still
        // within 7 * 86400 of server time: buy always shows, as renewal on that level's page and
        // as activate elsewhere.
        if (LevelBadges.getNobleLevel() > 0 && LevelBadges.getNobleLevelTime() < LevelBadges.getServerTime() && LevelBadges.getNobleLevelTime() > LevelBadges.getServerTime() - 7 * 86400) {
            binding.bottomView.buy.visibility = View.VISIBLE
            binding.bottomView.give.background =
                ResourceUtils.getDrawable(R.drawable.bg_mall_btn_give)
            if ((index + 1) == LevelBadges.getNobleLevel()) {
                binding.bottomView.buy.setText(R.string.renewal)
                tips = getString(R.string.noble_purchase_hint4)
            } else {
                binding.bottomView.buy.setText(R.string.active)
                tips = StringUtils.format(
                    R.string.noble_purchase_hint1,
                    LevelBadges.nobleName(index + 1)
                )
            }
        }


        // The listener is replaced on each refresh, so it captures the current bean and tips;
        // clicks within 800 ms of the last accepted one are ignored.
        binding.bottomView.buy.setOnClickListener {
            val curTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(it)
            if ((curTime - lastTime) > 800L) {
                DialogUtils.showConfirmDialog(
                    this,
                    getString(R.string.sure), tips
                    , true
                ) { v ->
                    viewModel.purchaseVip(bean.id)
                }
                ViewUtils.setLastClickTime(it, curTime)
            }
        }
    }


    /**
     * Shows the expiry label only on the page of the active level and hides it elsewhere; with no
     * active level it keeps whatever visibility it had.
     */
    private fun updateVipTimeVisibility() {
        val index = binding.viewPager.currentItem
        if (vipLevel == 0) return
        if (vipLevel == index + 1) {
            binding.tvVipTime.visibility = View.VISIBLE
        } else {
            if (binding.tvVipTime.visibility == View.VISIBLE) {
                binding.tvVipTime.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showActivateDialog(activate: BackPacket?) {
        activate ?: return
        // Level, name, medal and remaining time all come from the packet itself, not from the
        // stored user level.
        val userType = LevelBadges.nobleName(activate.getVIPLevel())
        val userLevel = LevelBadges.vipMedalUrl(activate.getVIPLevel(), DensityUtils.dp2px(54))
        val durationText = formatRemainingTime(activate.expiredTime)
        val dialogView = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
        val tips = dialogView.findViewById<TextView>(R.id.tips)
        val content = SpannableStringBuilder()
        // The text is medal image span, then two spaces and the level name, then the remaining
        // duration.
        content.append(LevelBadges.linkImageSpan(this,tips,userLevel))
        val marginStr = "  %s ".format(userType)
        content.append(marginStr)
        content.append(SpannableStringBuilder(durationText))
        tips.text = content
        dialogView.findViewById<TextView>(R.id.tips_title).setText(R.string.my_aristocracy)
        ConfirmDialog.Builder()
            .setContentView(dialogView)
            .setCancelVisible(true)
            .setConfirmTextButton(getString(R.string.activating)) {
                // A packet that is already used and matches the current active level only produces
                // a toast; any other case asks the view model to activate it.
                if (activate.isUsed && activate.getVIPLevel() == LevelBadges.getActiveNobleLevel()) {
                    ToastUtils.show(
                        BaseApplication.instance,
                        StringUtils.format(R.string.vip_activated, userType)
                    )
                    return@setConfirmTextButton
                }
                viewModel.activateVip(activate.id)
            }
            .setCancelResButton(R.string.cancel, null)
            .build(this)
            .show()
    }

    /**
     * Position is the page index, so the title shows level position + 1. Positions outside 1 to 8,
     * including 0, keep the defaults icon_noble1 and 5. For example, position 3 shows icon_noble4
     * and "(17/32)".
     */
    private fun updateNobleLevel(position: Int) {
        var avatarResId = R.drawable.icon_noble1
        var progress = 5
        when (position) {
            1 -> {
                progress = 7
                avatarResId = R.drawable.icon_noble2
            }

            2 -> {
                progress = 9
                avatarResId = R.drawable.icon_noble3
            }

            3 -> {
                progress = 17
                avatarResId = R.drawable.icon_noble4
            }

            4 -> {
                progress = 20
                avatarResId = R.drawable.icon_noble5
            }

            5 -> {
                progress = 23
                avatarResId = R.drawable.icon_noble6
            }

            6 -> {
                progress = 26
                avatarResId = R.drawable.icon_noble7
            }

            7 -> {
                progress = 30
                avatarResId = R.drawable.icon_noble8
            }

            8 -> {
                progress = 32
                avatarResId = R.drawable.icon_noble9
            }
        }

        binding.tvVip.text = LevelBadges.nobleName(position + 1)
        Glide.with(this)
            .load(avatarResId)
            .transition(DrawableTransitionOptions.withCrossFade(700))
            .into(binding.imgNoble)
        binding.tvPrivilegeCount.text = StringUtils.format("(%d/%d)", progress, 32)
    }


    /**
     * Stores the page that was current when give was tapped, so onActivityResult prices the gift
     * for that page even if the user has since swiped away; -1 until then.
     */
    private var selectedIndex = -1

    override fun createObserver() {
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Header, bottom bar and expiry label are all recomputed from the new index on each
            // page change.
            override fun onPageSelected(position: Int) {
                updateNobleLevel(position)
                refreshBottomBar()
                updateVipTimeVisibility()
            }
        })

        // Gifting first picks a recipient from a buddy list; the result comes back in
        // onActivityResult. Uses the same 800 ms click guard as buy.
        binding.bottomView.give.setOnClickListener {
            val curTime = System.currentTimeMillis()
            val lastTime = ViewUtils.getLastClickTime(it)
            if ((curTime - lastTime) > 800L) {
                selectedIndex = binding.viewPager.currentItem
                UserListCommonActivity.startForResult(
                    this, "buddy_list", false
                )
                ViewUtils.setLastClickTime(it, curTime)
            }
        }

        viewModel.vipPurchaseResult.observe(this) {
            // An empty second value takes the own-purchase path: store the returned level and
            // expiry, refresh the label, and offer a new packet for activation. A non-empty value
            // only shows the gift toast.
            if (it.second.isNullOrEmpty()) {
                val result = it.first
                viewModel.showToast(R.string.mall_purchase_success)
                UserHelper.putInt("user_noble_level", result.vip)
                UserHelper.putLong("user_noble_level_time", result.vip_time)
                refreshVipTime()

                // Builds a packet from the purchase result; effective_new_time is the remaining
                // time from server time, narrowed to Int.
                val activate = BackPacket()
                activate.level = result.vip.toString()
                activate.expiredTime = result.vip_time
                activate.is_use = true
                activate.effective_new_time = (result.vip_time - LevelBadges.getServerTime()).toInt()
                showActivateAction(activate)
            } else {
                viewModel.showToast(R.string.mall_purchase_give)
            }
        }


        // Any emission of loading, while a packet is held, is handled as a finished activation:
        // the packet is marked used and its level and expiry are stored locally.
        viewModel.loading.observe(this) {
            backPacket?.let {
                viewModel.showToast(R.string.action_success_tips)
                it.is_use = true
                UserHelper.putInt("user_noble_level", it.getVIPLevel())
                UserHelper.putLong("user_noble_level_time", it.expiredTime)
                refreshVipTime()
            }
        }

        viewModel.propList.observe(this) {
            refreshBottomBar()
        }

        viewModel.backPackList.observe(this) {
            // Only the first backpack entry is offered; an empty list passes null, and the dialog
            // then returns at once.
            showActivateAction(it.getOrNull(0))
        }

        // The extra is a 1-based level, defaulting to 1, so it becomes a page index by subtracting
        // 1. It is set before the loads so the bar is built for this page when propList arrives.
        binding.viewPager.setCurrentItem(intent.getIntExtra("vip_type", 1) - 1, false)
        viewModel.loadVipList()
        viewModel.loadBackPacket()
        viewModel.loadGiftPackInfo()
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without a prop at the remembered index, every result is ignored.
        val bean = viewModel.propList.value?.getOrNull(selectedIndex)
        bean ?: return
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 4369) {
                val user =
                    data.getSerializableExtra("user_data_result") as? User
                user ?: return
                // A recipient whose level is still valid only gets an informational dialog with an
                // empty confirm action, and no purchase is offered.
                if (LevelBadges.validLevel(user.vip, user.vip_time) > 0) {
                    DialogUtils.showConfirmDialog(
                        this,
                        getString(R.string.sure),
                        getString(R.string.noble_give_hint2),
                        false
                    ) {

                    }
                    return
                }
                // The discount price is used only when the recipient's vip equals the selected
                // level, the recipient's vip_time is before server time, and
                // LevelBadges.getNobleLevelTime() is within 7 * 86400 of server time.
                val priceRenewal =
                    user.vip == selectedIndex + 1 && user.vip_time < LevelBadges.getServerTime() && LevelBadges.getNobleLevelTime() > LevelBadges.getServerTime() - 86400 * 7
                val tips =
                    StringUtils.format(
                        R.string.mall_prop_send_hint,
                        LevelBadges.nobleName(selectedIndex + 1),
                        user.nickname,
                        if (priceRenewal) bean.discount_price else bean.price
                    )
                // Confirming calls purchaseVip with the recipient's user_id, so the result arrives
                // through the same vipPurchaseResult observer as a normal purchase.
                DialogUtils.showConfirmDialog(
                    this,
                    getString(R.string.sure), tips
                    , true
                ) { v ->
                    viewModel.purchaseVip(bean.id, user.user_id)
                }
            }
        }
    }



}

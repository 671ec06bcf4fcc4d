/*
 * Shows the detail page for one SVIP privilege, chosen by the integer "type" argument, as a list
 * of detail rows with a header and, for types 14 and 31, a footer. onInit fills the adapter and
 * inflates the header. When the privilege has a switch, it wires a click area that flips a
 * disabled switch, and the switch's change listener sends the new state to the view model and sets
 * the host activity's result. Types 14 and 31 add a medal or banner footer gated by SVIP level 5
 * or 4; its status comes from a pair in SVipPrivilegeManager and turns to under review when
 * uploadState emits. createObserver clears stored mystery data when the type 16 switch goes off.
 */
package app.transfer

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.FragmentSvipPrivilegeDetailBinding
import com.lorvofen.liaoba.databinding.HeadviewSvipPrivilegeDetailFragmentBinding
import com.lorvofen.liaoba.databinding.SvipPrivilegeDetailCustomizedMedalBinding
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.SVIPPrivilegeDetailAdapter
import com.lorvofen.liaoba.view.mine.views.SVIPCustomBannerDialog
import com.lorvofen.liaoba.view.mine.views.SVIPCustomMedalDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.UserHelper
import app.util.StringUtils
import app.util.UserDataCache
import chatroom.ChatRoomManager
import app.util.ViewUtils
import toast.ToastUtils
import permission.SVipPrivilegeManager
import viewmodel.SVIPViewModel

class SvipPrivilegeDetailFragment : BaseMvvmFragment<FragmentSvipPrivilegeDetailBinding, SVIPViewModel>() {

    /**
     * Footer binding, assigned only for types 14 and 31 and left null for every other type, which
     * is why the uploadState observers reach it through safe calls.
     */
    private var medalBinding: SvipPrivilegeDetailCustomizedMedalBinding? = null

    override fun createObserver() {
        super.createObserver()

        // Each emission is a pair of privilege type and new on/off state: (16, false) blanks the
        // "mystery" string and sets is_rank_hint to false, while (16, true) or any other type
        // changes nothing.
        viewModel.switchState.observe(viewLifecycleOwner) {
            // 16: mystery room privilege switched off
            if (it.first == 16 && !it.second) {
                UserHelper.putString("mystery", "")
                UserDataCache.getInstance().putBoolean("is_rank_hint", false)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_svip_privilege_detail
    }

    override fun onInit() {
        // With no argument bundle, or with the key absent, type falls back to 0, and that value is
        // still passed to every SVipPrivilegeManager lookup below.
        val type = arguments?.getInt("type") ?: 0
        binding.recycler.layoutManager = LinearLayoutManager(context)
        val adapter = SVIPPrivilegeDetailAdapter()
        adapter.setList(SVipPrivilegeManager.getDetailPrivileges(type))
        binding.recycler.adapter = adapter

        // The recycler's parent supplies layout params, but the view is not attached here, because
        // addHeaderView places it as the first list item.
        val headViewBinding = HeadviewSvipPrivilegeDetailFragmentBinding.inflate(
            LayoutInflater.from(context),
            binding.recycler.parent as? ViewGroup,
            false
        )

        headViewBinding.tvTitle.setText(SVipPrivilegeManager.getDescByType(type))
        adapter.addHeaderView(headViewBinding.root)
        val privilege = SVipPrivilegeManager.findPrivilegeByType(type)
        // 处理switch
        if (privilege?.isHaveSwitchBtn == true) { //处理带switch类型
            headViewBinding.viewSwitch.visibility = View.VISIBLE
            headViewBinding.switchTitle.setText(privilege.switchDesc)
            // Taps on the switch itself are disabled, so its state changes only through
            // switchClick below, by setting isChecked in code.
            headViewBinding.switchBtn.isEnabled = false
            // This runs before the change listener is registered, so the initial state sends no
            // request. It is checked only when the level is high enough and switchOn is true: a
            // level 3 user with requiredLevel 5 sees it off even if switchOn is true.
            headViewBinding.switchBtn.isChecked = LevelBadges.getSvipLevel() >= privilege.requiredLevel && privilege.switchOn
            headViewBinding.switchClick.setOnClickListener {
                // the mystery room switch (type 16) cannot be turned on while in a chat room
                if (!headViewBinding.switchBtn.isChecked && type == 16 &&
                    ChatRoomManager.getInstance().chatRoomRef != null
                ) {
                    ToastUtils.show(
                        it.context,
                        R.string.svip_privileges_mystery_switch_on_hint
                    )
                    return@setOnClickListener
                }
                // The level check guards both directions, so a user below requiredLevel can
                // neither turn the switch on nor off and only sees the svip_only toast.
                if (LevelBadges.getSvipLevel() >= privilege.requiredLevel) {
                    headViewBinding.switchBtn.isChecked = !headViewBinding.switchBtn.isChecked
                } else {
                    ToastUtils.show(it.context, R.string.svip_only)
                }
            }

            headViewBinding.switchBtn.setOnCheckedChangeListener { _, checked ->
                viewModel.setPrivilegeSwitch(privilege, type, checked)
                val activity = activity

                if(activity is SVIPPrivilegeDetailActivity){
                    activity.setResult(Activity.RESULT_OK)
                }

            }
        }
    // 处理自定义类型
        if (type == 14) {
            // Type 14 builds the custom medal footer, which needs SVIP level 5; the level is
            // passed as the string "5" into the format strings.
            medalBinding =
                SvipPrivilegeDetailCustomizedMedalBinding.inflate(LayoutInflater.from(context))
            medalBinding!!.text1.setText(R.string.svip_privilege_detail_desc14_1)
            medalBinding!!.text2.setText(R.string.svip_privileges_desc8)
            medalBinding!!.text3.setText(
                StringUtils.format(
                    R.string.available_svip_above_format,
                    "5"
                )
            )
            val medalRoot = medalBinding!!.root
            // ignore clicks within 800 ms of the previous one
            medalRoot.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // The comparison is strict and the stored time is updated only on accepted clicks.
                // If a click is accepted at t, a click at t+500 is ignored and one at t+900 is
                // accepted; a click at exactly t+800 is ignored.
                if (currentTimeMillis - ViewUtils.getLastClickTime(medalRoot) > 800L) {
                    if (LevelBadges.getSvipLevel() < 5) {
                        ToastUtils.show(
                            medalRoot.context,
                            StringUtils.format(R.string.svip_use_prop_limit_tips_format, "5")
                        )
                    } else {
                        SVIPCustomMedalDialog.create()
                            .show(childFragmentManager, SVIPCustomMedalDialog::class.java.simpleName)
                    }
                    ViewUtils.setLastClickTime(medalRoot, currentTimeMillis)
                }
            }


            // The pair holds a status code first and an image url second. For 0 or 2 the status
            // text is cleared and a 100-size thumbnail is loaded if a url exists; without a url,
            // imageApply keeps its layout visibility. Other codes leave the footer as inflated.
            val levelNameMap = SVipPrivilegeManager.levelNameMap
            levelNameMap?.apply {
                // 0: not submitted, 1: under review, 2: rejected
                when(this.first){
                    0,
                    2 -> {
                        medalBinding!!.textApplyStatus.text= ""
                        val url = second
                        if(!url.isNullOrEmpty()){
                            medalBinding!!.imageApply.visibility= View.VISIBLE
                            Glide.with(this@SvipPrivilegeDetailFragment).load(ImageUrlUtils.thumbUrl(url, 100)).into(medalBinding!!.imageApply)
                        }
                    }
                    1 -> {
                        medalBinding!!.imageApply.visibility= View.GONE
                        medalBinding!!.textApplyStatus.setText(R.string.under_review)
                    }
                }
            }

            adapter.addFooterView(medalBinding!!.root)

            // Any emission switches the footer to under review, whatever its value.
            viewModel.uploadState.observe(viewLifecycleOwner){
                medalBinding?.imageApply?.visibility = View.GONE
                medalBinding?.textApplyStatus?.setText(R.string.under_review)
            }

        } else if (type == 31) {
            // Type 31 repeats the type 14 flow for a custom banner, with level 4, the banner
            // dialog and its own description strings.
            medalBinding =
                SvipPrivilegeDetailCustomizedMedalBinding.inflate(LayoutInflater.from(context))
            medalBinding!!.text1.setText(R.string.svip_privilege_detail_desc31_1)
            medalBinding!!.text2.setText(R.string.svip_privilege_detail_desc31_2)
            medalBinding!!.text3.setText(
                StringUtils.format(
                    R.string.available_svip_above_format,
                    "4"
                )
            )
            val bannerRoot = medalBinding!!.root
            // ignore clicks within 800 ms of the previous one
            bannerRoot.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ViewUtils.getLastClickTime(bannerRoot) > 800L) {
                    if (LevelBadges.getSvipLevel() < 4) {
                        ToastUtils.show(
                            bannerRoot.context,
                            StringUtils.format(R.string.svip_use_prop_limit_tips_format, "4")
                        )
                    } else {
                        SVIPCustomBannerDialog.create()
                            .show(childFragmentManager, SVIPCustomBannerDialog::class.java.simpleName)
                    }
                    ViewUtils.setLastClickTime(bannerRoot, currentTimeMillis)
                }
            }


            // This reads descNameMap, which has the same (status, url) shape that the type 14
            // branch reads from levelNameMap.
            val levelNameMap = SVipPrivilegeManager.descNameMap
            levelNameMap?.apply {
                // 0: not submitted, 1: under review, 2: rejected
                when(this.first){
                    0,
                    2 -> {
                        medalBinding!!.textApplyStatus.text= ""
                        val url = second
                        if(!url.isNullOrEmpty()){
                            medalBinding!!.imageApply.visibility= View.VISIBLE
                            Glide.with(this@SvipPrivilegeDetailFragment).load(ImageUrlUtils.thumbUrl(url, 100)).into(medalBinding!!.imageApply)
                        }
                    }
                    1 -> {
                        medalBinding!!.imageApply.visibility= View.GONE
                        medalBinding!!.textApplyStatus.setText(R.string.under_review)
                    }
                }
            }

            // Added after the header and all detail rows, so it appears at the end of the list.
            adapter.addFooterView(medalBinding!!.root)

            viewModel.uploadState.observe(viewLifecycleOwner){
                medalBinding?.imageApply?.visibility = View.GONE
                medalBinding?.textApplyStatus?.setText(R.string.under_review)
            }

        }

    }
}

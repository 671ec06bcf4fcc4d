/*
 * Lets a user pick one cropped image and upload it as a custom medal, previewed over six medal
 * backgrounds in a tabbed pager whose title shows the SVIP level of the current page. The starting
 * state comes from the pair in SVipPrivilegeManager.levelNameMap: its first value sets the select
 * button, and its second is the picture. A picked image becomes pic, which redraws every page and
 * reveals the upload button. Upload sets the loading flag and calls uploadCustomMedal, and the
 * uploadState observer clears the flag. On success it locks the dialog into the under-review
 * state.
 */
package com.lorvofen.liaoba.view.mine.views

import app.util.DensityUtils

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.config.SelectMimeType
import com.lorvofen.liaoba.databinding.DialogSvipCustomizedMedalBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.main.wedget.CustomMedalView
import com.turtalk.ziya.R
import kotlin.properties.Delegates
import picker.MediaPicker
import permission.SVipPrivilegeManager
import app.util.LevelBadges
import app.util.ResourceUtils
import viewmodel.SVIPViewModel

class SVIPCustomMedalDialog :
    BaseDialogFragment<DialogSvipCustomizedMedalBinding, SVIPViewModel>() {

    companion object {
        fun create(): SVIPCustomMedalDialog {
            return SVIPCustomMedalDialog().apply {
                arguments = Bundle()
            }
        }
    }

    private var tabMediator: TabLayoutMediator? = null

    /**
     * Each assignment turns the upload button's loading indicator on or off, and while it is true
     * btnSelect ignores taps.
     */
    private var isUpload by Delegates.observable(false) { _, _, newValue ->
        binding.btnUpload.setLoading(newValue)
    }

    /**
     * Only a real change clears viewModel.uploadedPicUrl and rebinds all pages so each
     * CustomMedalView redraws with the new picture; assigning the same value does nothing.
     */
    private var pic by Delegates.observable<String?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            viewModel.uploadedPicUrl = null
            binding.viewpager.adapter?.notifyDataSetChanged()
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Pages follow medalResList order, so position 0 shows SVIP5 and position 5 shows SVIP10.
        override fun onPageSelected(position: Int) {
            // The first page is the SVIP5 medal
            binding.title.text = "SVIP${position + 5}"
        }
    }

    /**
     * With outside taps disabled, imageClose is the dialog's own way to dismiss it.
     */
    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            isCancelOnTouchOutside = false
        }
    }

    /**
     * Using the parent fragment's store shares one SVIPViewModel with that fragment; without a
     * parent fragment the default owner is used.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return parentFragment ?: super.getViewModelOwner()
    }

    override fun observeErrorAction() {
        super.observeErrorAction()

        // Only request type 14 is handled. On failure just the loading flag is cleared, so the
        // user can upload again.
        viewModel.uploadState.observe(viewLifecycleOwner) { (requestType, isSuccess) ->
            when (requestType) {
                14 -> {
                    isUpload = false
                    if (isSuccess) {
                        binding.btnSelect.isEnabled = false
                        binding.btnSelect.setText(R.string.under_review)
                        binding.btnUpload.visibility = View.GONE
                        // Stores status 1, the value initView shows as under review, with the
                        // uploaded picture, so reopening the dialog keeps that state.
                        SVipPrivilegeManager.levelNameMap = 1 to pic
                    }
                }
            }
        }

        // Registered here and unregistered in onDestroyView.
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)

        binding.btnSelect.setOnClickListener {
            if (isUpload) {
                return@setOnClickListener
            }
            getPicture(
                MediaPicker.Builder()
                    .setMimeType(SelectMimeType.ofImage())
                    .setMultiple(false)
                    .setCrop(true)
                    .build()
            )
        }
        binding.btnUpload.setOnClickListener {
            val uploadPic = pic
            // A null or empty pic makes the tap do nothing.
            if (!uploadPic.isNullOrEmpty()) {
                isUpload = true
                viewModel.uploadCustomMedal(uploadPic)
            }
        }
        binding.imageClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Stays hidden until onPictureSelectorImageResult delivers a new picture.
        binding.btnUpload.visibility = View.GONE

        // Status 0 enables choosing, 1 shows under review and 2 shows uploaded; any other value
        // leaves the button as laid out. The pic assignment runs before the adapter exists, so its
        // refresh has nothing to update yet.
        SVipPrivilegeManager.levelNameMap?.let { medal ->
            pic = medal.second
            when (medal.first) {
                0 -> {
                    binding.btnSelect.isEnabled = true
                    binding.btnSelect.setText(R.string.chose)
                }

                1 -> {
                    binding.btnSelect.isEnabled = false
                    binding.btnSelect.setText(R.string.under_review)
                }

                2 -> {
                    binding.btnSelect.isEnabled = false
                    binding.btnSelect.setText(R.string.uploaded)
                }
            }
        }

        // Six drawables, where each index equals the SVIP level minus 5.
        val medalResList = mutableListOf(
            R.drawable.icon_svip_privilege_custom_medal_5,
            R.drawable.icon_svip_privilege_custom_medal_6,
            R.drawable.icon_svip_privilege_custom_medal_7,
            R.drawable.icon_svip_privilege_custom_medal_8,
            R.drawable.icon_svip_privilege_custom_medal_9,
            R.drawable.icon_svip_privilege_custom_medal_10
        )

        binding.viewpager.adapter = object :
            BaseQuickAdapter<Int, BaseViewHolder>(
                R.layout.item_svip_privilege_custom_medal,
                medalResList
            ) {
            override fun convert(
                holder: BaseViewHolder,
                item: Int
            ) {
                bindMedal(holder, item)
            }

            // Reads pic at bind time, so the refresh triggered by a pic change shows the new
            // image.
            private fun bindMedal(holder: BaseViewHolder, @DrawableRes medalRes: Int) {
                holder.getViewOrNull<CustomMedalView>(R.id.medal_view)
                    ?.setMedal(
                        medalRes,
                        pic
                    )
            }
        }

        // Each tab gets a text-less TextView with only a background and a 3dp margin on each side.
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager
        ) { tab, pos ->
            tab.customView = TextView(context).apply {
                background = ResourceUtils.getDrawable(R.drawable.tab_item_svip_privilege_custom_medal)
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    marginStart = DensityUtils.dp2px(3)
                    marginEnd = DensityUtils.dp2px(3)
                }
            }
        }.also {
            it.attach()
        }
    }

    override fun initData() {
        super.initData()
        // For example, SVIP level 7 gives pos 2, the third page. Level 4 gives -1 and returns
        // early, and level 11 gives 6, which is not below itemCount 6, so both keep page 0.
        val pos = LevelBadges.getSvipLevel() - 5
        if (pos < 0) {
            return
        }
        if (pos < (binding.viewpager.adapter?.itemCount ?: 1)) {
            binding.viewpager.setCurrentItem(pos, false)
        }
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView keeps the mediator and callback from touching the
        // destroyed binding.
        tabMediator?.detach()
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onPictureSelectorImageResult(result: String) {
        // Assigning pic fires its observer, which refreshes the previews before the upload button
        // appears.
        pic = result
        binding.btnUpload.visibility = View.VISIBLE
    }

}

/*
 * Shows a dialog where the user previews SVIP custom banners, one ViewPager2 page per level, then
 * picks a single image and uploads it for review. Picking stores the image in pic, which clears
 * the view model's uploaded URL and redraws every page with the new picture. Uploading sets
 * isUpload, which blocks new picks until the view model's uploadState reports back. The review
 * status is read from SVipPrivilegeManager.descNameMap when the view is built, and written back
 * after a successful upload. The view model is shared with the parent fragment when there is one.
 */
package com.lorvofen.liaoba.view.mine.views

import app.util.DensityUtils

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.config.SelectMimeType
import com.lorvofen.liaoba.databinding.DialogSvipCustomizedBannerBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.main.wedget.CustomBannerView
import com.turtalk.ziya.R
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.UserHelper
import permission.SVipPrivilegeManager
import viewmodel.SVIPViewModel
import picker.MediaPicker
import kotlin.properties.Delegates

class SVIPCustomBannerDialog : BaseDialogFragment<DialogSvipCustomizedBannerBinding, SVIPViewModel>() {

    companion object {
        fun create() = SVIPCustomBannerDialog()
    }

    /**
     * Each assignment is mirrored into the checked state of btnUpload; while it is true,
     * onSelectClick ignores taps.
     */
    private var isUpload: Boolean by Delegates.observable(false, onChange = { _, _, new ->
        binding.btnUpload.isChecked = new
    })

    /**
     * Only a real change of picture clears viewModel.uploadedPicUrl and rebinds every page. When
     * initView sets it, no adapter exists yet, so the refresh does nothing there.
     */
    private var pic: String? by Delegates.observable(null, onChange = { _, old, new ->
        if (old != new) {
            viewModel.uploadedPicUrl = null
            binding.viewpager.adapter?.notifyDataSetChanged()
        }
    })

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private var tabMediator: TabLayoutMediator? = null

    private fun onSelectClick(view: View) {
        if (isUpload) return
        getPicture(
            MediaPicker.Builder().setMimeType(SelectMimeType.ofImage()).setMultiple(false).setCompress(true)
                .build()
        )
    }

    private fun onUploadClick(view: View) {
        // A null or empty picture returns before isUpload is set, so no upload starts without a
        // selection.
        val pic = pic?.takeUnless { it.isEmpty() } ?: return
        isUpload = true
        viewModel.uploadCustomBanner(pic)
    }

    override fun createConfig(): BaseDialogFragment.DialogConfig {
        return super.createConfig().apply {
            //region 点击外部取消响应控制
            isCancelOnTouchOutside = false
            //endregion
        }
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        // Scoping the view model to the parent fragment lets both see the same uploadState and
        // uploadedPicUrl. When there is no parent, it falls back to the base owner.
        return parentFragment ?: super.getViewModelOwner()
    }

    override fun observeErrorAction() {
        super.observeErrorAction()
        viewModel.uploadState.observe(viewLifecycleOwner) {
            when (it.first) {
                // Only the first value 31 is handled. isUpload is cleared whatever the result, so
                // a failed upload allows picking again. On success the dialog locks into the
                // under-review look and stores 1 with the picture, so reopening the dialog shows
                // the same state.
                31 -> {
                    isUpload = false
                    if (it.second) {
                        binding.btnSelect.isEnabled = false
                        binding.btnSelect.setText(R.string.under_review)
                        binding.btnUpload.isVisible = false
                        SVipPrivilegeManager.descNameMap = 1 to pic
                    }
                }
            }
        }
        // These listeners are attached here, and pageChangeCallback is unregistered again in
        // onDestroyView.
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)
        binding.btnSelect.setOnClickListener(::onSelectClick)
        binding.btnUpload.setOnClickListener(::onUploadClick)
        binding.imageClose.setOnClickListener(::dismissOnClick)
    }

    override fun initView(bundle: Bundle?) {
        binding.btnUpload.isVisible = false
        val uploadedBanner = SVipPrivilegeManager.descNameMap
        if (uploadedBanner != null) {
            pic = uploadedBanner.second

            // Values 0, 1 and 2 give the choose, under-review and uploaded button states. Any
            // other value leaves btnSelect as laid out, though pic is still set.
            when (uploadedBanner.first) {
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
        val banders = mutableListOf(
            R.drawable.icon_svip_privilege_custom_banner_4,
            R.drawable.icon_svip_privilege_custom_banner_5,
            R.drawable.icon_svip_privilege_custom_banner_6,
            R.drawable.icon_svip_privilege_custom_banner_7,
            R.drawable.icon_svip_privilege_custom_banner_8,
            R.drawable.icon_svip_privilege_custom_banner_9,
            R.drawable.icon_svip_privilege_custom_banner_10,
        )
        // The user number is read once and reused by every page bind.
        val userNo = UserHelper.getUserNo()
        binding.viewpager.adapter =
            object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_svip_privilege_custom_banner, banders) {

                override fun convert(holder: BaseViewHolder, item: Int) {
                    holder.bindBanner(item)
                }

                fun BaseViewHolder.bindBanner(banner: Int) {
                    val medal_view = getViewOrNull<CustomBannerView>(R.id.medal_view)
                    // getViewOrNull lets a page without medal_view skip binding instead of
                    // throwing.
                    medal_view?.setBanner(banner, pic, userNo)
                }
            }
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab: TabLayout.Tab, position: Int ->
            configureTab(tab, position)
        }.apply { attach() }
    }

    override fun initData() {
        super.initData()
        // banner pages start at SVIP level 4
        val level = LevelBadges.getSvipLevel() - 4
        // With seven pages, only SVIP levels 4 to 10 move the pager. For example, level 6 gives
        // index 2 and shows banner_6, while level 3 gives -1 and stays on the first page.
        if (level >= 0 && level < (binding.viewpager.adapter?.itemCount ?: 1)) {
            binding.viewpager.setCurrentItem(level, false)
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val view = TextView(context)
        view.background = ResourceUtils.getDrawable(R.drawable.tab_item_svip_privilege_custom_medal)
        val marginLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT
        )
        marginLayoutParams.marginStart = DensityUtils.dp2px(3)
        marginLayoutParams.marginEnd = DensityUtils.dp2px(3)
        view.layoutParams = marginLayoutParams
        tab.setCustomView(view)
    }

    override fun onDestroyView() {
        // Detaching the mediator and callback before super stops them from touching the binding
        // after the view is gone.
        tabMediator?.detach()
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The title adds the same offset of 4 back, so position 0 reads SVIP4 and position 6
            // reads SVIP10.
            binding.title.text = String.format("SVIP%s", (position + 4).toString())
        }
    }

    override fun onPictureSelectorImageResult(result: String) {
        pic = result
        // The upload button appears only after a picture has been picked, because initView hides
        // it.
        binding.btnUpload.isVisible = true
    }
}

/*
 * Shows the theme backgrounds passed in by the caller in a two-column grid and returns the chosen
 * theme to the caller. Tapping a preset item asks the view model to update the background. Picking
 * a picture asks it to upload that picture as a custom theme. Both routes end in the themeData
 * observer, which puts the non-empty value into the result intent under "couple_theme" and closes
 * the activity.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.databinding.ActivityRecyclerBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseThemeAdapter
import com.turtalk.ziya.R
import media.LocalMediaPathResolver
import app.util.DensityUtils
import app.util.ResourceUtils
import viewmodel.CoupleHouseViewModel

class CoupleThemeActivity : ModelMVVMPictureSelectorActivity<ActivityRecyclerBinding, CoupleHouseViewModel>() {

    private lateinit var adapter: CoupleHouseThemeAdapter

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder().setTitle(R.string.chat_room_operation_theme).build(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_recycler
    }

    override fun onInit() {
        // A missing extra falls back to an empty list, which leaves the grid empty rather than
        // failing.
        val list =
            intent.getStringArrayListExtra("couple_theme_list") ?: arrayListOf()
        // The list comes once from the intent and there is nothing to reload, so pull-to-refresh
        // is turned off.
        binding.refreshLayout.setEnableRefresh(false)
        adapter = CoupleHouseThemeAdapter(this)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Blank entries are ignored, so tapping them sends no background update.
            if (item.isNotEmpty()) {
                viewModel.updateBackground(item)
            }
        }
        adapter.setList(list)
        binding.recycler.run {
            setPaddingRelative(DensityUtils.dp2px(14f), 0, DensityUtils.dp2px(2f), 0)
            setBackgroundColor(ResourceUtils.getColor(R.color.white))
            addItemDecoration(
                SpaceItemDecoration(
                    DensityUtils.dp2px(14f),
                    DensityUtils.dp2px(12f)
                )
            )
            layoutManager = GridLayoutManager(this@CoupleThemeActivity, 2)
            adapter = this@CoupleThemeActivity.adapter
        }
        // hand the chosen theme back to the caller
        viewModel.themeData.observe(this) {
            // Null or empty emissions are skipped, which keeps the screen open until a real theme
            // value arrives.
            if (!it.isNullOrEmpty()) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("couple_theme", it)
                })
                finish()
            }
        }
    }

    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
        // Only the first selected media item is used; an empty result or an unresolved path
        // returns without uploading anything.
        val path = result.getOrNull(0)?.let { LocalMediaPathResolver.getPath(it) } ?: return
        viewModel.uploadCustomTheme(path)
    }

}

/*
 * Loads the "medal_list" parcelables into a BackPackMedalAdapter laid out four to a row. An
 * ItemTouchHelper driven by MedalSortCallback reorders items inside that same adapter. The
 * toolbar's Save text copies the adapter's current list back under "medal_list" with RESULT_OK and
 * finishes. Any other way out sets no result.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.databinding.ActivityGroupSortListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.BackPackMedalAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

/**
 * Reorders the user's medals (the "medal_list" extra) by dragging them in a four-column grid. Save
 * returns the new order in "medal_list" (RESULT_OK); leaving without saving changes nothing.
 */
class MedalSortActivity : ModelMVVMActivity<ActivityGroupSortListBinding, BaseViewModel>() {

    /**
     * Set in onInit and read by the Save click, which uses a null-safe fallback.
     */
    private var adapter: BackPackMedalAdapter? = null

    override fun getLayout(): Int = R.layout.activity_group_sort_list

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder()
            .setTitle(R.string.medal_sort_title)
            .build(this)
    }

    override fun onInit() {
        // A missing extra gives an empty grid, and Save then returns an empty list.
        val medals = intent.getParcelableArrayListExtra<BackPacket>("medal_list") ?: arrayListOf()
        val medalAdapter = BackPackMedalAdapter(medals)
        adapter = medalAdapter
        binding.recycler.layoutManager = GridLayoutManager(this, 4)
        binding.recycler.adapter = medalAdapter
        // The drag callback works on the same adapter whose data Save reads, so the saved order is
        // the order on screen.
        ItemTouchHelper(MedalSortCallback(medalAdapter)).attachToRecyclerView(binding.recycler)
        binding.tvSortHint.visibility = View.VISIBLE
        // If the toolbar is null, no Save button is shown, and the screen can only be left without
        // a result.
        commonToolbar?.showTextRight(R.string.save) {
            setResult(Activity.RESULT_OK, Intent().apply {
                // The data is copied into a new ArrayList because putParcelableArrayListExtra
                // takes an ArrayList; a null adapter yields an empty list.
                putParcelableArrayListExtra("medal_list", ArrayList(adapter?.data.orEmpty()))
            })
            finish()
        }
    }
}

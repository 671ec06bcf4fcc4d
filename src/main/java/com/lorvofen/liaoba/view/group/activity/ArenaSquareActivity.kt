/*
 * Hosts a two-page arena screen whose ViewPager2 pages stay in step with a row of radio buttons.
 * The launcher packs group id, start page and search id into the intent, and onInit reads them
 * back, builds one argument bundle per page and wires the pager. Clicks and page changes update
 * each other. Completing the search input hands the text to the visible page fragment if it is a
 * ResultCallback. A RESULT_OK result for request code 4353 is forwarded to the caller before
 * closing.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.chatroom2.ArenaSquareFragment
import arena.SquareFragment
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityArenaSquareBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import callback.ResultCallback
class ArenaSquareActivity : ModelMVVMActivity<ActivityArenaSquareBinding, BaseViewModel>(),
    View.OnClickListener {

    /**
     * Opens the screen for a result with request code 4097. The defaults give an empty group id,
     * the first page and no search term.
     */
    companion object ArenaSquareLauncher {
        fun start(
            context: Activity,
            groupId: String = "",
            currentPage: Int = 0,
            searchId: String = ""
        ) {
            val intent = Intent(context, ArenaSquareActivity::class.java)
            intent.putExtra("group_id", groupId)
            intent.putExtra("current_page", currentPage)
            intent.putExtra("search_id", searchId)
            context.startActivityForResult(intent, 4097)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_arena_square
    }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.arena)
            .setBackgroundColor(R.color.arena_square_theme_color)
            .build(this)
    }

    override fun onInit() {
        binding.radioSquare.setOnClickListener(this)
        binding.radioGuardHouse.setOnClickListener(this)
        binding.radioMy.setOnClickListener(this)
        val groupId = intent.getStringExtra("group_id")?:""
        // searchId may be null. It is written into the input only when non-empty, and only the
        // first page's bundle receives it.
        val searchId = intent.getStringExtra("search_id")
        if(!searchId.isNullOrEmpty()){
            binding.inputSearch.setText(searchId)
        }

        // Order matters: index 0 is the square page and index 1 the arena page, which matches the
        // radio mapping in onClick and onPageSelected.
        val clazzArray = arrayListOf(
            SquareFragment::class.java,
            ArenaSquareFragment::class.java
        )
        val bundle = Bundle().apply {
            putString("group_id", groupId)
            putString("search_id", searchId)
        }
        val arenaBundle = Bundle().apply {
            putString("group_id", groupId)
        }
        val args = arrayListOf(
            bundle,
            arenaBundle
        )
        val titles = ArrayList<String>()
        val adapter = TabPagerAdapter(clazzArray, supportFragmentManager, lifecycle, args, titles)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        val currentPage = intent.getIntExtra("current_page", 0)
        // Set after the adapter is attached; a missing extra falls back to page 0.
        binding.viewPager.currentItem = currentPage
        binding.inputSearch.setOnCompleteListener {
            // Finds the visible page by a tag built from "f" plus the adapter's item id for the
            // current position, so the lookup depends on pages being tagged in that form.
            val fragment = supportFragmentManager.findFragmentByTag(
                "f${adapter.getItemId(binding.viewPager.currentItem)}"
            )
            if(fragment is ResultCallback<*>){
                (fragment as ResultCallback<String>).onResult(it)
            }
        }
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Only positions 0 and 1 check a radio; any other position leaves the radios
            // unchanged.
            when (position) {
                0 -> {
                    binding.radioSquare.isChecked = true
                }
                1 -> {
                    binding.radioGuardHouse.isChecked = true
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes the callback registered in onInit, so the pager stops calling back into this
        // activity.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.radio_square -> {
                binding.viewPager.currentItem = 0
            }
            R.id.radio_guard_house -> {
                binding.viewPager.currentItem = 1
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Passes the returned intent through unchanged to whoever started this screen, then
            // closes it.
            4353 -> {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

}

/*
 * Runs one search box over three pages (rooms, users, groups) held in a ViewPager2 fed by
 * TabPagerAdapter, with TabLayoutMediator naming each tab from the adapter's titles. onInitView
 * builds the pager and mediator, and onEvent wires the box. The box's listeners and searchKeyword
 * all end in search, which asks the adapter for the fragment at the current item and calls that
 * page's own search method. A keyword reaches only the page showing when it is submitted;
 * switching tabs does not send it again. The mediator is kept in a field so onDestroy can detach
 * it.
 */
package com.lorvofen.liaoba.view.main.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.home.RoomSearchFragment
import app.home.UserSearchFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.databinding.ActivitySearchBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.lorvofen.liaoba.view.group.fragment.GroupListSearchFragment
import com.turtalk.ziya.R

/**
 * The search screen of the home tab: one box, and a page each for rooms, users and groups. What is
 * typed is searched on the page showing; clearing the box brings back the recommendations.
 */
class SearchActivity : ModelVBActivity<ActivitySearchBinding, BaseModel, BasePresenter<*, *>>() {

    private lateinit var pagerAdapter: TabPagerAdapter
    private var mediator: TabLayoutMediator? = null

    /**
     * Returns null: the screen has no contract view of its own and drives its fragments directly.
     */
    override fun getView(): BaseView<*>? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        val pages: List<Class<out Fragment>> =
            listOf(RoomSearchFragment::class.java, UserSearchFragment::class.java, GroupListSearchFragment::class.java)
        val titles = listOf(
            getString(R.string.search_tab_room), getString(R.string.search_tab_user), getString(R.string.search_tab_group)
        )
        pagerAdapter = TabPagerAdapter(pages, supportFragmentManager, lifecycle, emptyList(), titles)
        viewBinding.viewPager.adapter = pagerAdapter
        // With three pages the limit is 2, so all three pages stay created while the user moves
        // between them rather than being torn down.
        viewBinding.viewPager.offscreenPageLimit = pages.size - 1
        mediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.also { it.attach() }
    }

    override fun onEvent() {
        viewBinding.textCancel.setOnClickListener { finish() }
        // The keyboard's search or done key submits the trimmed text and returns true to consume
        // the action; any other action returns false and is left to the default handling.
        viewBinding.editSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search(v.text?.toString()?.trim() ?: "")
                true
            } else {
                false
            }
        }
        viewBinding.editSearch.doAfterTextChanged { text ->
            // An emptied box restores the page's recommendations.
            if (text.isNullOrEmpty()) search("")
        }
    }

    /** Puts [keyword] in the box and searches it on the page showing (a history entry's click). */
    fun searchKeyword(keyword: String?) {
        // A null keyword becomes empty. Setting the box's text also fires doAfterTextChanged, so
        // an empty key reaches search twice, while a non-empty one reaches it only once, from the
        // last line.
        val key = keyword ?: ""
        viewBinding.editSearch.setText(key)
        // Puts the cursor after the set text, so further typing appends.
        viewBinding.editSearch.setSelection(key.length)
        search(key)
    }

    private fun search(keyword: String) {
        // Only the fragment at the current item is searched; a page of another type, or none, is
        // left alone. The group page skips an empty keyword, so clearing the box leaves its last
        // results.
        when (val page = pagerAdapter.getFragment(viewBinding.viewPager.currentItem)) {
            is RoomSearchFragment -> page.filterRooms(keyword)
            is UserSearchFragment -> page.searchUsers(keyword)
            is GroupListSearchFragment -> if (keyword.isNotEmpty()) page.startSearch(keyword)
        }
    }

    override fun onDestroy() {
        // Detached before super so the tab layout stops following the pager as the screen is
        // destroyed.
        mediator?.detach()
        super.onDestroy()
    }
}

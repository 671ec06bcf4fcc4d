package com.lorvofen.liaoba.view.common.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per fragment class; page i is a new instance of classes[i] with arguments args[i]
 * (none when the list is shorter), which it also finds whole under "bundle", and the title titles[i].
 */
class TabPagerAdapter(
    private val classes: List<Class<*>>,
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val args: List<Bundle?>,
    private var titles: List<String> = emptyList()
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Every page is an instance of the same class, one page per bundle in args.
     */
    constructor(fragmentClass: Class<out Fragment>, fm: FragmentManager, lifecycle: Lifecycle, args: List<Bundle>) :
            this(List(args.size) { fragmentClass }, fm, lifecycle, args)

    private val fragments = HashMap<Int, Fragment>()

    fun setTitles(titles: List<String>) {
        this.titles = titles
    }

    /**
     * The title of the page, or an empty string past the end of the titles.
     */
    fun getPageTitle(position: Int): String {
        return titles.getOrNull(position) ?: ""
    }

    /**
     * The fragment made for the page, or null while the page has not been created.
     */
    fun getFragment(position: Int): Fragment? {
        return fragments[position]
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = classes[position].newInstance() as Fragment
        args.getOrNull(position)?.let { fragment.arguments = Bundle(it).apply { putBundle("bundle", it) } }
        fragments[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int {
        return classes.size
    }
}

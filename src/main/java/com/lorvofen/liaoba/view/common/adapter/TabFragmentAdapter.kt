/*
 * Builds one fragment per tab for a ViewPager2 by instantiating the given fragment class
 * reflectively. Each fragment gets its tab's int under "type" and, when the adapter is built from
 * bundles, that page's bundle as well.
 */
package com.lorvofen.liaoba.view.common.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(private val fragmentClass: Class<out Fragment>,fm:FragmentManager, lifecycle: Lifecycle, private val tabs:IntArray): FragmentStateAdapter(fm, lifecycle) {

    fun getFragment(index:Int):Fragment?{
        // The index counts fragments in the order createFragment made them, which need not match
        // page positions; an index past the end gives null.
        if(index<fragments.size){
            return fragments[index]
        }
        return null
    }

    override fun createFragment(position: Int): Fragment {
        // This needs a public no-argument constructor on the fragment class.
        val fragment = fragmentClass.newInstance()
        fragments.add(fragment)
        val data= Bundle()
        data.putInt("type",tabs[position])
        bundles?.let { data.putBundle("bundle", it[position]) }
        fragment.arguments=data
        return fragment
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    /** Pages made from bundles get theirs under "bundle" (one page a bundle). */
    private var bundles: List<Bundle>? = null

    constructor(fragmentClass: Class<out Fragment>, fm: FragmentManager, lifecycle: Lifecycle, bundles: ArrayList<Bundle>) :
        this(fragmentClass, fm, lifecycle, IntArray(bundles.size)) {
        this.bundles = bundles
    }

    private val fragments=ArrayList<Fragment>()
    private var titles=ArrayList<String>()

}

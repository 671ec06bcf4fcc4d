/*
 * Builds the ViewPager2 pages from a list of integer tab types, one page per entry. createFragment
 * maps types -1 and 1 to 6 to a gift list of that type, -2 to a backpack page, and any other value
 * to a gift list of type 0. findSpecialFragment finds the first -2 entry and asks the fragment
 * manager for the fragment already created at that index.
 */
package app.chatroom.gift

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

//通过数据新建对应的fragment
class GiftPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val items: List<Int>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        val type = items[position]
        return when (type) {
            -1, 1, 2, 3, 4, 5, 6 -> GiftItemFragment.newInstance(type)
            -2 -> BackpackFragment2.newInstance()
            else -> GiftItemFragment.newInstance(0)
        }
    }

    fun getData() = items

    // Looks up the already created fragment of the first -2 tab, if any
    fun findSpecialFragment(): BackpackFragment2? {
        val index = items.indexOfFirst { it == -2 }
        val fragment = if (index >= 0) getFragmentAt(index) else null
        return fragment as? BackpackFragment2
    }

    fun getFragmentAt(index: Int): Fragment? {
        // FragmentStateAdapter tags each page "f" plus its item id, and the default item id is the
        // position. This returns null until that page has been created.
        return fragmentManager.findFragmentByTag("f$index")
    }

}

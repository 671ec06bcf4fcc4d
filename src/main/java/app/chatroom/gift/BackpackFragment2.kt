/*
 * Shows three backpack pages in a ViewPager2 tied to a TabLayout. Each page is a BackpackFragment
 * made for one tab type, and each tab's title is picked from that same type. The open-from value
 * is read from the arguments and passed to every page. currentTab lets a host reach the page on
 * screen through the child fragment manager.
 */
package app.chatroom.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.turtalk.ziya.R

/** The backpack tab of the gift panel: its own tabs (all, gifts, cards), each a [BackpackFragment]. */
class BackpackFragment2 : Fragment() {

    /**
     * Position i's page and title both come from tabTypes[i], so they stay matched if this array
     * is reordered.
     */
    private val tabTypes = intArrayOf(0, 1, 2)
    private var pager: ViewPager2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gift_backpack_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance sets no arguments, so panels made through it always pass openFrom 0.
        val openFrom = arguments?.getInt(ARG_OPEN_FROM) ?: 0
        val viewPager = view.findViewById<ViewPager2>(R.id.backpack_pager)
        pager = viewPager
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTypes.size
            override fun createFragment(position: Int): Fragment = BackpackFragment.create(openFrom, tabTypes[position])
        }
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.backpack_tabs), viewPager) { tab, position ->
            tab.setText(
                when (tabTypes[position]) {
                    1 -> R.string.chat_room_gift
                    2 -> R.string.card
                    else -> R.string.all
                }
            )
        }.attach()
    }

    /** The backpack tab on screen; null before it was made. */
    fun currentTab(): BackpackFragment? {
        val position = pager?.currentItem ?: return null
        // Finds the page by the "f" plus position tag FragmentStateAdapter gives the fragments it
        // adds, e.g. "f1" for the gifts tab; a page not yet created, or not a BackpackFragment,
        // gives null.
        return childFragmentManager.findFragmentByTag("f$position") as? BackpackFragment
    }

    companion object {
        private const val ARG_OPEN_FROM = "open_from"

        fun newInstance() = BackpackFragment2()
    }
}

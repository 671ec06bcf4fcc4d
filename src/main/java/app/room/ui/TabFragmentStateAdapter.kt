/*
 * Feeds a ViewPager2 one DynamicEmojiFragment per entry in tabs, passing that entry to
 * newInstance; the page count always equals the array size.
 */
package app.room.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chatroom.reward.DynamicEmojiFragment

class TabFragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: IntArray
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): DynamicEmojiFragment {
        return DynamicEmojiFragment.newInstance(tabs[position])
    }
}

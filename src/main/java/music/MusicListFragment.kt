/*
 * Shows the tracks MusicPlayerManager holds and hands a tapped track to its play method. While the
 * view exists, the fragment listens in two ways: through a MusicPlayCallback on the manager, and
 * through an EventBus subscription for MusicItem events that opens LocalMusicActivity. Both are
 * registered in onViewCreated and removed in onDestroyView, so they follow the view's lifetime
 * rather than the fragment's.
 */
package music

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.music.callback.MusicPlayCallback
import app.chatroom.model.MusicItem
import app.music.player.MusicPlayerManager
import com.lorvofen.liaoba.view.chatRoom.adapter.LocalMusicAdapter
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.LocalMusicActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The user's own room music list: tapping a track plays it into the room; the list follows
 * additions and removals made elsewhere. The music screen's add button (a MusicItem event) opens
 * the device's music, where tracks are picked for the list.
 */
class MusicListFragment : Fragment() {

    private val adapter = LocalMusicAdapter()

    /**
     * The position arguments are ignored: any insert or remove reloads the whole list instead of
     * updating one row.
     */
    private val listener = object : MusicPlayCallback {
        override fun onItemInserted(position: Int) = reload()

        override fun onItemRemoved(position: Int) = reload()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@MusicListFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemClickListener { _, _, position ->
            MusicPlayerManager.getInstance().play(adapter.getItem(position))
        }
        MusicPlayerManager.getInstance().addListener(listener)
        EventBus.getDefault().register(this)
        reload()
    }

    /**
     * MAIN thread mode, because the handler starts an activity from the fragment's context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddMusic(item: MusicItem) {
        startActivity(Intent(requireContext(), LocalMusicActivity::class.java))
    }

    override fun onDestroyView() {
        // Unregistering here pairs with the register in onViewCreated; EventBus rejects a second
        // register of the same subscriber, which a recreated view would otherwise cause.
        EventBus.getDefault().unregister(this)
        MusicPlayerManager.getInstance().removeListener(listener)
        super.onDestroyView()
    }

    private fun reload() {
        adapter.setList(MusicPlayerManager.getInstance().loadMusicList(false))
    }
}

/*
 * Lists the server's hot songs in a RecyclerView built in code and downloads the one tapped. The
 * list is fetched in onViewCreated through ApiClient and ResultTransformer. The subscription is
 * kept in a CompositeDisposable that onDestroyView clears, so an answer that arrives later no
 * longer reaches the adapter. A download writes an .mp3 named after the song into the public music
 * directory. On success it asks the media scanner to index that path.
 */
package music

import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.turtalk.ziya.R
import download.Downloader
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient
import toast.ToastUtils
import java.io.File

/**
 * The hot songs the server offers for rooms: tapping one downloads it into the device's music
 * folder, from where it can be added to the user's list.
 */
class HotMusicFragment : Fragment() {

    private val disposable = CompositeDisposable()

    /**
     * Reuses the local music row layout; only the title and artist views are filled.
     */
    private val adapter = object : BaseQuickAdapter<HotMusicBean, BaseViewHolder>(R.layout.item_chat_room_local_music_list) {
        override fun convert(holder: BaseViewHolder, item: HotMusicBean) {
            holder.setText(R.id.title, item.name)
            holder.setText(R.id.artist, item.singer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@HotMusicFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemClickListener { _, _, position -> download(adapter.getItem(position)) }
        disposable.add(
            ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
                .getHotMusicList(ChatRoomParamsMapUtils.getHotMusicListParams(1))
                .compose(ResultTransformer())
                .subscribe({ adapter.setList(it) }, { ToastUtils.show(context, it.message) })
        )
    }

    private fun download(music: HotMusicBean) {
        // The scan in the callback uses the application context, which stays valid even if the
        // download ends after this fragment's view is gone.
        val app = requireContext().applicationContext
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        // The name falls back from name to id to "music", and slashes become underscores so it
        // can't point into a subfolder, e.g. "AC/DC" gives "AC_DC.mp3".
        val target = File(dir, (music.name ?: music.id ?: "music").replace('/', '_') + ".mp3")
        Downloader.download(music.url, target.absolutePath, object : Downloader.Callback {
            override fun onSuccess(path: String) {
                // the device's music list (MusicLoader) reads the media store, so the song is scanned into it
                MediaScannerConnection.scanFile(app, arrayOf(path), arrayOf("audio/mpeg"), null)
                ToastUtils.show(context, R.string.action_success_tips)
            }

            override fun onFailure(errMsg: String) {
                ToastUtils.show(context, errMsg)
            }
        })
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container usable, so a recreated view of the
        // same fragment can add its new request.
        disposable.clear()
        super.onDestroyView()
    }
}

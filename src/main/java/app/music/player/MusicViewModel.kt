/*
 * Keeps four EventLiveData holders of music data for the UI and fills them from coroutines on the
 * IO dispatcher using postValue. The data comes from the MusicPlayerManager singleton, which these
 * coroutines also update. Callers start a load, search or change method, then observe the holder
 * returned by the matching getter. Each getter returns the same stored instance every time.
 * Deleting a track removes its manager entry first, then the file on disk, then the MediaStore row
 * when FileUtils2.shouldUseMediaStore() is true.
 */
package app.music.player

import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.util.FileUtils2
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader.MusicInfo
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.EventLiveData
import java.io.File

class MusicViewModel : BaseViewModel() {
    private val myMusicList = EventLiveData<List<MusicInfo>>()
    private val localMusicList = EventLiveData<List<MusicInfo>>()
    private val searchResult = EventLiveData<List<MusicInfo>>()
    private val currentMusic = EventLiveData<MusicInfo>()


    /**
     * Adds the track to the manager's list by id, then reloads with loadMusicList(false), the same
     * call loadMyMusicList uses, so myMusicList observers receive the updated list.
     */
    fun addToTop(musicInfo: MusicInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading(true)
            MusicPlayerManager.getInstance().addToMyList(musicInfo.id)
            // The list is loaded and posted in this coroutine, so isLoading(false) runs
            // after the refreshed list is posted.
            getMyMusicList().postValue(MusicPlayerManager.getInstance().loadMusicList(false))
            isLoading(false)
        }

    }

    fun deleteMusicById(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the manager entry is removed here; no holder is posted.
            MusicPlayerManager.getInstance().removeMusic(id)
        }
    }

    fun deleteMusic(musicInfo: MusicInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            MusicPlayerManager.getInstance().removeMusic(musicInfo.id)
            val file = File(musicInfo.path)
            try {
                // The file is deleted only if it exists as a regular file, and the media scan of
                // its path runs only when delete() returns true.
                if (file.exists() && file.isFile()) {
                    if (file.delete()) {
                        MediaScannerConnection.scanFile(
                            BaseApplication.context,
                            arrayOf(file.getAbsolutePath()),
                            null,
                            null
                        )
                    }
                }
                //内存权限下删除音乐文件
                if (FileUtils2.shouldUseMediaStore() && !TextUtils.isEmpty(musicInfo.id.toString())) {
                    // Deletes the MediaStore row whose _id equals musicInfo.id; this runs whether
                    // or not the file branch above deleted anything.
                    BaseApplication.context.getContentResolver()
                        .delete(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_id=?",
                            arrayOf(musicInfo.id.toString())
                        )
                }
            } catch (e: java.lang.Exception) {
                // Exceptions from the file or resolver steps are printed and dropped, and the
                // manager removal at the top has already happened.
                e.printStackTrace()
            }
        }
    }

    fun getCurrentMusic(): EventLiveData<MusicInfo> {
        return currentMusic
    }

    fun loadLocalMusicId(musicInfo: MusicInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val localId = MusicPlayerManager.getInstance().queryLocalId(musicInfo)
            // The passed MusicInfo is changed in place, so every other reference to that object
            // also sees the new localId before it is posted as current.
            musicInfo.localId  =  localId
            getCurrentMusic().postValue(musicInfo)
        }
    }

    fun loadLocalMusicList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The true flag loads the local list, while false loads the "my" list.
            getLocalMusicList().postValue(
                MusicPlayerManager.getInstance().loadMusicList(true)
            )
        }
    }

    fun getLocalMusicList(): EventLiveData<List<MusicInfo>> {
        return localMusicList
    }

    fun getMyMusicList(): EventLiveData<List<MusicInfo>> {
        return myMusicList
    }

    fun getSearchResult(): EventLiveData<List<MusicInfo>> {
        return searchResult
    }

    fun loadMyMusicList() {
        viewModelScope.launch(Dispatchers.IO) {
            getMyMusicList().postValue(
                MusicPlayerManager.getInstance().loadMusicList(false)
            )
        }
    }

    fun search(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var list = ArrayList<MusicInfo>()
            MusicPlayerManager.getInstance().getAllMusic().forEach {
                // Matching is case-sensitive and tracks with a null title never match; for
                // example, the key "Love" matches "Lovely" but not "love song".
                if (it.title?.contains(key, false) == true) {
                    list.add(it)
                }
            }
            // Shorter titles sort first, so "Love" (4) comes before "Lovely" (6) because 4 - 6 =
            // -2. Equal lengths keep their input order because sortWith is stable.
            list.sortWith(object :Comparator<MusicInfo>{
                override fun compare(o1: MusicInfo?, o2: MusicInfo?): Int {
                    return o1!!.title.length - o2!!.title.length
                }
            })
            getSearchResult().postValue(list)
        }
    }
}

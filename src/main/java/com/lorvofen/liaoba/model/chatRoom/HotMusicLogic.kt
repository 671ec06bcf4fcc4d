/*
 * Supplies the music screens with hot and searched track lists from the server, downloads tracks
 * to local storage, lists the music already on the device, and reports downloads. Network lists
 * come back through ChatRoomApi and ResultTransformer with no scheduler set here. The download and
 * the device scan are wrapped in Observable.create, started on the IO scheduler and delivered on
 * the main thread.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.HotMusicContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient
import android.os.Environment
import com.lorvofen.liaoba.common.base.BaseApplication
import download.Downloader
import java.io.File

class HotMusicLogic:HotMusicContract.Model{
    /**
     * The same getHotMusicList endpoint serves both listing and search; only the parameters
     * differ, and paging hides the loading indicator while search keeps the default.
     */
    override fun getHotMusicList(index: Int): Observable<List<HotMusicBean>> =
        ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
            .getHotMusicList(
                ChatRoomParamsMapUtils.getHotMusicListParams(index))
            .compose(ResultTransformer())

    override fun searchMusic(key: String): Observable<List<HotMusicBean>> =
        ApiClient.getInstance().build().create(ChatRoomApi::class.java)
            .getHotMusicList(
                ChatRoomParamsMapUtils.getHotMusicSearchParams(key))
            .compose(ResultTransformer())

    override fun downMusic(id: String, name: String, path: String): Observable<String> =
        Observable.create<String> {
            // Files go to the app's external music directory, or to internal files storage when
            // that directory is unavailable.
            val dir = BaseApplication.context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: BaseApplication.context.filesDir
            // The file name is the given name plus ".mp3", so a name of "song" is saved as
            // <dir>/song.mp3, and a second download with the same name targets the same path.
            Downloader.download(path, File(dir, "$name.mp3").absolutePath, object : Downloader.Callback{
                // Download failures reach the subscriber as a plain Throwable carrying the
                // downloader's message, unless it has already been disposed.
                override fun onFailure(errMsg: String) {
                    if(!it.isDisposed){
                        it.onError(Throwable(errMsg))
                    }
                }
                override fun onSuccess(localPath: String) {
                    if(!it.isDisposed){
                        it.onNext(localPath)
                    }
                }
            })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The application context is used so that the MusicLoader does not keep the calling screen's
     * context.
     */
    override fun getDownloadedList(mContext: Context): Observable<List<MusicLoader.MusicInfo>> = Observable.create<List<MusicLoader.MusicInfo>> {
        it.onNext(MusicLoader(mContext.applicationContext.contentResolver).getMusicList())
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun reportDownload(id: String): Observable<String> = ApiClient.getInstance().build().create(CommonApi::class.java).postResult(ChatRoomParamsMapUtils.getReportMusicDownParams(id)).compose(ResultTransformer())
}

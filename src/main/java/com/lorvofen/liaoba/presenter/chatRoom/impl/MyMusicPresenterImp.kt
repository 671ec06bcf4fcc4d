/*
 * Presenter for a local music list that passes list, id lookup, delete and search requests to
 * mModel and hands results to mView. Each model stream is subscribed with a BaseObserver built on
 * the shared disposable container. addToTop runs the loader's reorder through RxTimer, then
 * reloads the list without refresh. musicLoader must be set before addToTop is called, and
 * detachView clears it.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.MyMusicContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import timer.RxTimer

class MyMusicPresenterImp : MyMusicContract.Presenter() {

    /**
     * Used only by addToTop. If it is null, the reorder is skipped but the reload still runs, and
     * it receives a null loader.
     */
    var musicLoader: MusicLoader? = null

    // Moves the track to the top, then reloads the local music list
    fun addToTop(musicId: Long) {
        val subscription = RxTimer.createAndSubscribe<Boolean>({
            musicLoader?.addToTop(musicId)
            // Emits only while the emitter is live, so a disposed subscription does not trigger
            // the reload.
            if (!it.isDisposed) {
                it.onNext(true)
            }
        }, {
            getLocalMusic(musicLoader, false)
        }, {
            mView?.showErrorWithStatus(it.message)
        })
        // Kept in the same container as the model subscriptions.
        disposable.add(subscription)
    }

    override fun detachView() {
        // Dropped before super.detachView so the presenter stops holding the loader.
        musicLoader = null
        super.detachView()
    }

    override fun getLocalMusic(loader: MusicLoader?, refresh: Boolean) {
        // Errors are swallowed, so the view is updated only on success.
        mModel?.getLocalMusic(loader, refresh)?.subscribe(object : BaseObserver<List<MusicLoader.MusicInfo>>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
            }

            override fun onSuccess(data: List<MusicLoader.MusicInfo>) {
                mView?.getLocalMusic(data)
            }
        })
    }

    override fun getLocalMusicId(musicInfo: MusicLoader.MusicInfo, musicLoader: MusicLoader) {
        mModel?.getLocalMusicId(musicInfo, musicLoader)?.subscribe(object : BaseObserver<MusicLoader.MusicInfo>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
            }

            // A null result is ignored, and the view is not called.
            override fun onSuccess(data: MusicLoader.MusicInfo?) {
                if (data != null) {
                    mView?.getLocalMusicId(data)
                }
            }
        })
    }

    override fun musicDelete(filePath: String, name: String?) {
        // Neither success nor failure reaches the view.
        mModel?.musicDelete(filePath, name)?.subscribe(object : BaseObserver<Boolean>(disposable) {
            override fun onError(ex: ResponseThrowable?) {

            }

            override fun onSuccess(data: Boolean?) {

            }
        })
    }

    override fun searchMusic(key: String) {
        mModel?.searchMusic(key)
                ?.subscribe(object : BaseObserver<List<MusicLoader.MusicInfo>>(disposable) {
                    override fun onError(ex: ResponseThrowable?) {

                    }

                    override fun onSuccess(list: List<MusicLoader.MusicInfo>?) {
                        // The list may be null and is passed on unchanged.
                        mView?.searchMusicResult(list)
                    }

                })
    }
}

/*
 * Sends the theme screen's requests to the model and routes each answer to the view. Both list
 * requests end in getThemesList with a page number, so the shop's pages and the user's own list
 * share one callback. The switch and delete requests report what the caller passed (the RoomThemes
 * or the themeId), not the server's reply. Every failure goes to showErrorWithStatus with the
 * error's message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/**
 * The room theme lists: the shop's themes by page and the user's own themes; switching the
 * room's theme to one of them, and deleting one's own.
 */
class ChatRoomThemeListPresenterImp :
    BasePresenter<ChatRoomThemeContract.ThemeListView, ChatRoomThemeContract.ThemeListModel>() {

    fun getThemeList(page: Int) {
        // page is captured by this call, so each answer is paired with the page that call asked
        // for.
        mModel?.getThemesList(mContext, page)?.subscribe(object : BaseObserver<List<RoomThemes>>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(data: List<RoomThemes>) {
                mView?.getThemesList(page, data)
            }
        })
    }

    /** The user's own themes come as one list, reported as page 1. */
    fun getMyThemeList(id: String) {
        mModel?.getMyThemeList(id)?.subscribe(object : BaseObserver<List<RoomThemes>>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(data: List<RoomThemes>) {
                mView?.getThemesList(1, data)
            }
        })
    }

    fun onThemeChange(roomId: String, themes: RoomThemes) {
        // Only the theme's id is sent; the RoomThemes object itself is what the view receives on
        // success.
        mModel?.onThemeChange(mContext, roomId, themes.id)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(data: String?) {
                mView?.onThemeChange(themes)
            }
        })
    }

    fun onMyThemeChange(roomId: String, themes: RoomThemes) {
        // The model's call for one's own themes takes no Context, unlike the one onThemeChange
        // uses.
        mModel?.onMyThemeChange(roomId, themes.id)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(data: String?) {
                mView?.onThemeChange(themes)
            }
        })
    }

    fun deleteMyTheme(themeId: String) {
        mModel?.deleteMyTheme(themeId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(data: String?) {
                // Reaching here means the delete succeeded; the reply string is not read.
                mView?.onThemeDelete(themeId)
            }
        })
    }
}

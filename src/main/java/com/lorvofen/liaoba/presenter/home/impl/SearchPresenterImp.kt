/*
 * Room recommendations are merged with the room history stored locally. Room and user searches are
 * paged by keyword. Each search first calls onStartSearch and then subscribes on the shared
 * disposable. Null results become empty lists, so the view never gets null from these paths.
 */
package com.lorvofen.liaoba.presenter.home.impl

import app.util.GsonUtils
import app.util.UserHelper
import com.google.gson.reflect.TypeToken
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Loads the search screen's recommendations and its room and user results. */
class SearchPresenterImp : SearchContract.Presenter() {

    /** The rooms searched before (kept by the room tab under "search_browse_history_room") and the recommended rooms. */
    override fun getRecommendRoom() {
        // The history is read before the request goes out, so the success and error paths both use
        // the same list.
        val json = UserHelper.getString("search_browse_history_room", "")
        // A null or empty stored string gives an empty history. Otherwise Gson parses it as a list
        // of strings, and a null parse result also becomes empty.
        val history: List<String> = if (json.isNullOrEmpty()) emptyList() else
            GsonUtils.getGson().fromJson(json, object : TypeToken<List<String>>() {}.type) ?: emptyList()
        mModel?.getRecommendRoom()?.subscribe(object : BaseObserver<List<ChatRoom>>(disposable) {
            override fun onSuccess(rooms: List<ChatRoom>?) {
                mView?.getRecommendRoom(history, rooms ?: emptyList())
            }

            override fun onError(ex: ResponseThrowable?) {
                // On failure the history is still shown with no recommended rooms, and no error
                // message is raised for this request.
                mView?.getRecommendRoom(history, emptyList())
            }
        })
    }

    override fun searchChatRoom(page: Int, keyword: String) {
        // The view hears that a search started before the request is made, so it can show its
        // loading state first.
        mView?.onStartSearch()
        mModel?.searchChatRoom(page, keyword)?.subscribe(object : BaseObserver<List<ChatRoom>>(disposable) {
            override fun onSuccess(list: List<ChatRoom>?) {
                // The page number is passed back with the rows, so the view can tell a first page
                // from more rows.
                mView?.getChatRoomList(page, list ?: emptyList())
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun getRecommendUser() {
        mModel?.getRecommendUser()?.subscribe(object : BaseObserver<List<String>>(disposable) {
            override fun onSuccess(list: List<String>?) {
                mView?.getRecommendUser(list ?: emptyList())
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun searchUser(page: Int, keyword: String) {
        // This follows the same order as the room search: start notice first, then the request.
        mView?.onStartSearch()
        mModel?.searchUser(page, keyword)?.subscribe(object : BaseObserver<List<User>>(disposable) {
            override fun onSuccess(list: List<User>?) {
                mView?.getUserList(page, list ?: emptyList())
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}

/*
 * Each kind of room list is one backend module name passed to a shared loader. The loader always
 * fetches the page of rooms. For the red packet and finger guessing lists, page 1 also fetches
 * that module's game records. Both requests subscribe on the shared disposable, and their errors
 * go to showErrorWithStatus.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.GameRecord
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomListContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Hands each page of a kind's rooms to the screen; with the first page of a game's rooms, its latest games. */
class TypeOfChatRoomListPresenterImp : TypeOfChatRoomListContract.Presenter() {

    override fun getRedPacketChatRoom(page: Int) = load(NetWorkApi.getRedPacketRoom, page, true)

    override fun getFingerChatRoom(page: Int) = load(NetWorkApi.getFingerGuessingRoom, page, true)

    /**
     * The star list passes false, so it never asks for game records.
     */
    override fun getStarChatRoomList(page: Int) = load(NetWorkApi.getStarList, page, false)

    private fun load(module: String, page: Int, withRecords: Boolean) {
        mModel?.getChatRoomList(module, page)?.subscribe(object : BaseObserver<List<ChatRoom>>(disposable) {
            override fun onSuccess(list: List<ChatRoom>?) {
                mView?.getChatRoomList(page, list.orEmpty())
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
        // Records load only for the kinds that pass true, and only on page 1. getFingerChatRoom(2)
        // loads rooms alone. The records request is subscribed after the rooms request, not
        // chained to it.
        if (!withRecords || page != 1) return
        mModel?.getGameRecord(module)?.subscribe(object : BaseObserver<List<GameRecord>>(disposable) {
            override fun onSuccess(list: List<GameRecord>?) {
                // The list is passed on unchanged, so a null body reaches the view as null.
                mView?.getGameRecord(list)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }
}

/*
 * Presenter for the chat room broadcast square that passes each view request to mModel, subscribes
 * to the returned stream with a BaseObserver built on the shared disposable, and hands results
 * back to mView. It covers list paging, gathering and sending broadcasts, deleting, pinning, and
 * member counts. Server failures are sorted by error code and data into either a formatted
 * sendBroadcastError hint or a plain status message. Each request is skipped entirely when mModel
 * is null, and each callback is dropped when mView is null.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.GatherInfo
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CRBroadcastSquContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R

import app.util.DateUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserDataCache
import app.util.UserHelper

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

import chatroom.ChatRoomManager

import app.broadcast2.BroadcastItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CRBroadcastSquPresenterImp : CRBroadcastSquContract.Presenter() {
    override fun getBroadcastList(page: Int) {
        mModel?.getBroadcastList(page)
            ?.subscribe(object : BaseObserver<List<BroadcastBean>>(disposable) {
                // A null list is silently dropped here, so the view gets no callback;
                // getGatherList below forwards a null list instead.
                override fun onSuccess(t: List<BroadcastBean>?) {
                    t?.let {
                        mView?.getBroadcastList(page, t)
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                    // Failure is reported through the same list callback, with page -1 and a null
                    // list as the marker the view must check for.
                    mView?.getBroadcastList(-1, null)
                }
            })
    }

    override fun getGatherList(type: Int, page: Int) {
        mModel?.getGatherList(type, page)
            ?.subscribe(object : BaseObserver<List<BroadcastBean>>(disposable) {
                override fun onSuccess(t: List<BroadcastBean>?) {
                    mView?.getBroadcastList(page, t)
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.getBroadcastList(-1, null)
                }
            })
    }

    override fun gather(gather: Int, tag_id: String?, reason: String?) {
        mModel?.gather(gather, tag_id, reason)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    mView?.gatherSuccess()
                    // After a successful gather, a BroadcastItem is posted on the default
                    // EventBus. It is assembled locally from the current user's cached profile and
                    // noble data plus the current room, with reason as its content.
                    EventBus.getDefault().post(
                        BroadcastItem(BroadcastBean().apply {
                            content = reason
                            user_avatar = UserHelper.getAvatar()
                            nickname = UserHelper.getUserName()
                            user_id = UserHelper.getUserId()
                            user_no = UserHelper.getUserNo()
                            sex = UserHelper.getSex()
                            // The timestamp is in seconds, stored as a string.
                            create_time = DateUtils.currentTimeSeconds().toString()
                            vip = LevelBadges.getNobleLevel()
                            vip_time = LevelBadges.getNobleLevelTime()
                            room_id = ChatRoomManager.getInstance().getRoomId()
                            text_room = ChatRoomManager.getInstance().chatRoomRef?.text_room
                        })
                    )
                }

                override fun onError(e: ResponseThrowable?) {
                    // Empty error data means there is no date to show, so the server message (or
                    // "" if absent) is displayed.
                    if (TextUtils.isEmpty(e?.data)) {
                        mView?.showErrorWithStatus(e?.getMsg() ?: "")
                    } else {
                        // The error data is treated as a date and reformatted to the "yyyy-MM-dd
                        // HH:mm" pattern. If formatting yields an empty result, the plain message
                        // is used instead.
                        val format = DateUtils.format(e?.data, "yyyy-MM-dd HH:mm")
                        if (!TextUtils.isEmpty(format)) {
                            // When the error code is missing, 0 is passed as the code.
                            mView?.sendBroadcastError(
                                e?.code ?: 0,
                                StringUtils.format(R.string.gather_banned_hint, format)
                            )
                        } else {
                            mView?.showErrorWithStatus(e?.getMsg() ?: "")
                        }
                    }
                }
            })
    }

    override fun sendBroadcast(tag_id: String?, tag_content: String?) {
        mModel?.sendBroadcast(tag_id, tag_content)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    mView?.gatherSuccess()
                }

                override fun onError(e: ResponseThrowable?) {
                    // Only codes 529 and 618 get special handling; any other code, including a
                    // null error, falls back to the plain message.
                    when (e?.code) {
                        529 -> {
                            // Inside this branch e cannot be null, because e?.code matched 529, so
                            // e.data needs no safe call. The data is formatted like the gather
                            // error, but into broadcast_banned_hint.
                            val format = DateUtils.format(e.data, "yyyy-MM-dd HH:mm")
                            if (!TextUtils.isEmpty(format)) {
                                mView?.sendBroadcastError(
                                    529,
                                    StringUtils.format(R.string.broadcast_banned_hint, format)
                                )
                            } else {
                                mView?.showErrorWithStatus(e?.getMsg() ?: "")
                            }
                        }
                        618 -> {
                            if (!TextUtils.isEmpty(e.data)) {
                                // For 618, the server's data text is shown as-is instead of being
                                // formatted as a date.
                                mView?.sendBroadcastError(618, e.data)
                            } else {
                                mView?.showErrorWithStatus(e?.getMsg() ?: "")
                            }
                        }
                        else -> {
                            mView?.showErrorWithStatus(e?.getMsg() ?: "")
                        }
                    }
                }
            })
    }

    override fun deleteBroadcast(broadcastId: String?, to_user_id: String?, position: Int) {
        mModel?.deleteBroadcast(broadcastId, to_user_id)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    mView?.actionSuccess(broadcastId, position)
                }

                override fun onError(e: ResponseThrowable?) {
                    // getMsg() is passed through unchanged, so a null message reaches the view
                    // without the "" default used elsewhere.
                    mView?.showErrorWithStatus(e?.getMsg())
                }
            })
    }

    override fun deleteGatherMessage(broadcastId: String?, to_user_id: String?, position: Int) {
        mModel?.deleteGatherMessage(broadcastId, to_user_id)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    mView?.actionSuccess(broadcastId, position)
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(e?.getMsg())
                }
            })
    }

    /**
     * Waits for both the cached info and the server member count, then delivers them as one pair.
     * zip emits only once each source has produced a value, and it pairs the first value of each.
     */
    override fun getMemberNum(id: String, gather_type: Int) {
        // Pairs the locally cached gather info with the member count from the server
        Observable.zip(
            Observable.create<GatherInfo> { emmit ->
                val gatherInfo = UserDataCache.getInstance().getObject(
                    "room_gather_info",
                    GatherInfo::class.java
                ) ?: GatherInfo()
                // Emitting is skipped if the subscription was already disposed before the cache
                // read finished. The cache source emits once and never completes.
                if (!emmit.isDisposed) {
                    emmit.onNext(gatherInfo)
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
            mModel?.getMemberNum(id, gather_type),
            { data: GatherInfo, string: String -> data to string }
        ).subscribe(object : BaseObserver<Pair<GatherInfo, String>>(disposable) {
            override fun onSuccess(t: Pair<GatherInfo, String>) {
                mView?.getMembersNum(t)
            }

            // Errors are ignored, so the view gets no member count and no error message.
            override fun onError(e: ResponseThrowable?) {
            }
        })
    }

    override fun topBroadcast(broadcastId: String?, position: Int) {
        mModel?.topBroadcast(broadcastId)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    mView?.topSuccess(broadcastId, position, false)
                }

                override fun onError(e: ResponseThrowable?) {
                    // Code 619 is still reported as topSuccess, but with the flag set to true; a
                    // normal success passes false.
                    if (e?.code == 619) {
                        mView?.topSuccess(broadcastId, position, true)
                    } else {
                        mView?.showErrorWithStatus(e?.getMsg())
                    }
                }
            })
    }
}

/*
 * Presenter for the chat room charm calculation feature. It forwards view actions (fetch details,
 * fetch per-user support pages, start, end, render a result picture) to mModel and subscribes with
 * BaseObserver on the shared disposable. Results go back to mView, and a few error codes are
 * turned into state changes.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R

import app.util.UserHelper

import android.view.View

class CharmCalculationPresenterImp : CharmCalculationContract.Presenter() {

    override fun getCharmCalculationInfo(roomId: String, activeId: String) {
        mModel?.getCharmCalculationInfo(roomId, activeId)
            ?.subscribe(object : BaseObserver<CharmCalculationDetailBean>(disposable) {
                override fun onSuccess(t: CharmCalculationDetailBean?) {
                    // activeId is returned along with the detail, which may be null, so the view
                    // knows which activity it belongs to. Errors here are ignored.
                    mView?.getCalculationDetail(activeId,t)
                }

                override fun onError(e: ResponseThrowable?) {

                }
            })
    }

    override fun getCharmSupportByUser(roomId: String, activeId: String, userId: String,page:Int) {
         mModel?.getCharmSupportByUser(roomId, activeId, userId,page)
                ?.subscribe(object : BaseObserver<CharmCalculationSupportBean>(disposable) {
                    override fun onSuccess(t: CharmCalculationSupportBean) {
                        // The requested page is echoed back with the result. Errors are ignored,
                        // so a failed page load leaves the view unchanged.
                        mView?.getCharmSupportByUser(t,page)
                    }
                    override fun onError(e: ResponseThrowable?) {
                    }
                })

    }

    override fun startCalculation(roomId: String, title: String, duration: Int) {
        mModel?.startCalculation(roomId, title, duration)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    mView?.onCalculationStateChange(true)
                }

                override fun onError(e: ResponseThrowable?) {
                    // Code 516 is still reported to the view as a started state, and the server
                    // message is then shown as well.
                    if(e?.code==516){
                        mView?.onCalculationStateChange(true)
                    }
                    // When the error has no message, the elvis return exits onError without
                    // showing anything.
                    mView?.showErrorWithStatus(e?.getMsg()?: return)
                }
            })
    }

    override fun getCalculationResultPicture(view: View) {
        mModel?.getCalculationResultPicture(view)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    // A null or empty result string counts as failure and shows the generic
                    // unknown-error text, the same as a real error.
                    if (t == null || t.isEmpty()) {
                        mView?.showErrorWithStatus(UserHelper.getString(R.string.un_know_error))
                    } else {
                        mView?.getCalculationResultPicture(t)
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.showErrorWithStatus(UserHelper.getString(R.string.un_know_error))
                }
            })
    }

    override fun endCalculation(roomId: String, activeId: String) {
        mModel?.endCalculation(roomId, activeId)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(t: String?) {
                    mView?.onCalculationStateChange(false)
                }

                override fun onError(e: ResponseThrowable?) {
                    // Code 479 is treated as ended without any message; every other error shows
                    // the server message, if one exists.
                    if(e?.code==479){
                        mView?.onCalculationStateChange(false)
                    }else{
                        mView?.showErrorWithStatus(e?.getMsg()?: return)
                    }
                }
            })
    }
}

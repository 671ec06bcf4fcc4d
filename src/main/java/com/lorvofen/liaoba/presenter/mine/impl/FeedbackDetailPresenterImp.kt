/*
 * Drives a feedback conversation: it loads the thread, uploads a photo or video attachment, and
 * posts a reply. Each is one model request, and its result is passed to the view. The presenter
 * keeps no state between these calls and does not chain them. Every failure shows the
 * ResponseThrowable's msg.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** A feedback conversation: loading it, uploading attachments and sending a reply. */
class FeedbackDetailPresenterImp : BasePresenter<FeedbackDetailContract.View, FeedbackDetailContract.Model>() {

    /** [isOrder]: [id] is an order number (an appeal) rather than a question id. */
    fun getFeedbackDetailById(isOrder: Boolean, id: String?, op: String) {
        // The id goes into exactly one of two slots, and the other gets an empty string. With
        // isOrder=false and id="42" the model gets ("42", op, ""); with isOrder=true it gets ("",
        // op, "42"). A null id stays null in whichever slot it lands.
        mModel?.getFeedbackDetailById(if (isOrder) "" else id, op, if (isOrder) id else "")
            ?.subscribe(object : BaseObserver<FeedbackDetailBean>(disposable) {
                override fun onSuccess(t: FeedbackDetailBean) {
                    mView?.getFeedbackDetailById(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    fun uploadPhoto(path: String) {
        mModel?.uploadPhoto(path)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String) {
                mView?.uploadPhotoSuccess(t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    fun uploadVideo(path: String) {
        mModel?.uploadVideo(path)?.subscribe(object : BaseObserver<VideoBean>(disposable) {
            override fun onSuccess(t: VideoBean) {
                mView?.uploadVideoSuccess(t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    fun replyFeedback(
        isVideo: Boolean, id: String?, content: String?, videoTime: String, images: List<String>,
        bankId: String, isClose: Boolean
    ) {
        // All seven arguments are forwarded unchanged; isVideo, images and videoTime are not
        // checked against each other here.
        mModel?.replyFeedback(isVideo, id, content, videoTime, images, bankId, isClose)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(t: String) {
                    // The server's reply string is dropped, and the view is given back the id that
                    // was replied to.
                    mView?.replyFeedback(id)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }
}

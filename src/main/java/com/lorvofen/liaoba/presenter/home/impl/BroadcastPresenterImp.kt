/*
 * Routes each broadcast action from the screen either to the model or to the shared image
 * uploader, and reports the outcome to the view. Model requests go through BaseObserver with the
 * presenter's disposable. Uploads go through a callback whose results are posted to the Android
 * main thread before the view is touched. The upload's URL comes back together with the id, type
 * and reason that were passed in, so the caller has what it needs to send the ban with its
 * evidence.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.home.interfaces.BroadcastContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.android.schedulers.AndroidSchedulers
import media.LocalMediaPathResolver
import upload.ImageUploader

/**
 * The discovery broadcasts: paging, pinning, deleting and banning a broadcaster, whose evidence
 * (a picture or a video) is uploaded first and then sent with the ban.
 */
class BroadcastPresenterImp : BroadcastContract.Presenter() {

    override fun getBroadcastList(page: Int, viewAll: Boolean) {
        mModel?.getBroadcastList(page, viewAll)?.subscribe(object : BaseObserver<List<BroadcastBean>>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: List<BroadcastBean>) {
                // page is echoed back with the list, so the view knows which page these broadcasts
                // belong to.
                mView?.getBroadcastList(page, t)
            }
        })
    }

    override fun getBannedInfo(userId: String) {
        mModel?.getBannedInfo(userId)?.subscribe(object : BaseObserver<BroadcastBean>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: BroadcastBean) {
                mView?.onBannedInfo(t)
            }
        })
    }

    override fun handleMedia(media: LocalMedia) {
        // Only the local path is resolved here. Within this class, nothing is uploaded until
        // uploadPhoto or uploadVideo is called.
        mView?.handleMedia(LocalMediaPathResolver.resolve(media))
    }

    override fun uploadPhoto(id: Int, path: String, type: String, reason: String) {
        upload(id, path, type, reason, false)
    }

    override fun uploadVideo(id: Int, path: String, type: String, reason: String) {
        upload(id, path, type, reason, true)
    }

    /**
     * Both upload entry points share this method, and the video flag picks the uploader call. id,
     * type and reason are not sent with the file. The callback only captures them and returns them
     * to the view with the URL.
     */
    private fun upload(id: Int, path: String, type: String, reason: String, video: Boolean) {
        val callback = object : ImageUploader.UploadCallback {
            override fun onSuccess(url: String, key: String) {
                // The result is hopped onto the main-thread scheduler before the view is touched,
                // so it does not matter which thread the uploader reports from. The key argument
                // is not used.
                AndroidSchedulers.mainThread().scheduleDirect { mView?.uploadSuccess(id, url, type, reason) }
            }

            override fun onFailure(error: String) {
                AndroidSchedulers.mainThread().scheduleDirect { mView?.showErrorWithStatus(error) }
            }
        }
        // The uploader is read from BaseApplication on each upload rather than held by the
        // presenter.
        val uploader = BaseApplication.instance.imageUploader
        // Photos and videos go under the same remote folder prefix; only the uploader method
        // differs.
        if (video) uploader.uploadVideo(path, "broadcast/banned/", callback) else uploader.upload(path, "broadcast/banned/", callback)
    }

    override fun topBroadcast(id: String, position: Int) {
        mModel?.topBroadcast(id)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: String?) {
                // The response body is not used. topSuccess gets the id and position from the
                // request, plus a fixed false.
                mView?.topSuccess(id, position, false)
            }
        })
    }

    override fun deleteBroadcast(id: String, position: Int, userId: String) {
        mModel?.deleteBroadcast(id, userId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: String?) {
                // Only id and position go back to the view. userId is used by the request alone.
                mView?.deleteSuccess(id, position)
            }
        })
    }

    override fun bannedBroadcast(userId: String, messageId: String, evidence: String, reason: String) {
        mModel?.bannedBroadcast(userId, messageId, evidence, reason)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: String?) {
                mView?.operationSuccess()
            }
        })
    }
}

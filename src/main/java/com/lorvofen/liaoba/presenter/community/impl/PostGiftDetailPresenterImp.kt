package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.GiftDetailBean
import com.lorvofen.liaoba.presenter.community.interfaces.PostGiftDetailContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/**
 *
 * @Description: PostGiftDetailPresenterImp
 */
class PostGiftDetailPresenterImp:PostGiftDetailContract.Presenter() {
    override fun getGiftRecord(page: Int, postId: Int) {
        // The body is built by string template. postId and page are Ints, so no quoting or
        // escaping is needed.
        mModel?.getGiftRecord(getRequestBody("{\"post_id\":${postId},\"pn\":${page}}"))
            ?.subscribe(object : BaseObserver<List<GiftDetailBean>>(disposable) {
                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg?:return)
                }

                // page is passed back with the records so the view knows which page they belong
                // to.
                override fun onSuccess(t: List<GiftDetailBean>) {
                    mView?.getGiftRecord(page, t)
                }

            })
    }

}

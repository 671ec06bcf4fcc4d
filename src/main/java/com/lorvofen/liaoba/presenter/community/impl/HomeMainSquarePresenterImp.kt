package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.presenter.community.interfaces.HomeMainSquareContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/**
 *
 * @Description: HomeMainSquarePresenterImp
 */
class HomeMainSquarePresenterImp : HomeMainSquareContract.Presenter() {
    /**
     * 发帖权限
     */
    override fun getPermission() {
        // A null bean or null flag is reported as no permission. Errors are ignored, so the view
        // gets no callback at all.
        mModel?.permission?.subscribe(object : BaseObserver<CreatePostPermissionBean>(disposable) {
            override fun onSuccess(bean: CreatePostPermissionBean?) {
                mView?.getPermission(bean?.createPostPermission ?: false)
            }

            override fun onError(throwable: ResponseThrowable?) {
            }

        })
    }

    /**
     * 是否关注
     */
    override fun getUnReadInfo() {
        mModel?.unReadInfo?.subscribe(object : BaseObserver<Map<String, Boolean>>(disposable) {
            override fun onSuccess(map: Map<String, Boolean>?) {
                map?.let {
                    // The view is notified only when "is_follow" is present and true. A null map,
                    // a missing key or false gives no callback.
                    if (map.containsKey("is_follow") && map["is_follow"] == true) {
                        mView?.getUnReadInfo()
                    }
                }
            }

            override fun onError(throwable: ResponseThrowable?) {

            }

        })
    }

    /**
     * 更新关注未读
     */
    override fun updateUnReadInfo() {
        mModel?.updateUnReadInfo()?.subscribe(object : BaseObserver<Any>(disposable) {
            override fun onSuccess(bean: Any?) {
                mView?.updateUnReadInfo()
            }

            // Failures are ignored, so the view's update callback runs only on success.
            override fun onError(throwable: ResponseThrowable?) {
            }

        })
    }
}

/*
 * Hands a failed request's ResponseThrowable to ToastUtils.log and does nothing else.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.base.net.exception.ResponseThrowable
import toast.ToastUtils

internal object EndLiveErrorCallback : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        ToastUtils.log("aaa", it)
    }
}

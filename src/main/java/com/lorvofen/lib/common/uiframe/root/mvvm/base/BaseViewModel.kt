package com.lorvofen.lib.common.uiframe.root.mvvm.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvofen.base.BaseModuleApp
import io.reactivex.disposables.CompositeDisposable

/**
 * The base of the screens' view models. A request failing posts its message to onErrorAction (as do
 * onError and showToast), which the screen shows as a toast, and
 * a running request shows the waiting box through isLoading; the screen bases observe both.
 * Requests are added to compositeDisposable, which is cleared with the view model.
 */
open class BaseViewModel : ViewModel() {

    val onErrorAction = MutableLiveData<String>()

    val isLoading = MutableLiveData<Boolean>()

    val compositeDisposable = CompositeDisposable()

    /** Shows (true) or hides (false) the waiting box of the screen. */
    fun isLoading(show: Boolean) {
        isLoading.postValue(show)
    }

    /** Shows a failed request's message (ResponseThrowable.msg for the backend's errors). */
    open fun onError(throwable: Throwable?) {
        onErrorAction.postValue(throwable?.message)
    }

    /** Shows a message on the screen, through onErrorAction. */
    fun showToast(msg: String?) {
        onErrorAction.postValue(msg)
    }

    fun showToast(msgRes: Int) {
        onErrorAction.postValue(BaseModuleApp.appContext.getString(msgRes))
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}

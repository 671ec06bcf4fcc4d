package com.welnotec.live.viewmodel

import disposables.RequestDisposable

/**
 * Each call returns a new RequestDisposable; the factory holds no state.
 */
internal object CompositeDisposableFactory : () -> RequestDisposable {
    override fun invoke(): RequestDisposable {
        return RequestDisposable()
    }
}

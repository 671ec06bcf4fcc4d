package com.welnotec.live.viewmodel

import io.reactivex.disposables.CompositeDisposable

/**
 * Each call returns a new CompositeDisposable; the factory holds no state.
 */
internal object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}

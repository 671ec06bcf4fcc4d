/*
 * Routes each lifecycle event to a matching method whose default does nothing, so an implementer
 * overrides only the events it needs; ON_ANY is ignored.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

interface AnimLifecycleObserver:LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_START -> onStart(source)
            Lifecycle.Event.ON_RESUME -> onResume(source)
            Lifecycle.Event.ON_PAUSE -> onPause(source)
            Lifecycle.Event.ON_STOP -> onStop(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> {} // ON_ANY 不处理
        }
    }

    fun onCreate(source: LifecycleOwner) {}
    fun onResume(source: LifecycleOwner) {}
    fun onPause(source: LifecycleOwner) {}
    /**
     * By default the observer removes itself on destroy, so an override that calls super has
     * already been unregistered when it returns.
     */
    fun onDestroy(source: LifecycleOwner) {
        source.lifecycle.removeObserver(this)
    }
    fun onStart(source: LifecycleOwner) {}
    fun onStop(source: LifecycleOwner) {}
}

/*
 * Turns lifecycle events from whatever owner it is registered on into a shared stopped/started
 * flag. Only ON_START and ON_STOP change anything: they set isAppStop and push the same value into
 * mAppLiveData, giving false when the owner starts and true when it stops. Every other event is
 * only logged. The flag and live data sit in the companion object, so all instances write the same
 * process-wide fields.
 */
package com.lorvofen.feature.live.utils

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import livedata.EventLiveData

class ApplicationObserver : LifecycleEventObserver {
    private val TAG = "ApplicationObserver"

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_CREATE -> {
                Log.d(TAG, "ON_CREATE, currentState = ${source.lifecycle.currentState}")
            }
            Lifecycle.Event.ON_START -> {
                Log.d(TAG, "ON_START, currentState = ${source.lifecycle.currentState}")
                // The field is set before the live data, so code reading isAppStop agrees with the
                // value the live data carries.
                isAppStop = false
                mAppLiveData.value = isAppStop
            }
            Lifecycle.Event.ON_RESUME -> {
                Log.d(TAG, "ON_RESUME, currentState = ${source.lifecycle.currentState}")
            }
            Lifecycle.Event.ON_PAUSE -> {
                Log.d(TAG, "ON_PAUSE, currentState = ${source.lifecycle.currentState}")
            }
            Lifecycle.Event.ON_STOP -> {
                Log.d(TAG, "ON_STOP, currentState = ${source.lifecycle.currentState}")
                isAppStop = true
                mAppLiveData.value = isAppStop
            }
            Lifecycle.Event.ON_DESTROY -> {
                Log.d(TAG, "ON_DESTROY, currentState = ${source.lifecycle.currentState}")
            }
            Lifecycle.Event.ON_ANY -> {
                Log.d(TAG, "ON_ANY, currentState = ${source.lifecycle.currentState}")
            }
        }
    }

    companion object {
        /**
         * Both are shared by every instance; isAppStop starts false, so until the first ON_STOP
         * the app reads as not stopped.
         */
        val mAppLiveData = EventLiveData<Boolean>()
        var isAppStop = false
    }
}

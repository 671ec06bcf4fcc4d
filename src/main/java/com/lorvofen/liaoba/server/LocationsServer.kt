package com.lorvofen.liaoba.server

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * The bound service the nearby list keeps while it locates the user: screens bind to it for as
 * long as they need location, and a bound screen reaches it through [LocationBinder].
 */
class LocationsServer : Service() {

    inner class LocationBinder : Binder() {
        fun getService(): LocationsServer = this@LocationsServer
    }

    private val binder = LocationBinder()

    override fun onBind(intent: Intent?): IBinder = binder
}

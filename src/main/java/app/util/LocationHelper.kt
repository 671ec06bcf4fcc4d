/*
 * Reads the device's last cached location and the GPS state from LocationManager without asking
 * for a new fix.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

object LocationHelper {
    /**
     * 安全获取最后一次定位
     * 无权限或无可用定位来源时返回 null
     */
    fun getLastKnownLocation(context: Context): Location? {
        // 无定位权限直接返回 null
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Either permission is enough to go on; with only coarse granted, only the network
        // provider is read below.
        if (!fine && !coarse) return null
        // Any exception from the location service yields null instead of propagating.
        return try {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            when {
                lm == null -> null
                // The first enabled provider wins even if its cached location is null: with GPS
                // enabled but never fixed, the result is null and network is not tried.
                fine -> when {
                    lm.isProviderEnabled(LocationManager.GPS_PROVIDER) -> lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    lm.isProviderEnabled(LocationManager.PASSIVE_PROVIDER) -> lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    else -> null
                }
                else -> {
                    if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) else null
                }
            }
        } catch (_: Exception) { null }
    }

    /**
     * 判断 GPS 是否开启
     */
    fun isGpsEnabled(context: Context?): Boolean {
        // A null context or a missing location service gives false.
        val lm = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }
}

/*
 * Reports whether the device has an active network over Wi-Fi, cellular or Ethernet.
 */
package network

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * 网络工具
 */
object NetworkUtils {

  /**
   * 网络是否可用
   */
  fun isOnline(context: Context): Boolean {
    return isNetworkAvailable(context)
  }

  private fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // On N and above, a missing active network or missing capabilities yields false. Below N, the
    // connected flag of the active network info decides.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      val networkCapabilities =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
      hasInternetTransport(networkCapabilities)
    } else {
      connectivityManager.activeNetworkInfo?.isConnected == true
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private fun hasInternetTransport(networkCapabilities: NetworkCapabilities): Boolean {
    // Only these three transports count, and the network is not checked for working internet
    // access, so a connected but unvalidated network still reports true.
    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || // 当前网络传输为 WIFI
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || // 当前网络传输为 蜂窝网络（移动数据）
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) // 当前网络传输为 以太网（网线）
  }
}

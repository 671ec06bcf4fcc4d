/*
 * Forwards connectivity broadcasts to one of two callbacks.
 */
package network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 网络状态改变时的广播接收者，在 [android.os.Build.VERSION_CODES.N] 版本以下适用
 */
internal class NetworkChangeReceiver(
  private val onNetworkAvailable: () -> Unit,
  private val onNetworkUnavailable: () -> Unit
) : BroadcastReceiver() {

  /**
   * Ignores the intent's extras and rechecks the current state, so repeated broadcasts may fire
   * the same callback again.
   */
  override fun onReceive(context: Context, intent: Intent) {
    if (NetworkUtils.isOnline(context)) {
      onNetworkAvailable()
    } else {
      onNetworkUnavailable()
    }
  }
}

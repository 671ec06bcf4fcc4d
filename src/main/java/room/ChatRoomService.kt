package room

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat

/**
 * Keeps the voice room going while the app is in the background: a foreground service that shows
 * the ongoing room's notification (NotificationHelper.buildChatNotification) from the room's join
 * until the user leaves it.
 */
class ChatRoomService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, NotificationHelper.buildChatNotification(this))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        /** The id NotificationHelper.cancelChatNotification removes. */
        const val NOTIFICATION_ID = 1002

        @JvmStatic
        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, ChatRoomService::class.java))
        }

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, ChatRoomService::class.java))
        }
    }
}

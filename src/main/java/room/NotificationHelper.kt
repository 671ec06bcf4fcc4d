/*
 * Builds and posts notifications for the chat room and for incoming video calls.
 * buildChatNotification only returns an ongoing, silent notification on channel "2" and leaves
 * posting to the caller. showVideoCallNotification posts a high-priority, vibrating full-screen
 * notification on channel "3". On Android O and later, each method creates its channel before the
 * notification is used. The call notification is posted with id 1002, the same id that
 * cancelChatNotification cancels.
 */
package room

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.util.DeviceUtils
import app.util.StringUtils
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.turtalk.ziya.R

class NotificationHelper {
    companion object {

        fun cancelChatNotification(context: Context) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            // Id 1002 is also the id showVideoCallNotification posts with, so this removes the
            // call notification as well.
            notificationManager?.cancel(1002)
        }

        /**
         * Builds the silent notification for the current chat room;
         * tapping it opens the room when one is cached
         */
        fun buildChatNotification(context: Context): Notification {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The room may be null; then the notification has no tap action and the room name in
            // the text is empty.
            val chatRoom = ChatRoomManager.getInstance().getChatRoomRef()
            var intent: Intent? = null
            if (chatRoom != null) {
                intent = Intent(context, ChatRoomActivity::class.java)
                intent.putExtra("CHAT_ROOM_ID", chatRoom.room_id)
                intent.putExtra("CHANNEL_NAME", chatRoom.text_room)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Channel id "2" matches the channel created below on Android O and later.
            val builder =
                NotificationCompat.Builder(context, "2")
                    .setTicker(context.getString(R.string.app_name))
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setContentTitle(context.getString(R.string.notification_title))
                    .setContentText(
                        StringUtils.format(
                            R.string.notification_des,
                            chatRoom?.room_name ?: ""
                        )
                    )
                    .setOngoing(true)
                    .setNotificationSilent()

            // On Android S and later a PendingIntent must declare whether it is mutable, so
            // FLAG_IMMUTABLE is added there; FLAG_UPDATE_CURRENT refreshes the extras of a
            // matching pending intent.
            intent?.run {
                val pI = PendingIntent.getActivity(
                    context, 0, this,
                    if (DeviceUtils.isSdkAtLeast(Build.VERSION_CODES.S)) {
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                )
                builder.setContentIntent(pI)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    "2",
                    "Other",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    // Clearing the channel sound keeps it quiet, matching setNotificationSilent on
                    // the builder.
                    setSound(null, null)
                    description = "Room status"
                }

                notificationManager.createNotificationChannel(notificationChannel)
            }

            return builder.build()
        }

        fun showVideoCallNotification(context: Context, callInfo: VideoChatInfoBean) {
            // No notification is shown while the call screen is already running.
            if (VideoChatActivity.isRunning()) return
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The inviter extras are added only when inviterInfo is present.
            val intent = Intent(context, VideoChatActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("channel_name", callInfo.channelId)
                putExtra("channel_token", callInfo.targetToken)
                callInfo.inviterInfo?.let {
                    putExtra("targetId", it.id)
                    putExtra("user_name", it.nickname)
                    putExtra("user_avatar", it.avatar)
                }
            }

            // 2. 配置通知震动
            val vibrationPattern = longArrayOf(0, 2000, 1000, 2000, 1000, 2000, 1000, 2000, 1000)

            // 3. 创建通知
            val notification =
                NotificationCompat.Builder(context, "3")
                    .setSmallIcon(R.drawable.ic_stat_name)                 // 使用你的图标
                    .setContentTitle(
                        callInfo.inviterInfo?.nickname
                            ?: context.getString(R.string.app_name)
                    ) // 显示呼叫者名称
                    .setContentText(context.getString(R.string.video_call_wait_hint2))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVibrate(vibrationPattern)
                    .setVisibility(1)
                    .setShowWhen(true)
                    .setWhen(System.currentTimeMillis()).apply {
                        // The content tap and the full-screen intent share this PendingIntent, so
                        // both open VideoChatActivity with the call extras.
                        val pI = PendingIntent.getActivity(
                            context, 0, intent,
                            if (DeviceUtils.isSdkAtLeast(Build.VERSION_CODES.S)) {
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            }
                        )
                        setContentIntent(pI)
                        // Together with maximum priority, this lets the system open the call
                        // screen straight away when it allows full-screen intents.
                        setFullScreenIntent(pI, true)
                    }.build()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channel "3" uses the same pattern as the builder: no initial delay, then four
                // buzzes of 2000 ms, each followed by a 1000 ms pause.
                val notificationChannel = NotificationChannel(
                    "3",
                    "Video Call",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    // Vibration stays enabled while sound is cleared, so the call alert vibrates
                    // without a channel sound.
                    setSound(null, null)
                    enableVibration(true)
                    setVibrationPattern(vibrationPattern)
                    description = "Video Call"
                    importance = NotificationManager.IMPORTANCE_HIGH
                }

                notificationManager.createNotificationChannel(notificationChannel)
            }

            // 4. 标记为持续通知（防止滑动清除）
            notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT
            // Posting with id 1002 replaces any notification already shown under that id.
            notificationManager.notify(1002, notification)
        }
    }
}

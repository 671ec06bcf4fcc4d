package room

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient

/** Opens a voice room: starts the room screen with the room id, its channel name and password. */
object RoomNavigator {

    private const val ROOM_ACTIVITY = "com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity"

    /**
     * [autoJoin], [subIndex], [extra] and [position] travel along as intent extras ("auto_join",
     * "sub_index", "extra", "position") for the room screen.
     */
    @JvmStatic
    @JvmOverloads
    fun enterRoom(
        context: Context?,
        roomId: String?,
        channelName: String? = null,
        password: String? = null,
        autoJoin: Boolean = false,
        subIndex: Any? = null,
        extra: Any? = null,
        position: Int = -1
    ) {
        if (context == null || roomId.isNullOrEmpty()) return
        val intent = Intent().setClassName(context, ROOM_ACTIVITY)
        intent.putExtra("CHAT_ROOM_ID", roomId)
        intent.putExtra("CHANNEL_NAME", channelName)
        intent.putExtra("CHAT_ROOM_PASSWORD", password)
        intent.putExtra("auto_join", autoJoin)
        intent.putExtra("sub_index", subIndex?.toString())
        intent.putExtra("extra", extra?.toString())
        intent.putExtra("position", position)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Follows [userId] into the room they are in ([roomId]) from a feed or a profile. [callback]
     * gets true once the room screen is asked to open, false when the user is in no room; hosts
     * close their loading indicator there. [disposable] is the host's, for hosts that cancel.
     */
    @JvmStatic
    fun enterRoom(
        context: Context?,
        userId: String?,
        roomId: String?,
        disposable: CompositeDisposable?,
        callback: (Boolean?) -> Unit
    ) {
        if (context == null || userId.isNullOrEmpty() || roomId.isNullOrEmpty() || roomId == "0") {
            callback(false)
            return
        }
        enterRoom(context, roomId)
        callback(true)
    }

    /** Opens [room] with its channel name and password. */
    @JvmStatic
    fun enterRoom(context: Context?, room: ChatRoom) {
        enterRoom(context, room.room_id, room.text_room, room.password)
    }

    /** Asks whether to leave the current room and passes the answer to [callback]. */
    @JvmStatic
    fun confirmLeaveRoom(context: Context, message: String?, callback: (Boolean?) -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(if (message.isNullOrEmpty()) null else message)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback(false) }
            .setOnCancelListener { callback(false) }
            .show()
    }

    /** Follows ([isFollow] true) or unfollows the user; [callback] gets whether the server agreed. */
    @JvmStatic
    fun unfollow(userId: String?, isFollow: Boolean, callback: (Boolean) -> Unit) {
        ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getFollowParams(userId, isFollow))
            .compose(ResultTransformer())
            .subscribe(object : BaseObserver<String>(CompositeDisposable()) {
                override fun onError(ex: ResponseThrowable?) {
                    callback(false)
                }

                override fun onSuccess(t: String?) {
                    callback(true)
                }
            })
    }
}

/*
 * Base class for one broadcast banner view. On construction it inflates the ViewBinding named as
 * the subclass's type argument. Subclasses draw a message in render. bindData renders the message
 * first and then wires a click on the root view. A click goes through handleClick, which decides
 * whether and how to enter the message's room.
 */
package gift.banner

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import room.RoomNavigator
import app.util.DialogUtils
import app.util.UserHelper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * VB must be a generated binding class that has a static inflate(LayoutInflater). The runtime
 * class must extend this class directly with VB as a concrete class, or binding is never set.
 */
abstract class BroadcastBannerHolder<VB : ViewBinding>(val context: Context) {
    protected val requestManager: RequestManager = Glide.with(context)
    lateinit var binding: VB

    init {
        inflateBinding()
    }

    // Inflates VB through the static inflate(LayoutInflater) of the generated binding class
    private fun inflateBinding() {
        // For a subclass such as Foo : BroadcastBannerHolder<FooBinding>, this yields a
        // ParameterizedType whose first argument is FooBinding.
        val superClass: Type? = javaClass.genericSuperclass
        try {
            if (superClass is ParameterizedType) {
                val entityClass = superClass.actualTypeArguments[0]
                val method = (entityClass as Class<*>).getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                // inflate is static, so the receiver passed to invoke is null.
                binding = method.invoke(null, LayoutInflater.from(context)) as VB
            }
        } catch (e: Exception) {
            // Failures are only printed, so binding stays uninitialised and any later read of it,
            // including getRootView, throws.
            e.printStackTrace()
        }
    }

    fun getRootView(): View {
        return binding.root
    }


    /**
     * Default room entry. Subclasses may override it, and handleClick uses it on every path except
     * the confirm dialog.
     */
    open fun enterRoom(data: GiftBroadcastMessage) {
        RoomNavigator.enterRoom(context, data.room_id, data.text_room, data.password, true)
    }

    fun reset() {}

    abstract fun render(data: GiftBroadcastMessage)

    /**
     * An empty room_id does nothing. If the user is in no room, it enters directly. If the user is
     * in a different room, is on a seat and is not live, a confirm dialog comes first and its
     * callback calls RoomNavigator directly. If the user is already in the same room, it enters
     * again only when getRoomListenerRef() is null.
     */
    open fun handleClick(data: GiftBroadcastMessage) {
        if (!TextUtils.isEmpty(data.room_id)) {
            if (TextUtils.isEmpty(ChatRoomManager.getInstance().getRoomId())) {
                enterRoom(data)
            } else if (ChatRoomManager.getInstance().getRoomId() != data.room_id) {
                if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())
                    && !ChatRoomManager.getInstance().isUserInLive()
                ) {
                    DialogUtils.showConfirmDialog(
                        context,
                        UserHelper.getString(R.string.chat_room_enter_hint)
                    ) { _ ->
                        RoomNavigator.enterRoom(context, data.room_id, data.text_room, data.password, true)
                    }
                } else {
                    enterRoom(data)
                }
            } else if (ChatRoomManager.getInstance().getRoomListenerRef() == null) {
                enterRoom(data)
            }

        }
    }

    /**
     * Rendering runs before the listener is set. The listener captures this data, so rebinding
     * replaces the previous click target.
     */
    fun bindData(data: GiftBroadcastMessage) {
        render(data)
        getRootView().setOnClickListener {
            Log.d("BaseViewHolder", "OnViewClick")
            handleClick(data)
        }
    }

    /**
     * Maps rank to an animation asset: 0 or 1 gives l1, 2 gives l2, 3 gives l3, and any other
     * value, including negatives, gives l4.
     */
    open fun getSvgaSource(data: GiftBroadcastMessage): String {
        var source = "svga_source/gift_broadcast_l4.svga"
        when (data.rank) {
            0, 1 -> source = "svga_source/gift_broadcast_l1.svga"
            2 -> source = "svga_source/gift_broadcast_l2.svga"
            3 -> source = "svga_source/gift_broadcast_l3.svga"
            else -> source="svga_source/gift_broadcast_l4.svga"
        }
        return source
    }

}

package itemclick

import android.view.View
import chat.ChatFragment
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/** Taps on a chat's messages: an image opens full screen; a message that failed is sent again. */
object IMClearFix {

    @JvmStatic
    fun onMessageClick(fragment: ChatFragment<*, *>, view: View?, position: Int, message: TUIMessageBean?) {
        if (message !is ImageMessageBean) return
        val path = message.dataPath ?: return
        PhotoViewActivity.startWithUrl(fragment.requireContext(), view, path)
    }

    @JvmStatic
    fun resend(fragment: ChatFragment<*, *>, view: View?, position: Int, message: TUIMessageBean?) {
        message ?: return
        fragment.presenter.sendMessage(message, true, null)
    }
}

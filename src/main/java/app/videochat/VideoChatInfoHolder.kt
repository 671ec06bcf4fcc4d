/*
 * Wraps a VideoChatInfoBean and hands it back through getInfo.
 */
package app.videochat

import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean

class VideoChatInfoHolder(private var info: VideoChatInfoBean) {

    fun getInfo() = info
}

/*
 * Suspend callback taking a CommonConfigBean; its body does nothing.
 */
package app.home.chatroom

import com.lorvofen.liaoba.bean.CommonConfigBean

/**
 * 通用配置回调：收到通用配置后不做额外处理。
 */
class CommonConfigHandler {
    suspend operator fun invoke(bean: CommonConfigBean) {
        // 无需处理
    }
}

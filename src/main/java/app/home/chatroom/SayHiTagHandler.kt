/*
 * Suspend callback taking an ArraySet of tags; its body is empty.
 */
package app.home.chatroom

import androidx.collection.ArraySet

/**
 * 打招呼标签回调：收到标签集合后不做额外处理。
 */
class SayHiTagHandler {
    suspend operator fun invoke(tags: ArraySet<String>) {
        // 无需处理
    }
}

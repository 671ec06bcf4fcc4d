/*
 * Retry predicate that ignores the throwable, suspends 500 ms, then returns true.
 */
package app.home.chatroom

import kotlinx.coroutines.delay

/**
 * 获取 IM 云令牌失败时的重试判断：等待 500 毫秒后总是重试。
 */
class IMCloudTokenRetryPredicate {
    suspend operator fun invoke(e: Throwable): Boolean {
        delay(500L)
        return true
    }
}

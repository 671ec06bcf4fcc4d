/*
 * Holds a start, a count and a three-argument callback, and passes them on together with a
 * backpack list when invoked.
 */
package app.chatroom3

import com.lorvofen.liaoba.bean.BackpackBean

internal class BackpackListCallbackInvoker(
    private val callback: (Int, Int, List<BackpackBean>) -> Unit,
    private val start: Int,
    private val count: Int
) {
    suspend fun invoke(backpackList: List<BackpackBean>) {
        callback(start, count, backpackList)
    }
}

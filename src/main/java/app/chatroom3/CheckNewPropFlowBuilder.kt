/*
 * Suspends for a fixed 300 milliseconds, then emits true to the given collector.
 */
package app.chatroom3

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CheckNewPropFlowBuilder {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        delay(300L)
        collector.emit(true)
    }
}

/*
 * Emits the value 1 to the given collector after a fixed 300 millisecond delay.
 */
package app.chatroom3

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CheckFirstRechargeEmitter {
    suspend operator fun invoke(collector: FlowCollector<Int>) {
        delay(300L)
        collector.emit(1)
    }
}

/*
 * Passes each user id in every upstream list to the view model's fetchInfo in order, then emits
 * one Unit downstream.
 */
package app.home.chatroom

import kotlinx.coroutines.flow.FlowCollector

class SplashInfoCollector(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: MainViewModel,
) : FlowCollector<ArrayList<String>> {
    override suspend fun emit(value: ArrayList<String>) {
        for (userId in value) {
            viewModel.fetchInfo(userId)
        }
        downstream.emit(Unit)
    }
}

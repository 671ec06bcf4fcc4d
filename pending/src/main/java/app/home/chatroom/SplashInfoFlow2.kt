/*
 * Collecting this flow collects the upstream list flow through SplashInfoCollector, giving one
 * Unit per upstream list.
 */
package app.home.chatroom

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SplashInfoFlow2(
    private val upstream: Flow<ArrayList<String>>,
    private val viewModel: MainViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(SplashInfoCollector(collector, viewModel))
    }
}

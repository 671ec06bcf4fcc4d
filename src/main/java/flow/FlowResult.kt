package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects a one-shot request flow on the main thread and hands each value to [action]; errors are
 * left to the flow's own handling (flowRequest). Returns the job, to cancel it early.
 */
fun <T> Flow<T>.collectResult(action: (T) -> Unit): Job =
    CoroutineScope(Dispatchers.Main).launch {
        collect { action(it) }
    }

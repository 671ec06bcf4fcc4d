/*
 * Runs one countdown at a time on the main dispatcher, calling onTick once per second and then
 * onFinish.
 */
package com.lorvofen.feature.live.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownTimer {

    private var job: Job? = null

    fun startTimer(durationInSeconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit) {
        // Starting again cancels any running countdown, so two never tick at once.
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            // Counts inclusively: duration 3 ticks 3, 2, 1, 0 over about four seconds before
            // onFinish; a negative duration skips the ticks and finishes at once.
            for (i in durationInSeconds downTo 0) {
                onTick(i)
                delay(1000)
            }
            onFinish()
        }
    }

    fun cancelTimer() {
        job?.cancel()
    }
}

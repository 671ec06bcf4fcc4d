package platform

import app.random.RandomSource

/** Makes the random source the platform offers: a per-thread one. */
class RandomProvider private constructor() {
    fun createRandom(): RandomSource = app.random.newThreadLocalRandom()

    companion object {
        val instance = RandomProvider()
    }
}

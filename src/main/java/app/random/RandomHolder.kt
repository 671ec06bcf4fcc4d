package app.random

import java.util.Random

/** One [Random] per thread. */
internal class RandomHolder : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}

/** The per-thread random source. */
fun newThreadLocalRandom(): RandomSource = ThreadLocalRandom()

package app.random

import java.io.Serializable
import platform.RandomProvider

abstract class RandomSource {


    /**
     * Returns an [Int] random number between [from] (inclusive) and [until] (exclusive).
     */
    public open fun nextInt(from: Int, until: Int): Int {
        RandomChecks.checkRange(from, until)
        // A range wider than Int.MAX_VALUE overflows here to a negative n.
        val n = until - from
        return if ((n > 0) || (n == Int.MIN_VALUE)) {
            // -n and n keeps the lowest set bit, so it equals n only for powers of two, e.g. 8.
            if (((-n) and n) == n) { // n is a power of 2
                nextBits(RandomChecks.log2(n)) + from
            } else {
                var bits: Int
                var v: Int
                do {
                    // ushr(1) gives a non-negative 31-bit value.
                    bits = nextInt().ushr(1)
                    v = bits % n
                } while (bits - v + (n - 1) < 0)
                v + from
            }
        } else {
            // For overflowed ranges, full ints are drawn until one lands inside.
            var v: Int
            do {
                v = nextInt()
            } while (v !in from until until)
            v
        }
    }

    /**
     * Returns next random [Int].
     */
    public abstract fun nextInt(): Int

    /**
     * Returns a random [Int] number between 0 (inclusive) and [until] (exclusive).
     */
    public abstract fun nextIntBounded(until: Int): Int

    /**
     * Returns next random [Int] that has at most [bitCount] significant bits.
     */
    public abstract fun nextBits(bitCount: Int): Int


    companion object DefaultRandom : RandomSource(), Serializable {
        private val DEFAULT_IMPL: RandomSource = RandomProvider.instance.createRandom()

        override fun nextInt(): Int = DEFAULT_IMPL.nextInt()

        override fun nextIntBounded(until: Int): Int = DEFAULT_IMPL.nextIntBounded(until)

        override fun nextBits(bitCount: Int): Int = DEFAULT_IMPL.nextBits(bitCount)

        override fun nextInt(from: Int, until: Int): Int = DEFAULT_IMPL.nextInt(from, until)

        /**
         * Serializes as a marker that resolves back to DefaultRandom.
         */
        private fun writeReplace(): Any = SerializedDefault

        private object SerializedDefault : java.io.Serializable {
            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any = DefaultRandom
        }
    }
}

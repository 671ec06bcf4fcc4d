/*
 * Draws random numbers from a java.util.Random that a subclass supplies.
 */
package app.random

import java.util.Random

/** A [RandomSource] drawing from a [java.util.Random]. */
internal abstract class RandomBase : RandomSource() {
    abstract val random: Random

    override fun nextInt(): Int = random.nextInt()

    override fun nextIntBounded(until: Int): Int = random.nextInt(until)

    /**
     * Keeps the top bitCount bits of one 32-bit draw, so 3 gives 0..7; zero or fewer gives 0.
     */
    override fun nextBits(bitCount: Int): Int =
        if (bitCount <= 0) 0 else random.nextInt().ushr(32 - bitCount)
}

package app.random

/** Argument checks and bit arithmetic shared by the random sources. */
internal object RandomChecks {
    fun checkRange(from: Int, until: Int) {
        require(until > from) { "Random range is empty: [$from, $until)." }
    }

    /** The number of bits needed for values below the power of two [n]. */
    fun log2(n: Int): Int = 31 - Integer.numberOfLeadingZeros(n)
}

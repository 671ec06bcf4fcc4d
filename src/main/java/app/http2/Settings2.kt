/*
 * Holds a fixed table of integer settings indexed by id. A bitmask records which ids have been
 * given a value. The typed getters return the stored value when its bit is set and a fallback
 * otherwise, and merge copies only the ids that the other instance has set.
 */
package app.http2

class `-Settings2` {
  /**
   * Bit i is set exactly when id i holds a value. For example, set(4, 100) sets bit 16, and size()
   * becomes 1.
   */
  private var set = 0
  private val values = IntArray(`-Settings2`.COUNT)

  /**
   * Returns the raw value whether or not it was set, so an unset id reads 0. An id outside 0..9
   * throws.
   */
  operator fun get(id: Int): Int = values[id]

  fun size(): Int = Integer.bitCount(set)

  operator fun set(id: Int, value: Int): `-Settings2` {
    // Out-of-range ids are ignored, but this is still returned so calls can be chained.
    if (id in values.indices) {
      set = set or (1 shl id)
      values[id] = value
    }
    return this
  }

  fun isSet(id: Int): Boolean = set and (1 shl id) != 0

  /**
   * -1 when the header table size has not been set.
   */
  fun getHeaderTableSize(): Int = if (set and (1 shl `-Settings2`.HEADER_TABLE_SIZE) != 0) {
    values[`-Settings2`.HEADER_TABLE_SIZE]
  } else {
    -1
  }

  fun getMaxConcurrentStreams(): Int = if (set and (1 shl `-Settings2`.MAX_CONCURRENT_STREAMS) != 0) {
    values[`-Settings2`.MAX_CONCURRENT_STREAMS]
  } else {
    Integer.MAX_VALUE
  }

  fun getInitialWindowSize(): Int = if (set and (1 shl `-Settings2`.INITIAL_WINDOW_SIZE) != 0) {
    values[`-Settings2`.INITIAL_WINDOW_SIZE]
  } else {
    // Falls back to 65535 when no window size has been set.
    DEFAULT_INITIAL_WINDOW_SIZE
  }

  fun getMaxFrameSize(defaultValue: Int): Int = if (set and (1 shl `-Settings2`.MAX_FRAME_SIZE) != 0) {
    values[`-Settings2`.MAX_FRAME_SIZE]
  } else {
    defaultValue
  }

  /** Writes [other] into this. */
  fun merge(other: `-Settings2`) {
    // Ids the other instance has set overwrite ours, and all other ids keep their current value
    // and set bit.
    for (i in 0 until `-Settings2`.COUNT) {
      if (!other.isSet(i)) continue
      set(i, other[i])
    }
  }

  companion object {
    const val HEADER_TABLE_SIZE = 1
    const val MAX_CONCURRENT_STREAMS = 4
    const val INITIAL_WINDOW_SIZE = 7
    const val MAX_FRAME_SIZE = 5

    const val DEFAULT_INITIAL_WINDOW_SIZE = 65535

    /** Total number of settings. */
    private const val COUNT = 10
  }
}

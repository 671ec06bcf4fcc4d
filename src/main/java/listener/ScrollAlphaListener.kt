package listener

/** A screen whose title bar fades in as the content under it scrolls up. */
interface ScrollAlphaListener {
    /** The title bar's opacity: 0 transparent, 255 opaque. */
    fun onScrollAlpha(alpha: Int)
}

package listener

/** Told how far a list has scrolled, as the alpha (0 to 255) a header should fade to. */
interface ScrollAlphaListener {
    fun onScrollAlpha(alpha: Int)
}

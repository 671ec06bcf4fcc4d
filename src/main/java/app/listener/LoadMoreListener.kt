package app.listener

/** What a paged list asks its screen for: the first page again (onRefresh) or the next one. */
interface LoadMoreListener {
    fun onRefresh()

    fun onLoadMore()
}

package delegate

/** A host screen that shows a loading indicator for work its parts start (entering a room ...). */
interface ILoadingDelegate {
    fun onLoading(message: String?)

    fun onLoadingDismiss()
}

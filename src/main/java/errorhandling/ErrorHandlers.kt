package errorhandling

import com.lorvofen.base.net.exception.ResponseThrowable

/** Handles a request's error for the whole app (e.g. a lost session) before its caller does. */
fun interface ErrorHandler {
    fun handle(e: ResponseThrowable)
}

/** The app-wide ErrorHandler, installed by the application; none until then. */
object ErrorHandlers {
    @Volatile
    var current: ErrorHandler? = null

    fun handler(): ErrorHandler? = current
}

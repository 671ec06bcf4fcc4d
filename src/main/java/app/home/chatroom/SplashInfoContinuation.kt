/*
 * A suspending Unit callback whose invoke does nothing with its argument.
 */
package app.home.chatroom

internal class SplashInfoContinuation : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        // ignored
    }
}

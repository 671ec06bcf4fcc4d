/*
 * Ignores every string it receives. The location upload uses it to drop the response.
 */
package app.home.chatroom

internal object NoOpStringHandler : Function1<String, Unit> {
    override fun invoke(value: String) {
        // ignored
    }
}

/*
 * Success handler that ignores its string result, used by deleteMessage.
 */
package app.group

object EmptyStringAction : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}

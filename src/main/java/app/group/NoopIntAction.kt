/*
 * Default success handler for setBlackStatus; it ignores the operation type.
 */
package app.group

object NoopIntAction : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}

/*
 * Reports true to the caller of checkTopCost whenever the request succeeds, ignoring the response
 * text.
 */
package app.group

class TopCostCallback(private val result: Function1<Boolean, Unit>) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        result(true)
    }
}

/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value on to it. Equality and
 * hash follow the wrapped function, so two wrappers of the same lambda compare equal.
 */
package app.chatroom2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RankingFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}

/*
 * Adapts a Kotlin lambda to a LiveData Observer. equals and hashCode are based on the wrapped
 * lambda, so two adapters around the same lambda instance count as the same observer, for example
 * when calling removeObserver.
 */
package mobi.ixtevan.raylibrary.features.news.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Comparing the delegates rather than the adapters themselves makes equality follow
            // the wrapped lambda, not the wrapper.
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}

/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it. Equality and hash
 * code follow the wrapped function, so two wrappers around one function count as the same
 * observer.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class BookFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is  Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

}

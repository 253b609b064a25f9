/*
 * Adapts a Kotlin function into a LiveData Observer, passing each emitted value to it and exposing
 * it as the delegate through FunctionAdapter.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.payment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper around a function; equality follows the wrapped function
internal class SelectPaymentFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, whatever its
     * concrete class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}

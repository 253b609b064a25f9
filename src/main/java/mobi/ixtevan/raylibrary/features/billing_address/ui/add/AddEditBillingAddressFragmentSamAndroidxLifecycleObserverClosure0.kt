/*
 * Adapts a Kotlin function to a LiveData Observer, passing each onChanged value to it.
 */
package mobi.ixtevan.raylibrary.features.billing_address.ui.add

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AddEditBillingAddressFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function(value)

    /**
     * Equality and hash follow the wrapped function, so two adapters of one function count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}

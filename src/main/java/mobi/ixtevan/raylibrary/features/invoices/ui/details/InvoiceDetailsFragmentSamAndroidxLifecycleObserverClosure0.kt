/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash are those of the wrapped
 * function. Two wrappers around the same function therefore count as one observer, for example
 * when calling removeObserver.
 */
package mobi.ixtevan.raylibrary.features.invoices.ui.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("EqualsOrHashCode")
internal class InvoiceDetailsFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) = function(value)
}

/*
 * Lets a plain function be registered as a LiveData Observer: each value passed to onChanged goes
 * straight to the function. Two such observers built around equal functions count as equal and
 * share a hash code, so both match wherever observers are compared by equality.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/* Observer that forwards to a function; equality follows the wrapped function */
internal class AddVisitFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can be equal to this one.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

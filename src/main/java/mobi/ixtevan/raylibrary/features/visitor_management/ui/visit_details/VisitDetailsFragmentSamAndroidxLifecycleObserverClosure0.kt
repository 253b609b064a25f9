/*
 * Wraps a Kotlin function as a LiveData Observer. onChanged forwards each value to the function,
 * and equals and hashCode go through that function, so two wrappers around the same function
 * compare equal.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VisitDetailsFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

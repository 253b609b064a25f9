/*
 * Wraps a one-argument function as a LiveData Observer. onChanged forwards each value to it, and
 * equals and hashCode both go through that function, so adapters around one function count as one
 * observer.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.salto

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SaltoDoorAccessFragmentSamAndroidxLifecycleObserverClosure0<T : Any?>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the same delegate that equals compares, keeping equal adapters' hashes equal.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}

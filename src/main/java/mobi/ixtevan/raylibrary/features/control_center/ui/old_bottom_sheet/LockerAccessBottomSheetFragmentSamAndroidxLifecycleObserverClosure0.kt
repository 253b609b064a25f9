/*
 * Wraps a one-argument function as a LiveData Observer. onChanged hands each value straight to the
 * wrapped function, and equality and hashing both go through that function, so two adapters around
 * one function count as the same observer.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.old_bottom_sheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LockerAccessBottomSheetFragmentSamAndroidxLifecycleObserverClosure0<T : Any?>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the same delegate that equals compares, so equal adapters always share a hash.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}

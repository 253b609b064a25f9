/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hashing go by the wrapped function,
 * so two wrappers around the same function compare equal, for example when removing an observer.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ControlCenterBottomSheetFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}

/*
 * Lets a Kotlin function act as a lifecycle Observer; onChanged calls the function directly.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui.lockers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LockerAccessFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters over the same function compare equal, so an observer can be removed through a
     * different wrapper instance.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(t: T) = function.invoke(t)
}

/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and forwards each onChanged value to
 * it. Equality and hash code come from the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MyProfileFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: Function1<T, Unit>) : FunctionAdapter, Observer<T> {
    @Override
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    @Override
    override fun getFunctionDelegate(): Function1<Any?, Any?> = function as Function1<Any?, Unit?>
    @Override
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    @Override
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}

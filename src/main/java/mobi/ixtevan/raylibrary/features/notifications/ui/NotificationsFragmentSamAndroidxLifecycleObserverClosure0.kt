/*
 * Adapts a Kotlin function to a LiveData Observer, passing each value straight to it; equality and
 * hash follow the wrapped function, so two wrappers around one function compare equal.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NotificationsFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T?) -> Unit) :
    Observer<T?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T?) = function(value)
}

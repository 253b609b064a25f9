/*
 * Wraps a Kotlin function as a LiveData Observer. Two wrappers of the same function instance count
 * as equal, so a new wrapper can match one that was registered earlier.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

@Suppress("unused")
// Adapts a plain function to an Observer; equality and hash follow the wrapped function.
internal class TimePickerFragmentSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function.invoke(value)

    /**
     * Equal to any Observer that is also a FunctionAdapter and whose delegate equals this
     * function, even if it is another class.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}

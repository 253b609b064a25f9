/*
 * Adapts a Kotlin function that takes one nullable value into a LiveData Observer, passing each
 * change straight to it. Two adapters count as equal, and hash alike, when they wrap the same
 * function, so a new wrapper around an existing function matches the earlier one.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SubmitFormFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
	Observer<Any?>, FunctionAdapter {
	override fun onChanged(t: Any?) {
		function(t)
	}

	override fun getFunctionDelegate(): Function<*> {
		return function
	}

	override fun equals(other: Any?): Boolean {
		return other is Observer<*> && other is FunctionAdapter &&
			getFunctionDelegate() == other.getFunctionDelegate()
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}

package mobi.ixtevan.raylibrary.base_mvvm

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events (toasts, snackbars, navigation): each value set is delivered once,
 * so a screen that starts observing again after a rotation or a return from the back stack does
 * not replay the last event. With several observers only the first to run receives it.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            // The flag is cleared by whichever observer sees the value first.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    /**
     * postValue ends here on the main thread, so posted values are marked pending too.
     */
    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Fires the event without a value, for events that carry none.
     */
    @MainThread
    fun call() {
        value = null
    }
}

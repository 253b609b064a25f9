package mobi.ixtevan.raylibrary.base_mvvm;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-shot actions (navigation, toasts, dialogs): each value set is delivered once,
 * so a new observer (for example after a rotation) does not receive it again.
 * <p>
 * Only one observer is notified of a value; with several observers only the first to run gets
 * it, which is why a warning is logged when more than one is registered.
 * <p>
 * Written in Java so that Kotlin observers see the value as a platform type: a null value (an
 * error without a message) reaches observers that check for it, as BaseFragment's do.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, value -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}

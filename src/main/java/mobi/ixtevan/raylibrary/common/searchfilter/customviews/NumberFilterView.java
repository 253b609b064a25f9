/*
 * Text-input search filter that reports the trimmed input under the filter key once typing pauses
 * for 300 ms. setContent shows the title, seeds the input and binds the callback. The text
 * subscription is disposed when the view leaves the window and rebuilt when it returns, so a bound
 * callback keeps receiving input across reattachment.
 */
package mobi.ixtevan.raylibrary.common.searchfilter.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;
import mobi.ixtevan.raylibrary.databinding.ViewNumberFilterBinding;

public class NumberFilterView extends SearchFilterView {
    private ViewNumberFilterBinding binding;
    private Disposable textChangesDisposable;
    /**
     * Remembered so that onAttachedToWindow can subscribe again after a detach disposed the
     * stream.
     */
    private Callback boundCallback;

    public NumberFilterView(Context context) {
        super(context);
        init();
    }

    public NumberFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public NumberFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        binding = ViewNumberFilterBinding.inflate(LayoutInflater.from(getContext()), this,  true);
    }

    @Override
    public void setContent(SearchFilter filter, Callback callback) {
        if (filter == null) {
            return;
        }

        setKey(filter.getKey());
        binding.title.setText(filter.getDisplayValue());
        // The seeded text is set before subscribing, so it reaches the callback as the stream's
        // initial value.
        if (!TextUtils.isEmpty(filter.getValue())) {
            binding.userInput.getEditText().setText(filter.getValue());
        }

        // Disposing first keeps repeated setContent calls from stacking subscriptions that would
        // each fire the callback.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        boundCallback = callback;
        if (callback != null) {
            subscribeTextChanges();
        }
    }

    private void subscribeTextChanges() {
        // Captured at subscribe time; a later setContent rebinds through a new subscription rather
        // than redirecting this one.
        final Callback callback = boundCallback;
        // debounce emits only after 300 ms with no newer text, so typing "1", "12", "120" quickly
        // yields one callback with "120". debounce delivers on a background scheduler, so
        // observeOn brings the value back to the main thread. Errors are only printed, and an
        // error ends the stream.
        textChangesDisposable = RxTextView.textChangeEvents(Objects.requireNonNull(binding.userInput.getEditText()))
                .map(editable -> editable.getText().toString().trim())
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> callback.onFilterSelection(getKey(), text), Throwable::printStackTrace);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes only when a callback is bound and no live subscription exists, so attaching
        // after setContent does not create a second one.
        if (boundCallback != null && (textChangesDisposable == null || textChangesDisposable.isDisposed())) {
            subscribeTextChanges();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops callbacks while the view is off screen.
        if (textChangesDisposable != null) {
            textChangesDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }


    @Override
    public String getSelection() {
        // Trimmed like the stream values; the text is not parsed as a number here.
        return binding.userInput.getEditText().getText().toString().trim();
    }
}

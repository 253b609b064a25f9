/*
 * Handles a paged list request by passing each successful page and its item list to the pagination
 * presenter, then calling an optional callback. Errors go through ApiErrorHandler to the view,
 * after which the default onApiError shows a no-items state. View, presenter and callback are held
 * weakly, and subclasses may override the protected hooks.
 */
package mobi.ixtevan.raylibrary.data.api.apiwrappers;

import io.reactivex.observers.DisposableSingleObserver;

import java.lang.ref.WeakReference;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.common.pagination.PaginationContract;
import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;

public class PaginationSingleApiWrapper<T extends PaginationResponse> extends DisposableSingleObserver<T> {

    protected final WeakReference<PaginationContract.View> viewWeakRef;
    protected final WeakReference<PaginationContract.Presenter> presenterWeakRef;
    protected final WeakReference<Callback> callbackWeakRef;

    public PaginationSingleApiWrapper(PaginationContract.View view, PaginationContract.Presenter presenter) {
        viewWeakRef = new WeakReference<>(view);
        presenterWeakRef = new WeakReference<>(presenter);
        // Without a callback the field itself is null rather than an empty reference, which is why
        // onApiSuccess checks both.
        callbackWeakRef = null;
    }

    public PaginationSingleApiWrapper(PaginationContract.View view, PaginationContract.Presenter presenter, Callback callback) {
        viewWeakRef = new WeakReference<>(view);
        presenterWeakRef = new WeakReference<>(presenter);
        callbackWeakRef = new WeakReference<>(callback);
    }

    @Override
    public void onSuccess(T response) {
        onApiSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        PaginationContract.View view = viewWeakRef.get();
        ApiErrorResponse apiErrorResponse = ApiErrorHandler.getErrorResponse(e);
        if (view != null && apiErrorResponse != null) {
            view.handleApiErrorResponseByType(apiErrorResponse);
        }
        onApiError();
    }

    protected void onApiSuccess(T response) {
        // The view argument may be null if it has been collected; it is passed on as is.
        presenterWeakRef.get().handleResponse(viewWeakRef.get(), response, response.getItemsList());
        if (callbackWeakRef != null && callbackWeakRef.get() != null) {
            // The callback runs only after the presenter has handled the page.
            callbackWeakRef.get().onApiSuccess();
        }
    }

    protected void onApiError() {
        if (viewWeakRef.get() != null) {
            // This runs after every failure, including a 401 for which ApiErrorHandler gave the
            // view nothing.
            viewWeakRef.get().setError(R.string.no_items_found);
        }
    }

    public interface Callback {
        void onApiSuccess();
    }

}

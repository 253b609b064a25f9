/*
 * Observes a Single API call, passing its value to onApiSuccess and turning errors into typed
 * responses for a weakly held view. onApiError runs after every error, even when the view is gone
 * or no response was produced.
 */
package mobi.ixtevan.raylibrary.data.api.apiwrappers;

import io.reactivex.observers.DisposableSingleObserver;

import java.lang.ref.WeakReference;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;

public abstract class SingleApiWrapper<T> extends DisposableSingleObserver<T> {

    private final WeakReference<BaseApiView> viewWeakRef;

    public SingleApiWrapper(BaseApiView view) {
        viewWeakRef = new WeakReference<>(view);
    }

    @Override
    public void onSuccess(T t) {
        onApiSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        BaseApiView view = viewWeakRef.get();
        ApiErrorResponse apiErrorResponse = ApiErrorHandler.getErrorResponse(e);
        if (view != null && apiErrorResponse != null) {
            view.handleApiErrorResponseByType(apiErrorResponse);
        }
        onApiError();
    }

    protected abstract void onApiSuccess(T t);

    protected void onApiError() {
    }

}

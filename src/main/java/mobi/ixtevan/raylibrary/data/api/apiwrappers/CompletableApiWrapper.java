/*
 * Observes a Completable API call, turning completion into onApiSuccess and errors into typed
 * responses for a weakly held view. onApiError runs after every error, even when the view is gone
 * or ApiErrorHandler returns null.
 */
package mobi.ixtevan.raylibrary.data.api.apiwrappers;

import io.reactivex.observers.DisposableCompletableObserver;

import java.lang.ref.WeakReference;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;

public abstract class CompletableApiWrapper extends DisposableCompletableObserver {

    private final WeakReference<BaseApiView> viewWeakRef;

    public CompletableApiWrapper(BaseApiView view) {
        viewWeakRef = new WeakReference<>(view);
    }

    @Override
    public void onComplete() {
        onApiSuccess();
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

    protected abstract void onApiSuccess();

    protected void onApiError() {
    }

}

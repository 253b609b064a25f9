package mobi.ixtevan.raylibrary.features.payment;

import io.reactivex.observers.DisposableSingleObserver;

import java.lang.ref.WeakReference;
import java.util.Objects;

import mobi.ixtevan.raylibrary.base.BaseApiView;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Sorts API errors by HTTP status into a CSC prompt, a 3DS challenge or a generic error. Errors
 * that are not HttpException take the generic error path.
 */
abstract class PaymentsApiWrapper<T> extends DisposableSingleObserver<T> {

    /**
     * Held weakly so a pending request does not keep a destroyed screen alive.
     */
    private final WeakReference<BaseApiView> viewWeakRef;

    public PaymentsApiWrapper(BaseApiView view) {
        viewWeakRef = new WeakReference<>(view);
    }

    @Override
    public void onSuccess(T t) {
        onApiSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            // Throws NullPointerException if the exception carries no response.
            Response<?> response = Objects.requireNonNull(((HttpException) e).response());

            int code = response.code();
            switch (code) {
                case 398:
                    // card security code is required
                    showCSCDialog();
                    break;
                case 399:
                    // 3DS authentication is required for the returned order
                    try {
                        // The 399 error body must be JSON containing "order_id". A missing body or
                        // key takes the generic error path.
                        String errorString = response.errorBody().string();
                        JSONObject summaryObject = new JSONObject(errorString);
                        String orderId = summaryObject.getString("order_id");
                        authenticateWith3DS(orderId);
                    } catch (Exception ex) {
                        onApiError();
                    }
                    break;
                default:
                    onApiError();
            }
        } else {
            onApiError();
        }
    }

    protected abstract void onApiSuccess(T t);

    /**
     * Each of these hooks does nothing by default. Subclasses override only the outcomes they
     * handle.
     */
    protected void onApiError() {
    }

    protected void showCSCDialog() {
    }

    protected void authenticateWith3DS(String orderId) {
    }

}

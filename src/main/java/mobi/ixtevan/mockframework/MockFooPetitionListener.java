/*
 * Turns the results of string inquiries into outcomes on an Activity: success callbacks, dialogs
 * for actions the server describes, local broadcasts for named server exceptions, and update
 * prompts. onRequestDone casts the parser to MockBaseHandler and branches on isSuccess, the
 * exception name and doAction. After that branch, and independent of it, it may show an update
 * dialog. Subclasses supply onFailed, onSuccessful and a hook for exception names the switch does
 * not know. end finishes the Activity or goes back, depending on the chained setters. Both
 * Handlers bind to the Looper of the constructing thread, so construct this on a thread that has
 * one, normally the main thread.
 */
package mobi.ixtevan.mockframework;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.http.InquiryListener;
import mobi.ixtevan.http.RequestParser;
import mobi.ixtevan.http.json.meta.Action;
import mobi.ixtevan.http.json.meta.Update;
import mobi.ixtevan.raylibrary.R;

public abstract class MockFooPetitionListener implements InquiryListener<String> {

    /**
     * Can be set to a different value if different ids are needed.
     */
    public static int DEFAULT_LOADER_FEATURE_ID = 0;
    /**
     * Set once a non-forced update prompt has been shown, so it is not shown again.
     */
    public boolean hideUpdate = false;
    private Activity mActivity;
    /**
     * Runs success callbacks and the finish or back step of end, so they happen after the current
     * callback returns.
     */
    private Handler mHandler;
    /**
     * Used only to build and show dialogs, so every dialog appears asynchronously.
     */
    private Handler mDialogHandler;
    /**
     * In end, finishOnError takes precedence over backOnError and over the back argument.
     */
    private boolean finishOnError = false;
    private boolean backOnError = false;
    private int feature_id = DEFAULT_LOADER_FEATURE_ID;
    private String loadingMessage;
    private boolean silent;
    private boolean showMessageOnFail;

    public MockFooPetitionListener(Activity activity, boolean showMessageOnFail) {
        mActivity = activity;
        this.showMessageOnFail = showMessageOnFail;
        mHandler = new Handler();
        mDialogHandler = new Handler();
    }

    public abstract void onFailed();

    /**
     * The default ignores result and falls through to onFailed; override it to inspect the failed
     * parser.
     */
    public void onError(Object result) {
        onFailed();
    }

    public abstract void onSuccessful(Object result, boolean isCached);

    /**
     * Called only for exception names the private switch does not list; returning true suppresses
     * the generic connection-error dialog.
     */
    protected abstract boolean handleException(String exceptionClass, MockBaseHandler handler);

    protected void handleUpdate() {
    }

    protected Activity getActivity() {
        return mActivity;
    }

    @Override
    public void onRequestStart(Inquiry<String> inquiry) {
        showLoader();
    }

    @Override
    public void onRequestDone(Inquiry<String> inquiry, final RequestParser<String> result, boolean responseChanged) {
        // When responseChanged is false, nothing beyond hiding the loader happens, so no success
        // or failure callback fires.
        hideLoader();

        if (responseChanged) {
            // The parser must be a MockBaseHandler, or this cast throws ClassCastException.
            MockBaseHandler baseHandler = (MockBaseHandler) result;
            if (baseHandler.isSuccess())
                post(() -> {
                    if (baseHandler.doAction())
                        handleAction(result, false);
                    else
                        onSuccessful(result, false);
                });
            else {

                // Handle exception if any
                if (baseHandler.getException() != null && !baseHandler.getException().isEmpty()) {
                    // A server action takes precedence over exception dispatch; handleAction with
                    // isException true dispatches the exception only after its dialog is
                    // dismissed.
                    if (baseHandler.doAction()) {
                        handleAction(result, true);
                    } else {
                        handleException(baseHandler);
                    }
                } else {
                    // Handle action

                    if (baseHandler.doAction()) {
                        handleAction(result, true);
                    } else if (showMessageOnFail) {
                        // Both branches end with onError followed by end(false); showMessageOnFail
                        // only decides whether a generic server-error dialog comes first.
                        showMessageDialog(mActivity.getString(R.string.server_error), mActivity.getString(R.string.server_error_message), new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                onError(result);
                                end(false);
                            }
                        });
                    } else {
                        onError(result);
                        end(false);
                    }
                }
            }

            // Update
            if (baseHandler.doUpdate() && !hideUpdate) {
                Update update = baseHandler.getUpdate();

                // Example: the exception is "OutdatedVersionException" and doUpdate is true, so
                // isForceUpdate is true and hideUpdate stays false. The prompt then repeats on
                // every such response, and dismissing it finishes the Activity. The exception
                // switch skips this name, so this dialog is its only handling.
                final boolean isForceUpdate = baseHandler.getException() != null && baseHandler.getException().equals("OutdatedVersionException");

                if (!isForceUpdate)
                    // Bir defaya mahsus güncellemeyi göster
                    hideUpdate = true;

                showMessageDialog(
                        update.title,
                        update.message,
                        update.ok,
                        update.cancel,
                        isForceUpdate,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A null or empty url falls back to the Play Store listing for
                                // this package.
                                if (update.url != null && !update.url.isEmpty())
                                    openURL(update.url);
                                else
                                    openAppInPlayStore();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Runs on any dismissal, including after the OK button opens the
                                // store.
                                if (isForceUpdate) {
                                    if (mActivity != null) {
                                        if (!mActivity.isFinishing())
                                            mActivity.finish();
                                    }
                                }
                            }
                        }

                );
            }

        }
    }

    /**
     * The parameter shadows the Handler field of the same name, so here mHandler is the parsed
     * response.
     */
    private void handleException(final MockBaseHandler mHandler) {
        // A switch on a null String throws NullPointerException, which is why both callers check
        // getException first.
        switch (mHandler.getException()) {

            case "NotAuthorizedException":
                logout(mHandler.getMessage());
                break;

            case "BlockedException":
                blocked(mHandler.getMessage());
                break;

            case "BlockedDeviceException":
                blockedDevice(mHandler.getMessage());
                break;

            case "InvalidDeviceException":
                invalidDevice(mHandler.getMessage());
                // InvalidDeviceException also calls Cacher.get().empty() after the broadcast.
                Cacher.get().empty();
                break;

            case "MaintenanceModeException":
                maintenanceMode(mHandler.getMessage());
                break;

            case "OutdatedVersionException":
                // Bunu ayrıca handle ediyoruz zaten.
                break;

            case "BadRequestException":
                badRequest(mHandler.getMessage());
                break;

            default:

                /**
                 * Uygulamaya özel istisnalar
                 */
                boolean shouldFinish = handleException(mHandler.getException(), mHandler);

                // When the hook returns true or the handler carries an action, this branch calls
                // neither onError nor end.
                if (!shouldFinish && !mHandler.doAction())
                    showMessageDialog(mActivity.getString(R.string.error_connection), mActivity.getString(R.string.error_connection_message), di -> {
                        onError(mHandler);
                        end(false);
                    });

                break;
        }
    }

    @Override
    public void onCachedRequest(Inquiry<String> inquiry, RequestParser<String> t) {
        // Cached results go straight to onSuccessful with isCached true, skipping the loader and
        // all action, exception and update handling.
        onSuccessful(t, true);
    }


    @Override
    public void onRequestError(Inquiry<String> inquiry) {
        // A transport failure shows no dialog and calls onFailed directly, not onError.
        hideLoader();
        onFailed();

        end(false);
    }

    public void showLoader() {
        if (mActivity != null && !mActivity.isFinishing()) {
        }
    }

    public void hideLoader() {
        if (mActivity != null && !mActivity.isFinishing()) {
        }
    }

    /**
     * Example: after setBackOnError(true), end(false) posts onBackPressed. Nothing happens when
     * the Activity is null or finishing.
     */
    public void end(boolean back) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (finishOnError) {
                post(() -> mActivity.finish());
            } else if (backOnError || back) {
                post(() -> mActivity.onBackPressed());
            }
        }
    }

    public void openURL(String url) {
        if (mActivity != null) {
            if (!mActivity.isFinishing()) {
                // The broad catch also absorbs ActivityNotFoundException when no app handles the
                // URL.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(url));
                    mActivity.startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void openAppInPlayStore() {
        if (mActivity != null) {
            if (!mActivity.isFinishing()) {
                final String packageName = mActivity.getPackageName();
                try {
                    // Tries the market scheme first and falls back to the web listing if no store
                    // app resolves it.
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    protected void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    /**
     * Each setter returns this so calls can be chained on construction.
     */
    public MockFooPetitionListener setFinishOnError(boolean finish) {
        this.finishOnError = finish;
        return this;
    }

    public MockFooPetitionListener setBackOnError(boolean back) {
        this.backOnError = back;
        return this;
    }

    @Override
    public MockFooPetitionListener setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public MockFooPetitionListener setLoaderFeatureId(int featureId) {
        this.feature_id = featureId;
        return this;
    }

    public MockFooPetitionListener setLoadingMessage(String message) {
        this.loadingMessage = message;
        return this;
    }

    public MockFooPetitionListener resetLoadingMessage() {
        this.loadingMessage = null;
        return this;
    }

    /**
     * Each broadcast method sends a local broadcast carrying the message under the "message"
     * extra. The broadcast stays inside the app process, and nothing is sent when the Activity is
     * null or finishing.
     */
    protected void logout(String message) {
        if (mActivity != null && !mActivity.isFinishing()) {
            Intent intent = new Intent("logout");
            intent.putExtra("message", message);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    protected void blockedDevice(String message) {
        if (mActivity != null && !mActivity.isFinishing()) {
            Intent intent = new Intent("blockDevice");
            intent.putExtra("message", message);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    protected void blocked(String message) {
        if (mActivity != null && !mActivity.isFinishing()) {
            Intent intent = new Intent("blocked");
            intent.putExtra("message", message);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    protected void invalidDevice(String message) {
        if (mActivity != null && !mActivity.isFinishing()) {
            Intent intent = new Intent("invalidDevice");
            intent.putExtra("message", message);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    protected void maintenanceMode(String message) {
        if (mActivity != null && !mActivity.isFinishing()) {
            Intent intent = new Intent("maintenanceMode");
            intent.putExtra("message", message);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    protected void badRequest(String message) {
        if (mActivity != null && !mActivity.isFinishing()) {
            Intent intent = new Intent("badRequest");
            intent.putExtra("message", message);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }

    /**
     * A null action does nothing, so no success or error callback fires for that response.
     */
    protected void handleAction(final RequestParser<String> result, boolean isException) {
        MockBaseHandler handler = (MockBaseHandler) result;
        Action action = handler.getAction();
        if (action != null) {
            if (!isException) {
                // On success the dialog's dismissal, not the button, triggers onSuccessful.
                showMessageDialog(action.title, action.message, di -> onSuccessful(result, false));
            } else {
                // The order is exception dispatch, then onError, then end with the action's own
                // back flag.
                showMessageDialog(action.title, action.message, di -> {
                    if (handler.getException() != null && !handler.getException().isEmpty())
                        handleException(handler);
                    onError(result);
                    end(action.back);
                });
            }
        }
    }

    /**
     * Behaves as the three-argument overload.
     */
    public void showMessageDialog(Object action, String title, String message, DialogInterface.OnDismissListener onDismissListener) {
        if (mActivity != null && !mActivity.isFinishing()) {
            DialogInterface.OnClickListener listener = (dialogInterface, i) -> dialogInterface.dismiss();
            showMessageDialog(title, message, mActivity.getString(R.string.ok), null, false, listener, null, onDismissListener);
        } else {
            // With no usable Activity the listener is called synchronously with a null dialog, so
            // error and end flows still run. A null listener here throws.
            onDismissListener.onDismiss(null);
        }
    }

    public void showMessageDialog(String title, String message, DialogInterface.OnDismissListener onDismissListener) {
        if (mActivity != null && !mActivity.isFinishing()) {
            DialogInterface.OnClickListener listener = (dialogInterface, i) -> dialogInterface.dismiss();
            showMessageDialog(title, message, mActivity.getString(R.string.ok), null, false, listener, null, onDismissListener);
        } else {
            onDismissListener.onDismiss(null);
        }
    }

    public void showMessageDialog(
            final String title,
            final String message,
            final String ok,
            final String cancel,
            final boolean isCancellable,
            final DialogInterface.OnClickListener okClickListener,
            final DialogInterface.OnClickListener cancelClickListener,
            final DialogInterface.OnDismissListener onDismissListener
    ) {
        if (mActivity != null && !mActivity.isFinishing()) {
            // The finishing check happens before posting, not when the dialog is actually built.
            mDialogHandler.post(() -> {
                MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(mActivity);
                b.setTitle(title);
                b.setMessage(message);
                b.setPositiveButton(ok, okClickListener);
                if (onDismissListener != null) {
                    b.setOnDismissListener(onDismissListener);
                }
                if (isCancellable) {
                    b.setCancelable(false);
                    b.setCancelable(false);
                }
                // The negative button appears only when both its text and its listener are given.
                if (cancel != null && cancelClickListener != null) {
                    b.setNegativeButton(cancel, cancelClickListener);
                }
                b.create().show();
            });
        } else {
            // Unlike the shorter overloads, this one tolerates a null dismiss listener.
            if (onDismissListener != null)
                onDismissListener.onDismiss(null);
        }
    }
}

/*
 * Base listener for string requests that wraps each request with a loading overlay, then sorts the
 * parsed BaseHandler response into success, server-side exception, action dialog or generic error
 * paths. Successful results reach the abstract onSuccessful, possibly after an action dialog
 * closes. Failures go through a built-in exception switch that sends local broadcasts, and unknown
 * names go to the subclass hook. Each failure path ends with onError and end, which may finish or
 * step back from the activity. Any successful response can also carry an update prompt. Dialogs
 * and follow-up navigation are posted through two handlers bound to the constructing thread.
 */
package mobi.ixtevan.http.listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.dialogs.FFAlertDialog;
import mobi.ixtevan.framework.Foo;
import mobi.ixtevan.framework.R;
import mobi.ixtevan.framework.feature.overlay.FeatureActivityOverlay;
import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.http.InquiryListener;
import mobi.ixtevan.http.RequestParser;
import mobi.ixtevan.http.handler.BaseHandler;
import mobi.ixtevan.http.json.meta.Action;
import mobi.ixtevan.http.json.meta.Update;

public abstract class FooPetitionListener implements InquiryListener<String> {
	
	/**
	 * showLoader only applies loadingMessage while feature_id still equals this value.
	 */
	public static int DEFAULT_LOADER_FEATURE_ID = R.id.feature_overlay_loader;

	private Activity mActivity;
	private boolean showMessageOnFail;
	private boolean silent;
	/**
	 * Both handlers use the looper of the thread that runs the constructor. mHandler carries
	 * success callbacks and end() navigation, and mDialogHandler carries dialog creation.
	 */
	private Handler mHandler;
	private Handler mDialogHandler;
	private boolean finishOnError = false;
	private boolean backOnError = false;
	private int feature_id = DEFAULT_LOADER_FEATURE_ID;
	private String loadingMessage;

	/**
	 * Set to true after a non-forced update prompt has been shown, so later responses through this
	 * listener skip it. Forced prompts leave it false and appear every time.
	 */
	public boolean hideUpdate = false;

	public FooPetitionListener(Activity activity, boolean showMessageOnFail) {
		mActivity = activity;
		this.showMessageOnFail = showMessageOnFail;
		mHandler = new Handler();
		mDialogHandler = new Handler();
	};

	/**
	 * Default failure path only delegates to onFailed; every error branch in this class calls it,
	 * so subclasses may override it to inspect the failed result.
	 */
	public void onError(Object data) {
		onFailed();
	}


	public abstract void onSuccessful(Object data, boolean fromCache);
	public abstract void onFailed();
	/**
	 * Hook for exception names the built-in switch does not know. Returning false, when the
	 * response has no action, brings up the generic connection-error dialog.
	 */
	protected abstract boolean handleException(String exception, BaseHandler handler);
	protected void handleUpdate() {

	}

	protected Activity getActivity(){
		return mActivity;
	}

	@Override
	public void onRequestStart(Inquiry<String> petitionFoo) {
		showLoader();
	}

	@Override
	public void onRequestDone(Inquiry<String> petition, final RequestParser<String> result, boolean success) {
		hideLoader();

		if( success ) {
			// The result must be a BaseHandler, or this cast throws. This local shadows the
			// Handler field of the same name, but post() still uses the field.
			final BaseHandler mHandler = ((BaseHandler) result );
			if (mHandler.isSuccess()) {
				// Posted so that the action dialog or onSuccessful runs on the constructor
				// thread's looper.
				post(new Runnable() {
					@Override
					public void run() {

						if(mHandler.doAction()){
							handleAction(result,false);
						}else{
							onSuccessful(result,false);
						}
					}
				});
			} else {
				// Failure routing: a named exception leads to an action dialog or the exception
				// switch. No name but an action leads to the action dialog. Otherwise the
				// server-error dialog shows when showMessageOnFail is set, or onError and
				// end(false) run directly.
				if(mHandler.getException() != null && !mHandler.getException().isEmpty()) {
					if(mHandler.doAction()){
						handleAction(result,true);
					}else{
						handleException(mHandler);
					}
				}else if (mHandler.doAction()){
					handleAction(result,true);
				}else if (showMessageOnFail) {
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

			// Checked after the routing above for every successful response, so an update prompt
			// can appear next to an action or error dialog.
			if( mHandler.doUpdate() && !this.hideUpdate ) {
				Update update = mHandler.getUpdate();

				// Forced only for the exact name "OutdatedVersionException". The switch case for
				// that name does nothing, so this dialog is its only handling: it cannot be
				// cancelled and finishes the activity when dismissed.
				boolean  isForceUpdate = mHandler.getException() != null && mHandler.getException().equals("OutdatedVersionException");

				if(!isForceUpdate){
					this.hideUpdate = true;
				}

				showMessageDialog(update.title, update.message, update.ok, update.cancel, isForceUpdate, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The positive button opens update.url when it is non-empty; otherwise it
						// opens this app's store page.
						if (update.url != null && !update.url.isEmpty()) {
							FooPetitionListener.this.openURL(update.url);
						} else {
							FooPetitionListener.this.openAppInPlayStore();
						}
					}
				}, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}, new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						if (isForceUpdate) {
							if(FooPetitionListener.this.mActivity != null && !FooPetitionListener.this.mActivity.isFinishing())
								FooPetitionListener.this.mActivity.finish();
						}
					}
				} );
			}
		}
	}

	/**
	 * Switching on a null string throws, so both callers check getException() for null first.
	 * Built-in cases only broadcast and never call onError or end. InvalidDeviceException also
	 * empties the Cacher cache after its broadcast.
	 */
	private void handleException(final BaseHandler mHandler) {
		switch ( mHandler.getException() ) {
			case "NotAuthorizedException":
				logout(mHandler.getMessage());
				break;
			case "InvalidDeviceException":
				invalidDevice(mHandler.getMessage());
				Cacher.get().empty();
				break;
			case "OutdatedVersionException":
				break;
			case "BlockedDeviceException":
				blockedDevice(mHandler.getMessage());
				break;
			case "BlockedException":
				blocked(mHandler.getMessage());
				break;
			case "MaintenanceModeException":
				maintenanceMode(mHandler.getMessage());
				break;
			case "BadRequestException":
				badRequest(mHandler.getMessage());
				break;
			default:
				//Manejar excepción en hijo. En caso de error, mostrar mensaje genérico.
				if (!handleException(mHandler.getException(), mHandler) && !mHandler.doAction()) {
					showMessageDialog(mActivity.getString(R.string.error_connection), mActivity.getString(R.string.error_connection_message), new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							onError(mHandler);
							end(false);
						}
					});
				}
				break;
		}
	}

	@Override
	public void onCachedRequest(Inquiry<String> petition, RequestParser<String> result) {
		onSuccessful(result,true);
	}

	@Override
	public void onRequestError(Inquiry<String> petitionFoo) {
		hideLoader();
		onFailed();
		end(false);
	}

	/**
	 * Does nothing when silent, when the activity is gone or finishing, or when Foo.get returns
	 * null for feature_id. The registered feature must be a FeatureActivityOverlay for the cast.
	 */
	public void showLoader() {
		if (mActivity != null && !mActivity.isFinishing() && !silent) {
			FeatureActivityOverlay loader = (FeatureActivityOverlay) Foo.get(feature_id);
			if (loader != null) {
				// Custom text applies only to the default loader and only if its overlay has a
				// textView1.
				if (feature_id == DEFAULT_LOADER_FEATURE_ID && loadingMessage != null)
				{
					TextView messageText = (TextView) loader.getOverlay(mActivity).findViewById(R.id.textView1);
					if (messageText != null)
						messageText.setText(loadingMessage);
				}

				loader.showOverlay(mActivity);
			}
		}
	}

	public void hideLoader() {
		if (mActivity != null && !mActivity.isFinishing() && !silent) {
			FeatureActivityOverlay loader = (FeatureActivityOverlay) Foo.get(feature_id);
			if (loader != null) {
				loader.hideOverlay(mActivity);
			}
		}
	}
	
	/**
	 * finishOnError wins over going back. Example: finishOnError false, backOnError false, and
	 * end(true) from an action with back set calls onBackPressed. The step is posted so it runs
	 * after the current callback returns.
	 */
	public void end(boolean back) {
		if (mActivity != null && !mActivity.isFinishing() ) {
			if ( finishOnError )
			{
				post(new Runnable() {
					@Override
					public void run() {
						mActivity.finish();
					}
				});
			}
			else if ( backOnError || back) {
				post(new Runnable() {
					@Override
					public void run() {
						mActivity.onBackPressed();
					}
				});
			}
		}
	}
	
	public void showMessageDialog(Object args, String title, String message, final DialogInterface.OnDismissListener listener ) {
		if ( mActivity != null && !mActivity.isFinishing() ) {
			DialogInterface.OnClickListener onClickPositive = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			};
			showMessageDialog(title, message, mActivity.getString(R.string.ok), null, false, onClickPositive, null, listener);
		} else {
			// With no usable activity, the listener runs at once with a null dialog so the
			// follow-up chain (onError, end) still happens.
			listener.onDismiss(null);
		}
	}
	
	/**
	 * Single OK button that dismisses the dialog, with no cancel button, and the dialog stays
	 * cancelable.
	 */
	public void showMessageDialog(String title, String message, final DialogInterface.OnDismissListener listener ) {
		if (mActivity != null && !mActivity.isFinishing() ) {
			DialogInterface.OnClickListener onClickPositive = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			};
			showMessageDialog(title, message, mActivity.getString(R.string.ok), null, false, onClickPositive, null, listener);
		} else {
			listener.onDismiss(null);
		}
	}
	
	/**
	 * The activity is checked when posting, not when the runnable runs. A negative button is added
	 * only when both its text and its listener are non-null. forceUpdate blocks cancelling by back
	 * press or outside touch, so only the buttons can close the dialog.
	 */
	public void showMessageDialog(final String title, final String message, final String ok, final String cancel, final boolean forceUpdate, final DialogInterface.OnClickListener onClickOkButton, final DialogInterface.OnClickListener onClickCancelButton, final DialogInterface.OnDismissListener listener) {
		if (mActivity != null && !mActivity.isFinishing() ) {

			mDialogHandler.post(new Runnable() {
				@Override
				public void run() {
					FFAlertDialog.Builder builder = new FFAlertDialog.Builder(mActivity);
					FFAlertDialog dialog = builder.create();

					dialog.setTitle(title);
					dialog.setMessage(message);
					dialog.setButton(DialogInterface.BUTTON_POSITIVE, ok, onClickOkButton);

					if (listener != null)
						dialog.setOnDismissListener(listener);

					if (forceUpdate) {
						dialog.setCancelable(false);
						dialog.setCanceledOnTouchOutside(false);
					}

					if (cancel != null && onClickCancelButton != null)
						dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancel, onClickCancelButton);

					dialog.show();
				}
			});
		} else {
			// Same immediate null-dialog fallback, but here a null listener is allowed.
			if (listener != null) {
				listener.onDismiss(null);
			}
		}
	}

	/**
	 * Any failure to start the view intent, such as no app for the URI, is printed and swallowed.
	 */
	public void openURL(String url) {
		if (mActivity != null && !mActivity.isFinishing() ) {
			try {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW);
				browserIntent.setData(Uri.parse(url));
				mActivity.startActivity(browserIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Tries the market scheme first; if no activity handles it, the https store page is opened
	 * instead.
	 */
	public void openAppInPlayStore() {
		if (mActivity != null && !mActivity.isFinishing() ) {
			final String appPackageName = mActivity.getPackageName();
			try {
				mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

			} catch (ActivityNotFoundException e) {
				mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Subclasses can use this to run work on the constructor thread's looper.
	 */
	protected void post( Runnable runnable ) {
		mHandler.post(runnable);
	}

	/**
	 * The setters return this so calls can be chained after construction.
	 */
	public FooPetitionListener setFinishOnError(boolean finishOnError) {
		this.finishOnError = finishOnError;
		return this;
	}
	
	public FooPetitionListener setBackOnError(boolean back) {
		this.backOnError = back;
		return this;
	}

	/**
	 * silent suppresses only the loader overlay; dialogs and broadcasts still happen.
	 */
	@Override
	public FooPetitionListener setSilent(boolean silent) {
		this.silent = silent;
		return this;
	}

	/**
	 * Any id other than the default also turns off loadingMessage text.
	 */
	public FooPetitionListener setLoaderFeatureId(int resourceFeatureOverlay) {
		this.feature_id = resourceFeatureOverlay;
		return this;
	}

	public FooPetitionListener setLoadingMessage(String message) {
		this.loadingMessage = message;
		return this;
	}

	public FooPetitionListener resetLoadingMessage() {
		this.loadingMessage = null;
		return this;
	}

	/**
	 * Like the other account and device hooks below, this sends an in-process local broadcast with
	 * a fixed action name and the server message as the "message" extra. Nothing is sent once the
	 * activity is gone or finishing.
	 */
	protected void logout(String message) {

		if(mActivity != null && !mActivity.isFinishing())
		{
			Intent intent= new Intent("logout");
			intent.putExtra("message",message);
			LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
		}
	}

	protected void blockedDevice(String message) {

		if(mActivity != null && !mActivity.isFinishing())
		{
			Intent intent= new Intent("blockDevice");
			intent.putExtra("message",message);
			LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
		}
	}

	protected void blocked(String message) {

		if(mActivity != null && !mActivity.isFinishing())
		{
			Intent intent= new Intent("blocked");
			intent.putExtra("message",message);
			LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
		}
	}

	protected void invalidDevice(String message) {

		if(mActivity != null && !mActivity.isFinishing())
		{
			Intent intent= new Intent("invalidDevice");
			intent.putExtra("message",message);
			LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
		}
	}

	protected void maintenanceMode(String message) {

		if(mActivity != null && !mActivity.isFinishing())
		{
			Intent intent= new Intent("maintenanceMode");
			intent.putExtra("message",message);
			LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
		}

	}

	protected void badRequest(String message) {

		if(mActivity != null && !mActivity.isFinishing())
		{
			Intent intent= new Intent("badRequest");
			intent.putExtra("message",message);
			LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
		}
	}

	/**
	 * A null action does nothing at all, so neither onSuccessful nor onError fires for that
	 * response. On success the dialog's dismissal calls onSuccessful. On failure, dismissal runs
	 * the exception switch if a name exists, then onError and end(action.back). Example: failed
	 * with "NotAuthorizedException" gives dialog, then the logout broadcast, onError, and going
	 * back when back is set.
	 */
	protected void handleAction(final RequestParser<String> result, boolean failed) {
		final BaseHandler mHandler = ((BaseHandler) result );
		final Action action = mHandler.getAction();
		if (action != null){
			if(!failed){
				showMessageDialog(action.title, action.message, new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
							onSuccessful(result,false);
					}
				});
			}else {
				showMessageDialog(action.title, action.message, new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						if (mHandler.getException() != null)
							handleException(mHandler);
						onError(result);
						end(action.back);
					}
				});
			}
		}
	}
}

package mobi.ixtevan.raylibrary.utils.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.Session;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity;
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorDialogData;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.utils.S;

/**
 * Reactions to API errors shared by the screens: error and update dialogs, and the logout that
 * follows an invalid session.
 */
public final class ApiUtils {

    /**
     * Local broadcast that a resumed BaseActivity answers with its full logout (performLogout).
     */
    public static final String ACTION_LOGOUT = "logout";
    /**
     * Local broadcast telling the chat handler and other components that the user was logged
     * out.
     */
    public static final String ACTION_LOGGED_OUT = "mobi.ixtevan.foochat.action.LOGGED_OUT";

    private ApiUtils() {
    }

    /**
     * Logs the user out after the server rejected the session (HTTP 401 or INVALID_SESSION).
     * <p/>
     * When an activity is in the foreground it receives the "logout" broadcast and runs its own
     * logout, which also clears the databases and the push token, and opens the login screen.
     * Otherwise the logout is done here: the session and the login flag are cleared, LOGGED_OUT
     * is broadcast, the domains' groups and the user's preferences are cleared and the login
     * screen (AuthenticationActivity for the phone flow, LoginActivity otherwise) starts in a new
     * task. Nothing happens when the user is already logged out, so several failed requests log
     * out once.
     */
    public static void handleInvalidSession(Context context) {
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!S.prefs.isLoggedIn(appContext)) {
            return;
        }

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(appContext);
        if (broadcastManager.sendBroadcast(new Intent(ACTION_LOGOUT))) {
            return;
        }

        if (Session.get() != null) {
            Session.get().logout(appContext);
        }
        S.prefs.setLoggedIn(appContext, false);
        broadcastManager.sendBroadcast(new Intent(ACTION_LOGGED_OUT));
        for (Domain domain : DomainManager.getDomains().values()) {
            domain.getGroupsMap().clear();
        }
        S.prefs.clearPrefs(appContext);
        redirectToLoginScreen(appContext);
    }

    /**
     * Shows the error's title (or "Error") and message with an OK button.
     */
    public static void showErrorDialog(Context context, ApiErrorDialogData dialogData) {
        if (!canShowDialog(context)) {
            return;
        }
        String title = dialogData != null && !TextUtils.isEmpty(dialogData.getTitle())
                ? dialogData.getTitle() : context.getString(R.string.error);
        String message = dialogData != null && !TextUtils.isEmpty(dialogData.getMessage())
                ? dialogData.getMessage() : context.getString(R.string.error_again);
        new MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Tells the user this version is no longer supported. The dialog cannot be dismissed: its
     * button opens the update url (the app's store page when the server gives none) and closes
     * the screen.
     */
    public static void showUpdateDialog(final Activity activity, ApiErrorDialogData dialogData) {
        if (!canShowDialog(activity)) {
            return;
        }
        String title = dialogData != null && !TextUtils.isEmpty(dialogData.getTitle())
                ? dialogData.getTitle() : activity.getString(R.string.update_required);
        String message = dialogData != null && !TextUtils.isEmpty(dialogData.getMessage())
                ? dialogData.getMessage() : activity.getString(R.string.update_required_message);
        String button = dialogData != null && !TextUtils.isEmpty(dialogData.getActionPositive())
                ? dialogData.getActionPositive() : activity.getString(R.string.update);
        final String url = dialogData != null ? dialogData.getUrl() : null;

        new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, (dialog, which) -> {
                    openStore(activity, url);
                    activity.finish();
                })
                .show();
    }

    private static void openStore(Activity activity, String url) {
        String target = !TextUtils.isEmpty(url) ? url
                : "market://details?id=" + activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException ignored) {
                // nothing can open the store
            }
        }
    }

    private static void redirectToLoginScreen(Context context) {
        Intent intent;
        if (AppConfig.isLoginWithPhoneNumberFlow()) {
            intent = new Intent(context, AuthenticationActivity.class);
        } else {
            intent = new Intent(context, LoginActivity.class);
            intent.putExtra("isLogOut", true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private static boolean canShowDialog(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A dialog needs an activity window.
        return false;
    }
}

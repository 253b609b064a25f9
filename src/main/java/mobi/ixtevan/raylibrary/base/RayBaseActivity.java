/*
 * Abstract base activity that gives each screen the same shared behaviour: a toolbar configured
 * from the subclass's toolbarConfig, a base context rebuilt by LanguageHandler, the title taken
 * from the manifest label, and the keyboard hidden on outside touches and on back. Runtime
 * permission requests go through one cached RayPermissionsHandler. onRequestPermissionsResult
 * forwards results to that handler, and onDestroy drops it. Logout runs in two steps:
 * explicitLogout sends the server petition, and only on success does performLogout clear local
 * state, redirect to a login screen and wipe stored data. performLogout uses the injected
 * firebaseUtils and appDatabase, so injection must have happened before it runs.
 */
package mobi.ixtevan.raylibrary.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.color.MaterialColors;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import mobi.ixtevan.mockframework.MockFoo;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.Session;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity;
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.data.system_permissions.OnRayPermissionsCallback;
import mobi.ixtevan.raylibrary.data.system_permissions.RayDeniedPermission;
import mobi.ixtevan.raylibrary.data.system_permissions.RayPermissionsHandler;
import mobi.ixtevan.raylibrary.data.system_permissions.RayPermissionsUtility;
import mobi.ixtevan.raylibrary.database.AppDatabase;
import mobi.ixtevan.raylibrary.features.attendance.management.AttendanceManager;
import mobi.ixtevan.raylibrary.notifications_management.RayNotificationHandler;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.utils.RayLoader;
import mobi.ixtevan.raylibrary.utils.ResourceUtils;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.chat.DB;
import mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Subclasses must supply toolbarConfig. They override only the permission callbacks they need,
 * because the defaults at the end of the class do nothing.
 */
public abstract class RayBaseActivity extends Hilt_RayBaseActivity implements OnRayPermissionsCallback {

    /**
     * Keys for Intent extras. It is the string value, not the constant name, that is stored in an
     * Intent, so senders and readers must use the same value.
     */
    public static final String EXTRA_DOMAIN_ID = "domain_id";
    public static final String EXTRA_GROUP_ID = "groupid";
    public static final String EXTRA_NICKNAME = "nickname";
    public static final String EXTRA_DRAFT = "draft_message";
    public static final String EXTRA_GROUP_NAME = "groupname";
    public static final String EXTRA_IS_GROUP = "isgroup";
    public static final String EXTRA_IS_USERGROUP = "isusergroup";
    public static final String EXTRA_AVATAR = "avatarurl";
    public static final String EXTRA_PARTICIPANT = "participant";
    public static final String EXTRA_IS_SPECIAL = "isspecial";
    protected RayToolbar toolbar;

    /**
     * mediaPath starts as an empty string while mediaType starts as null, so checks on these two
     * fields cannot be written the same way.
     */
    public String  mediaPath = "";
    public String  mediaType = null;
    /**
     * Holds at most one dialog from showProgressDialog; hideProgressDialog sets it back to null.
     */
    Dialog dialogProgress;
    /**
     * These fields are package-private so that RayBaseActivity_MembersInjector, in the same
     * package, can assign them directly.
     */
    @Inject
    FirebaseUtils firebaseUtils;
    @Inject
    AppDatabase appDatabase;
    /**
     * The handler and the callback it was built for are cached together, and
     * clearPermissionHandler resets both.
     */
    private RayPermissionsHandler permissionsHandler;
    private OnRayPermissionsCallback permissionsHandlerCallback;

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        // When nothing has focus, a new unattached View is used so that getWindowToken is called
        // on a non-null view.
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        // Layouts without R.id.toolbar skip the setup entirely, and toolbarConfig is then never
        // called.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setupHeader(this, toolbarConfig());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the handler and its callback are not held once the
        // activity is destroyed.
        clearPermissionHandler();
    }

    /**
     * Shows the generic alert.
     *
     * @param title   the title
     * @param message the message
     */
    protected void showAlert(String title, String message) {
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, null)
                .setIcon(ResourceUtils.getLauncherIconResId())
                .show();
    }

    /**
     * Explicit logout.
     */
    public void explicitLogout() {
        // The local teardown in performLogout runs only from onSuccessful, that is, after the
        // petition reports success.
        Petition.explicitLogout(mContext)
                .setPetitionListener(new PetitionListener(this) {
                    @Override
                    public void onSuccessful(Object o, boolean isHistorical) {
                        RayBaseActivity.this.performLogout();
                    }
                }).run();
    }

    /**
     * Implicit logout
     */
    @Override
    protected void performLogout() {
        AttendanceManager.getInstance().onLogout(mContext);
        RayNotificationHandler.removeAllNotifications();
        Session.get().logout(mContext);
        S.prefs.setLoggedIn(mContext, false);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("mobi.ixtevan.foochat.action.LOGGED_OUT"));
        // Only each domain's groups map is emptied; the domains themselves stay in DomainManager.
        for (Domain domain : DomainManager.getDomains().values()) {
            domain.getGroupsMap().clear();
        }
        redirectToLoginScreen();
        firebaseUtils.deactivateToken();
        clearData();
    }

    private void clearData() {
        // Room's clearAllTables may not run on the main thread, so it is wrapped in a Completable
        // on the io scheduler. Errors are only printed and completion is ignored.
        Completable.fromAction(() -> appDatabase.clearAllTables())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        () -> {
                        },
                        Throwable::printStackTrace
                );
        // These two calls run right away on the calling thread, so they can finish before the Room
        // wipe does.
        DB.getInstance(this).clearTables();
        S.prefs.clearPrefs(this);
    }

    private void redirectToLoginScreen() {
        final Intent intentAux;
        // The phone-number flow opens AuthenticationActivity. Otherwise LoginActivity opens, and
        // only that path sets the isLogOut extra.
        if (AppConfig.isLoginWithPhoneNumberFlow()) {
            intentAux = new Intent(mContext, AuthenticationActivity.class);
        } else {
            intentAux = new Intent(mContext, LoginActivity.class);
            intentAux.putExtra("isLogOut", true);
        }
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so back
        // cannot return to a logged-in screen.
        intentAux.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentAux);
        finish();
    }

    @Override
    public void setContentView(int layoutResID) {
        // -1 lets a subclass skip inflating a layout; every other id is passed on unchanged.
        if (layoutResID != -1) {
            super.setContentView(layoutResID);
        }
    }

    /**
     * Show the loader in this activity.
     */
    @Override
    public void showLoader() {
        ((RayLoader) MockFoo.get(R.id.ray_loader)).showOverlay(this);
    }

    /**
     * Hide the loader in this activity.
     */
    @Override
    public void hideLoader() {
        ((RayLoader) MockFoo.get(R.id.ray_loader)).hideOverlay(this);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before super, so it closes even when back finishes the activity.
        hideKeyboard(this);
        super.onBackPressed();
    }

    private RayPermissionsHandler getCustomPermissionsHandler(OnRayPermissionsCallback permissionsCallback) {
        // The handler is reused while the callback stays the same; a different callback gets a
        // new handler so its results reach it.
        OnRayPermissionsCallback targetCallback = permissionsCallback == null ? this : permissionsCallback;
        // The callback is compared by identity. For example, a request with callback X followed by
        // one with null (meaning this) builds a new handler. Only the most recent handler receives
        // results.
        if (permissionsHandler == null || permissionsHandlerCallback != targetCallback) {
            permissionsHandlerCallback = targetCallback;
            permissionsHandler = new RayPermissionsHandler(targetCallback);
        }
        return permissionsHandler;
    }
    /**
     * Checks whether the given runtime permissions are already granted.
     *
     * @param listPermissions
     *          List of permissions to check.
     * @return {@code false} if one or more permissions are not granted, {@code true} otherwise.
     */
    public boolean checkPermissions(String... listPermissions) {
        // if no permissions required, nothing to do here.
        if (listPermissions == null)
            return true;

        // Only a null array returns early; a call with no arguments passes an empty array to
        // RayPermissionsUtility.
        return RayPermissionsUtility.checkIfPermissionsGranted(this, listPermissions);
    }

    /**
     * Request the needed {@code permissions}.
     * Requires the {@code permissionCode} to identify the result later.
     *
     * @param permissionCode
     *          Integer to identify the permission.
     * @param listPermissions
     *          List of permissions we need to request.
     */
    public void requestPermissions(int permissionCode, String... listPermissions) {
        // A null callback resolves to this activity, so results arrive at the on* methods near the
        // end of the class.
        getCustomPermissionsHandler(null).requestPermissions(this, listPermissions, permissionCode);
    }

    /**
     * This method is to be used when the permission result should be delivered to a callback
     * other than this activity.
     *
     * @param permissionsCallback
     *          Callback which is to invoked against the permission response.
     * @param permissionCode
     *          Integer to identify the permission.
     * @param listPermissions
     *          List of permissions we need to request.
     */
    public void requestPermissionsOutsideRayBaseActivity(OnRayPermissionsCallback permissionsCallback,
                                                         int permissionCode,
                                                         String... listPermissions) {
        // Use this when another object implementing OnRayPermissionsCallback should receive the
        // result instead of the activity.
        getCustomPermissionsHandler(permissionsCallback).requestPermissions(this, listPermissions, permissionCode);
    }

    /**
     * Forwards the permission result to the permissions handler, if any.
     *
     * @param permissionCode
     *          The code passed in the request.
     * @param listPermissions
     *          The list of permissions requested.
     * @param grantResults
     *          The grant results. It will contain PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED
     */
    @Override
    public void onRequestPermissionsResult(int permissionCode, String[] listPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(permissionCode, listPermissions, grantResults);

        // A result that arrives after clearPermissionHandler, with no handler present, is dropped.
        if (permissionsHandler != null) {
            permissionsHandler.onRequestPermissionsResult(this, permissionCode, listPermissions, grantResults);
        }
    }

    /**
     * 'permissionsHandler' of Base class is the only object of RayPermissionsHandler class. This handler
     * is created for the first time during permission request and cleared when view is destroyed.
     */
    protected void clearPermissionHandler(){
        permissionsHandler = null;
        permissionsHandlerCallback = null;
    }

    public void showGenericErrorToast() {
        // getBaseContext returns the context passed to super in attachBaseContext, so the error
        // string uses the resources from LanguageHandler.
        Toast.makeText(getBaseContext(), R.string.error, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the title set from the manifest label applies to the
        // created activity.
        resetTitles();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The context is wrapped before super sees it, so every resource lookup in this activity
        // goes through the updated configuration.
        super.attachBaseContext(LanguageHandler.updateResources(base));
    }

    protected void resetTitles() {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            // A labelRes of 0 means the activity entry has no label resource, and the current
            // title is kept.
            if (info.labelRes != 0) {
                setTitle(info.labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The event always goes on to super, so the touched view
        // still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // For example, if the field's rectangle is (0,100)-(500,200) and the touch is at
                // (250,400), the touch is outside, so the field loses focus and the keyboard
                // hides.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected void openWebPage(String url) {
        int defaultColor = ContextCompat.getColor(mContext, R.color.color_app);
        // The theme's colorPrimary is used when it resolves; otherwise R.color.color_app is used.
        int color = MaterialColors.getColor(mContext, R.attr.colorPrimary, defaultColor);
        openWebPage(color, url);
    }

    protected void openWebPage(@ColorInt    int color, String url) {
        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        // A color of 0, which is also fully transparent black, leaves the browser's default
        // toolbar color in place.
        if (color != 0) {
            CustomTabColorSchemeParams params = new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(color)
                    .build();
            customTabsIntent.setDefaultColorSchemeParams(params);
        }
        CustomTabsIntent customTabs = customTabsIntent.build();
        customTabs.launchUrl(this, Uri.parse(url));
    }

    protected void showProgressDialog(@StringRes int resMessageId) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View viewGroup = getLayoutInflater().inflate(R.layout.dialog_progress, null, false);
        TextView tvLoading = viewGroup.findViewById(R.id.tvLoading);
        // A message id of 0 hides the text, leaving only the progress layout.
        if (resMessageId != 0) {
            tvLoading.setText(resMessageId);
        } else {
            tvLoading.setVisibility(View.GONE);
        }
        dialogBuilder.setView(viewGroup);
        // Any dialog already showing is dismissed before the field is replaced, so its reference
        // is not lost.
        if (dialogProgress != null) {
            dialogProgress.dismiss();
        }
        dialogProgress = dialogBuilder.create();
        // The dialog cannot be cancelled by the user; the code must call hideProgressDialog to
        // close it.
        dialogProgress.setCancelable(false);
        dialogProgress.show();
    }

    protected void hideProgressDialog() {
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
        // The field is cleared even when the dialog was already hidden.
        dialogProgress = null;
    }

    /**
     * These defaults ignore results, so a subclass that requests permissions overrides the ones it
     * needs.
     */
    @Override
    public void onPermissionsGranted(int permissionCode) {}

    @Override
    public void onPermissionsDenied(List<RayDeniedPermission> permissionList, int permissionCode) {}

    @Override
    public void onPermissionsCancelled(int permissionCode) {}

    @Override
    public void onPermissionsError(int permissionCode) {}

    /**
     * Called from GUI only when the layout contains a toolbar.
     */
    protected abstract ToolbarConfig toolbarConfig();
}

/*
 * Base screen that runs a fixed creation sequence and offers shared helpers to its subclasses.
 * onCreate calls preGUI, sets the layout from getContentView, notifies MockFoo, then calls GUI and
 * postGUI. onStart, onResume, onPause, onStop, onDestroy and permission results also forward to
 * MockFoo. While the screen is resumed it listens through LocalBroadcastManager for a "logout"
 * action and calls performLogout. Fragment add and replace overloads fill in defaults, use each
 * fragment's class name as its tag and back-stack name, and share one animation setup, while API
 * failures are turned into dialogs or actions by error type.
 */
package mobi.ixtevan.raylibrary.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import mobi.ixtevan.mockframework.MockFeatureActivityOverlay;
import mobi.ixtevan.mockframework.MockFoo;
import mobi.ixtevan.mockframework.MockFooPetition;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.analytics.AnalyticsScreen;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorDialogData;
import mobi.ixtevan.raylibrary.data.api.errors.ApiErrorResponse;
import mobi.ixtevan.raylibrary.utils.DialogUtils;
import mobi.ixtevan.raylibrary.utils.api.ApiUtils;

public abstract class BaseActivity extends AppCompatActivity
        implements AnalyticsScreen {

    protected Context mContext = this;

    /**
     * Registered only between onResume and onPause, so a logout broadcast sent while this activity
     * is not resumed does not reach it.
     */
    protected BroadcastReceiver mLogoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            performLogout();
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: preGUI runs before the layout is set, MockFoo is notified once the
        // layout exists, and GUI and postGUI run last, so subclasses can find inflated views in
        // GUI.
        preGUI(savedInstanceState);
        setContentView(getContentView(savedInstanceState));
        MockFoo.Activity.onCreate(this, savedInstanceState);
        GUI(savedInstanceState);
        postGUI(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        MockFoo.Activity.onStart(this);
    }

    @Override
    protected void onStop() {
        // MockFoo is told before the superclass stops or destroys, the mirror of onStart and
        // onResume, where it is told after.
        MockFoo.Activity.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        MockFoo.Activity.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        MockFoo.Activity.onPause(this);
        // Pairs with the registration in onResume; the receiver is removed on every pause and
        // added again on every resume, so it is never registered twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLogoutReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MockFoo.Activity.onResume(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(mLogoutReceiver, new IntentFilter("logout"));
    }

    @Override
    public String getClassName() {
        // Analytics naming comes from the interface's DefaultImpls, which is how Kotlin interface
        // default bodies are reached from Java.
        return AnalyticsScreen.DefaultImpls.getClassName(this);
    }

    @Override
    public String getScreenName() {
        return AnalyticsScreen.DefaultImpls.getScreenName(this);
    }

    @Override
    public String getAnalyticsFeatureName() {
        return AnalyticsScreen.DefaultImpls.getAnalyticsFeatureName(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MockFoo.Activity.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public void preGUI(Bundle savedInstanceState) {
        // The security provider is only updated when MockFooPetition asks for it; a subclass
        // overriding preGUI must call super to keep this step.
        if(MockFooPetition.isShouldUpdateSecurityProvider()){
            MockFooPetition.updateAndroidSecurityProvider(this);
        }
    }

    /**
     * Returns the layout resource id that onCreate passes to setContentView.
     */
    public abstract int getContentView(Bundle savedInstanceState);

    public abstract void GUI(Bundle savedInstanceState);

    /**
     * Optional hook, empty by default, run after GUI in onCreate.
     */
    public void postGUI(Bundle savedInstanceState) {
    }

    public void showLoader() {
        // The loader overlay is looked up from MockFoo by id on each call, and the cast requires
        // that feature to be a MockFeatureActivityOverlay.
        MockFeatureActivityOverlay overlay = (MockFeatureActivityOverlay) MockFoo.get(R.id.feature_overlay_loader);
        overlay.showOverlay(this);
    }

    public void hideLoader() {
        MockFeatureActivityOverlay overlay = (MockFeatureActivityOverlay) MockFoo.get(R.id.feature_overlay_loader);
        overlay.hideOverlay(this);
    }

    /**
     * The shorter overloads chain down to the four-argument form with the defaults back stack on,
     * animation on and navigationDirection 0.
     */
    public void addFragment(Fragment fragment) {
        addFragment(fragment, true);
    }

    public void addFragment(Fragment fragment, boolean addToBackStack) {
        addFragment(fragment, addToBackStack, true);
    }

    public void addFragment(Fragment fragment, boolean addToBackStack, boolean showAnimation) {
        addFragment(fragment, addToBackStack, showAnimation, 0);
    }

    public void addFragment(Fragment fragment, boolean addToBackStack, boolean showAnimation, int navigationDirection) {

        FragmentTransaction ft = getFragmentTransaction(showAnimation, navigationDirection);
        // Adds on top of R.id.container without removing the current fragment. The class name
        // serves as the tag and, below, as the back-stack entry name that backToFragment pops by.
        ft.add(R.id.container, fragment, fragment.getClass().getName());
        ft.setReorderingAllowed(true);
        if (addToBackStack)
            ft.addToBackStack(fragment.getClass().getName());
        // A plain commit throws if it runs after the activity has saved its state, unlike the
        // commitAllowingStateLoss used by replaceFragment.
        ft.commit();
    }

    public void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, true);
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        // Trace: replaceFragment(f) becomes (f, true), then (f, true, true, -1), then (f, true,
        // true, 0, -1), so the fragment lands in R.id.container.
        replaceFragment(fragment, addToBackStack, true, -1);
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack, boolean showAnimation, int containerId) {
        replaceFragment(fragment, addToBackStack, showAnimation, 0, containerId);
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack, boolean showAnimation, int navigationDirection, int containerId) {

        // -1 selects the default container
        if (containerId == -1) {
            containerId = R.id.container;
        }
        FragmentTransaction ft = getFragmentTransaction(showAnimation, navigationDirection);

        ft.replace(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack)
            ft.addToBackStack(fragment.getClass().getName());
        // Allows the replace even after state is saved, at the cost that the change can be lost if
        // the activity is later restored from that state.
        ft.commitAllowingStateLoss();
    }

    public void backToFragment(Class<? extends Fragment> fragmentClass){
        // Pops every entry above the one named after fragmentClass and, being inclusive, that
        // entry too, so the screen beneath it shows. It runs at once instead of queuing, and it
        // only finds fragments added with addToBackStack.
        getSupportFragmentManager().popBackStackImmediate(fragmentClass.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private FragmentTransaction getFragmentTransaction(boolean showAnimation, int navigationDirection) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (showAnimation) {
            // Arguments are enter, exit, popEnter and popExit, so the back_ animations play when
            // the back stack is popped.
            ft.setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                    R.anim.back_slide_in_left,
                    R.anim.back_slide_out_right);
        }
        return ft;
    }


    public void handleApiErrorResponseByType(Throwable t) {
        // Throwables that are not ApiErrorResponse, and error types without a case, are silently
        // ignored.
        if (t instanceof ApiErrorResponse) {
            ApiErrorResponse apiErrorResponse = (ApiErrorResponse) t;
            switch (apiErrorResponse.getType()) {
                case NO_NETWORK:
                    ApiUtils.showErrorDialog(this, new ApiErrorDialogData(getString(R.string.please_check_your_connection_and_try_again)));

                    break;
                case BAD_RESPONSE:
                    ApiUtils.showErrorDialog(this, new ApiErrorDialogData(getString(R.string.bad_request_message)));

                    break;
                case BAD_REQUEST:
                    // Only BAD_REQUEST and UPDATE_NEEDED use the dialog data carried by the
                    // response; NO_NETWORK and BAD_RESPONSE show fixed strings.
                    ApiUtils.showErrorDialog(this, apiErrorResponse.getDialogData());

                    break;
                case INVALID_SESSION:
                    ApiUtils.handleInvalidSession(this);
                    break;
                case UPDATE_NEEDED:
                    ApiUtils.showUpdateDialog(this, apiErrorResponse.getDialogData());
                    break;
                case INCOMPLETE_REGISTRATION:
                    AuthenticationActivity.showIncompleteRegistrationDialog(this, false);
                    break;
                default:
                    break;
                }
            }
        }

    /**
     * Called by mLogoutReceiver on the main thread when a "logout" broadcast arrives while the
     * activity is resumed.
     */
    protected abstract void performLogout();

    public void showMessage(int messageResId) {
        DialogUtils.showMessage(this, messageResId);
    }

}

/*
 * Abstract base activity that wires a subclass into the framework lifecycle dispatch, applies the
 * localized context from the multi-language feature, and reacts to app-wide local broadcasts.
 * onCreate runs a fixed sequence: preGUI, the subclass layout, framework activity creation, GUI
 * and postGUI. While resumed it listens for six broadcast actions and routes each to a handler
 * that subclasses implement. It also offers fragment helpers that tag transactions and back stack
 * entries with the fragment's class name, a Play Services availability check, and loader overlay
 * show and hide through the overlay feature.
 */
package mobi.ixtevan.framework.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import mobi.ixtevan.framework.Foo;
import mobi.ixtevan.framework.R;
import mobi.ixtevan.framework.feature.language.FeatureMultiLanguage;
import mobi.ixtevan.framework.feature.overlay.FeatureActivityOverlay;
import mobi.ixtevan.http.FooPetition;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Request code given to the Play Services error dialog; its resolution result comes back to
     * this activity under this code.
     */
    private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Layout resource id that onCreate passes to setContentView.
     */
    public abstract int getContentView(Bundle savedInstanceState);

    /**
     * Called after the layout is set and the framework has dispatched activity creation, so views
     * can be looked up here.
     */
    public abstract void GUI(Bundle savedInstanceState);

    public void postGUI(Bundle savedInstanceState) {

    }

    protected Context mContext = this;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the feature registered under R.id.feature_multilanguage must
        // already exist and be a FeatureMultiLanguage or the cast fails.
        super.attachBaseContext(new ContextWrapper(((FeatureMultiLanguage) Foo.get(R.id.feature_multilanguage))
                .getLocalizedContext(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is inflated; overrides should call super to keep the security
        // provider check.
        preGUI(savedInstanceState);

        // This is the inherited setContentView(int), not Framework.setContentView, so the view is
        // not passed through Foo.View.onCreate on this path.
        setContentView(getContentView(savedInstanceState));

        // Dispatched after the layout is set and before GUI, so GUI runs after the framework's
        // creation callbacks.
        Foo.Activity.onCreate(this, savedInstanceState);

        GUI(savedInstanceState);

        postGUI(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Foo.Activity.onStart(this);
    }

    @Override
    protected void onStop() {
        // The framework is notified after super on the way in and before super on the way out, in
        // onStop, onPause and onDestroy alike.
        Foo.Activity.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Foo.Activity.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Foo.Activity.onPause(this);

        // Pairs with registration in onResume, so the handlers fire only while the activity is in
        // the foreground; unregistering a receiver that is not registered does nothing.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLogoutReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBlockedDeviceReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBlockedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mInvalidDeviceReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMaintenanceModeReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBadRequestReceiver);

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Foo.Activity.onResume(this);
        // Local broadcasts stay within the app process; each action maps to one handler, with the
        // blocked action calling block and blockDevice calling blockDevice.
        LocalBroadcastManager.getInstance(this).registerReceiver(mLogoutReceiver,
                new IntentFilter("logout"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mBlockedDeviceReceiver,
                new IntentFilter("blockDevice"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mBlockedReceiver,
                new IntentFilter("blocked"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mInvalidDeviceReceiver,
                new IntentFilter("invalidDevice"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mMaintenanceModeReceiver,
                new IntentFilter("maintenanceMode"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mBadRequestReceiver,
                new IntentFilter("badRequest"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Foo.Activity.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public void preGUI(Bundle savedInstanceState) {
        //check provider
        if (FooPetition.isShouldUpdateSecurityProvider()){
            FooPetition.updateAndroidSecurityProvider(BaseActivity.this);
        }
    }

    public void showLoader() {
        ((FeatureActivityOverlay) Foo.get(R.id.feature_overlay_loader))
                .showOverlay(this);
    }

    public void hideLoader() {
        ((FeatureActivityOverlay) Foo.get(R.id.feature_overlay_loader))
                .hideOverlay(this);
    }

    /**
     * Subclasses must handle the five abstract actions; badRequest alone defaults to doing
     * nothing.
     */
    protected abstract void logout(Intent intent);

    protected abstract void block(Intent intent);

    protected abstract void blockDevice(Intent intent);

    protected abstract void invalidDevice(Intent intent);

    protected abstract void maintenanceMode(Intent intent);

    protected void badRequest(Intent intent) {
    }

    /**
     * Each receiver is created once as a field, so the same instance is registered in onResume and
     * unregistered in onPause.
     */
    protected BroadcastReceiver mLogoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            logout(intent);
        }
    };

    protected BroadcastReceiver mBlockedDeviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            blockDevice(intent);

        }
    };

    protected BroadcastReceiver mBlockedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            block(intent);
        }
    };

    protected BroadcastReceiver mInvalidDeviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            invalidDevice(intent);
        }
    };

    protected BroadcastReceiver mMaintenanceModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            maintenanceMode(intent);
        }
    };

    protected BroadcastReceiver mBadRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            badRequest(intent);
        }
    };

    /**
     * ******* Play Services ********
     */
    protected boolean checkPlayServices() {
        // Any result other than SUCCESS returns false; the dialog is shown only when the user can
        // resolve the error, and the caller is not told which case occurred.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }


    /**
     * Defaults to keeping the fragment on the back stack with animation; the replace overloads
     * default the same way.
     */
    public void add(Fragment fragment) {
        add(fragment, true);
    }

    public void add(Fragment fragment, boolean back) {
        add(fragment, back, true);
    }

    public void add(Fragment fragment, boolean back, boolean anim) {
        // The fragment's class name becomes both the tag and the back stack name, which
        // backToFragment and fragmentExist rely on; two fragments of one class share a tag.
        FragmentTransaction tx = getFragmentTransaction(anim).add(R.id.container, fragment, fragment.getClass().getName());
        if (back) tx.addToBackStack(fragment.getClass().getName());
        tx.commit();
    }

    public void replace(Fragment fragment) {
        replace(fragment, true);
    }

    public void replace(Fragment fragment, boolean back) {
        replace(fragment, back, true);
    }


    public void replace(Fragment fragment, boolean back, boolean anim) {
        // replace removes whatever fragments are in R.id.container before adding this one.
        FragmentTransaction tx = getFragmentTransaction(anim).replace(R.id.container, fragment, fragment.getClass().getName());
        if (back) tx.addToBackStack(fragment.getClass().getName());
        tx.commit();
    }

    public boolean backToFragment(Class<? extends Fragment> fragmentClass) {
        // Pops synchronously down to and including the most recent entry named after the class,
        // returning false when nothing was popped.
        return getSupportFragmentManager().popBackStackImmediate(
                fragmentClass == null ? null : fragmentClass.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void pop() {
        backToFragment(null);
    }

    /**
     * Only entries added with back set to true are on the back stack, so fragments added without
     * it are reported absent.
     */
    public boolean fragmentExist(Class<? extends Fragment> fragmentClass){
        for(int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); ++i) {
            if (getSupportFragmentManager().getBackStackEntryAt(i).getName().equals(fragmentClass.getName())){
                return true;
            }
        }
        return false;
    }

    private FragmentTransaction getFragmentTransaction(boolean anim){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (anim) {
            // Arguments are enter, exit, pop-enter and pop-exit animations; the last two play when
            // the transaction is popped.
            ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.back_slide_in_left,
                    R.anim.back_slide_out_right);
        }
        return ft;
    }

}

package mobi.ixtevan.raylibrary.features.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.hilt.android.AndroidEntryPoint;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.intro.IntroActivity;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity;
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity;
import mobi.ixtevan.raylibrary.databinding.ActivityLauncherBinding;
import mobi.ixtevan.raylibrary.features.launcher.data_sync.LauncherDataSyncManager;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;
import mobi.ixtevan.raylibrary.utils.update.UpdateUtils;

/**
 * Start screen. A signed-out user goes to the login screen the app is configured for. A signed-in
 * user sees the splash while LauncherDataSyncManager loads the communities (domains) and the
 * active community's features, then goes on to the tutorial or the main screen. A failed sync
 * shows the retry block; a forced update shows the update dialog.
 */
@AndroidEntryPoint
public class LauncherActivity extends Hilt_LauncherActivity {

    private static final String TAG = "LauncherActivity";

    private static final String ACTION_DOMAINS_SYNC_COMPLETED = "mobi.ixtevan.foochat.action.DOMAINS_SYNC_COMPLETED";
    private static final String ACTION_DOMAINS_UNAVAILABLE = "mobi.ixtevan.foochat.action.DOMAINS_UNAVAILABLE";
    private static final String ACTION_DOMAINS_SYNC_ERROR = "mobi.ixtevan.foochat.action.DOMAINS_SYNC_ERROR";
    private static final String ACTION_DOMAIN_DATA_SYNC_COMPLETED = "mobi.ixtevan.foochat.action.DOMAIN_DATA_SYNC_COMPLETED";
    private static final String ACTION_DOMAIN_DATA_SYNC_ERROR = "mobi.ixtevan.foochat.action.DOMAIN_DATA_SYNC_ERROR";
    private static final String ACTION_APP_UPDATE_NEEDED = "mobi.ixtevan.foochat.action.APP_UPDATE_NEEDED";

    private ActivityLauncherBinding binding;
    private final LauncherDataSyncManager dataSyncManager = new LauncherDataSyncManager();
    private boolean isReceiverRegistered = false;
    /**
     * Set once the next screen is started, so a late broadcast of the same sync cannot start it a
     * second time.
     */
    private boolean isNextScreenOpened = false;

    private final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action == null || isNextScreenOpened) {
                return;
            }
            LogDisplayer.getInstance().displayLogMessage(TAG, "broadcast received " + action);
            switch (action) {
                case ACTION_DOMAINS_SYNC_COMPLETED:
                    // Domains are stored. If the active community already holds features from an
                    // earlier sync, the app opens now and the screens refresh when the feature
                    // sync still running completes; otherwise it waits for that sync.
                    if (dataSyncManager.isActiveDomainDataAvailable()) {
                        openNextScreen();
                    }
                    break;
                case ACTION_DOMAIN_DATA_SYNC_COMPLETED:
                    openNextScreen();
                    break;
                case ACTION_DOMAIN_DATA_SYNC_ERROR:
                    // Features from an earlier sync are still usable; without them there is
                    // nothing to show.
                    if (dataSyncManager.isActiveDomainDataAvailable()) {
                        openNextScreen();
                    } else {
                        showError();
                    }
                    break;
                case ACTION_DOMAINS_SYNC_ERROR:
                case ACTION_DOMAINS_UNAVAILABLE:
                    showError();
                    break;
                case ACTION_APP_UPDATE_NEEDED:
                    // The dialog cannot be dismissed; its button opens the store and closes this
                    // screen.
                    UpdateUtils.displayUpdateAppDialog(LauncherActivity.this, intent);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        // The layout is set from the view binding in GUI.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        setContentView(binding.getRoot());
        super.GUI(savedInstanceState);
        binding.llError.setVisibility(View.GONE);
        binding.btnRetry.setOnClickListener(v -> startSync());
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        if (!S.prefs.isLoggedIn(this)) {
            openLoginScreen();
            return;
        }

        // Registered before the sync starts, so no result of it is missed.
        registerSyncReceiver();
        startSync();
    }

    @Override
    protected void onDestroy() {
        unregisterSyncReceiver();
        super.onDestroy();
    }

    private void startSync() {
        binding.llError.setVisibility(View.GONE);
        binding.ivSplash.setVisibility(View.VISIBLE);
        dataSyncManager.syncUserDomains();
    }

    private void showError() {
        binding.llError.setVisibility(View.VISIBLE);
    }

    /**
     * Same choice as RayBaseActivity's redirect after logout: the phone flow when the app is
     * configured for phone login, the email login otherwise.
     */
    private void openLoginScreen() {
        final Intent intent;
        if (AppConfig.isLoginWithPhoneNumberFlow()) {
            intent = new Intent(this, AuthenticationActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }

    /**
     * The tutorial is shown once (IntroActivity clears the flag and then opens MainActivity).
     */
    private void openNextScreen() {
        if (isNextScreenOpened) {
            return;
        }
        isNextScreenOpened = true;
        final Intent intent;
        if (AppConfig.INSTANCE.getShouldShowTutorialScreens()) {
            intent = new Intent(this, IntroActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    private void registerSyncReceiver() {
        if (isReceiverRegistered) {
            return;
        }
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DOMAINS_SYNC_COMPLETED);
        filter.addAction(ACTION_DOMAINS_UNAVAILABLE);
        filter.addAction(ACTION_DOMAINS_SYNC_ERROR);
        filter.addAction(ACTION_DOMAIN_DATA_SYNC_COMPLETED);
        filter.addAction(ACTION_DOMAIN_DATA_SYNC_ERROR);
        filter.addAction(ACTION_APP_UPDATE_NEEDED);
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, filter);
        isReceiverRegistered = true;
    }

    private void unregisterSyncReceiver() {
        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);
            isReceiverRegistered = false;
        }
    }
}

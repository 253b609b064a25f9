package mobi.ixtevan.raylibrary;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import kotlin.Unit;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.databinding.ActivityMainBinding;
import mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterBottomSheetFragment;
import mobi.ixtevan.raylibrary.features.control_center.ui.SheetListener;
import mobi.ixtevan.raylibrary.features.highlights.HighLightsActivity;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsFragment;
import mobi.ixtevan.raylibrary.object.Card;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.features.FeatureActionHelper;
import mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils;
import mobi.ixtevan.raylibrary.utils.prompt_update.PromptUpdate;
import mobi.ixtevan.raylibrary.utils.update.UpdateUtils;
import mobi.ixtevan.raylibrary.view.MyViewPager;
import mobi.ixtevan.raylibrary.xmpp.management.connectwithchats.GetChatCredentials;

/**
 * The main screen: one page per bottom tab (BottomTabsHandler), starting at the configured default
 * tab, with the control center sheet on top when the app has one. On start it refreshes the chat
 * credentials (and connects the chat), retries the push-token registration and checks for a
 * flexible in-app update.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {

    /**
     * Boolean extra: open the notifications (their tab, or their screen when there is no such tab).
     */
    public static final String ARG_OPEN_NOTIFICATIONS_SCREEN = "ARG_OPEN_NOTIFICATIONS_SCREEN";

    private static final String ACTION_APP_UPDATE_NEEDED = "mobi.ixtevan.foochat.action.APP_UPDATE_NEEDED";

    /**
     * The tabs pager of the main screen alive, or null.
     */
    public static MyViewPager viewPager;

    private static WeakReference<MainActivity> activeInstance;

    @Inject
    FirebaseUtils firebaseUtils;

    private ActivityMainBinding binding;
    private TabsPagerAdapter tabsAdapter;
    private PromptUpdate promptUpdate;
    private Disposable chatCredentialsDisposable;

    /**
     * Launches the Play in-app update flow that PromptUpdate starts.
     */
    public ActivityResultLauncher<IntentSenderRequest> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Toast.makeText(this, R.string.update_in_progress, Toast.LENGTH_LONG).show();
                } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    Toast.makeText(this, R.string.update_canceled, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, R.string.update_failed, Toast.LENGTH_LONG).show();
                    if (promptUpdate != null) {
                        promptUpdate.checkUpdateProgress(this);
                    }
                }
            });

    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_APP_UPDATE_NEEDED.equalsIgnoreCase(intent.getAction())) {
                UpdateUtils.displayUpdateAppDialog(MainActivity.this, intent);
            }
        }
    };

    /**
     * Switches to the bottom tab at the index (as BottomTabsHandler numbers them).
     */
    public static void selectBottomTab(int index) {
        if (viewPager != null && viewPager.getAdapter() != null
                && index >= 0 && index < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Shows the dot on the notifications tab; callable from any thread.
     */
    public static void showNotificationsTabDot() {
        setNotificationsTabDotVisible(true);
    }

    /**
     * Hides the dot on the notifications tab; callable from any thread.
     */
    public static void hideNotificationsTabDot() {
        setNotificationsTabDotVisible(false);
    }

    private static void setNotificationsTabDotVisible(final boolean visible) {
        final MainActivity activity = activeInstance != null ? activeInstance.get() : null;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> activity.toggleNotificationsTabDot(visible));
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Each tab's fragment has its own toolbar.
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        // The layout is set from the view binding in GUI.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        setContentView(binding.getRoot());
        super.GUI(savedInstanceState);

        activeInstance = new WeakReference<>(this);
        viewPager = binding.pager;

        setupTabs(savedInstanceState);
        setupControlCenter();
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(updateReceiver, new IntentFilter(ACTION_APP_UPDATE_NEEDED));

        if (savedInstanceState == null) {
            openNotificationsIfRequested(getIntent());
        }

        requestChatCredentials();
        // A token saved while signed out (or whose registration failed) is sent now.
        firebaseUtils.checkTokenRegistered();
        promptUpdate = new PromptUpdate(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openNotificationsIfRequested(intent);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        if (chatCredentialsDisposable != null) {
            chatCredentialsDisposable.dispose();
        }
        if (viewPager == binding.pager) {
            viewPager = null;
        }
        if (activeInstance != null && activeInstance.get() == this) {
            activeInstance = null;
        }
        super.onDestroy();
    }

    /**
     * The tab on screen may handle back first (for example by scrolling its list to the top),
     * unless a screen was added on top of the tabs.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0
                && consumesBackPress(getTabFragment(binding.pager.getCurrentItem()))) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * A highlight picked in HighLightsActivity (opened from the home tab) opens its feature.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HighLightsActivity.HighlightRequestCode && resultCode == RESULT_OK && data != null) {
            Card card = (Card) data.getSerializableExtra("CARD");
            if (card != null && card.getFeatureId() != 0) {
                Feature feature = DomainManager.getActiveDomain().getFeatureByID(String.valueOf(card.getFeatureId()));
                if (feature != null) {
                    FeatureActionHelper.openFeature(this, feature);
                }
            }
        }
    }

    private void setupTabs(Bundle savedInstanceState) {
        // Tabs are rebuilt from the configuration and the active community's features each time
        // the screen is created (a community switch restarts it).
        BottomTabsHandler.get().initialize();
        tabsAdapter = new TabsPagerAdapter(getSupportFragmentManager());

        MyViewPager pager = binding.pager;
        pager.setAdapter(tabsAdapter);
        // Every tab stays alive once created, so switching tabs keeps each one's state.
        pager.setOffscreenPageLimit(Math.max(1, tabsAdapter.getCount() - 1));
        binding.bottomTabsLayout.setupWithViewPager(pager);

        if (savedInstanceState == null) {
            int defaultTab = AppConfig.defaultTabIndex;
            if (defaultTab >= 0 && defaultTab < tabsAdapter.getCount()) {
                pager.setCurrentItem(defaultTab, false);
            }
        }

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyScreenSelected(getTabFragment(position));
            }
        });
        binding.bottomTabsLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollToTop(getTabFragment(tab.getPosition()));
            }
        });
        // The first tab is not "selected" through the listener; it is told once the pager has
        // created it.
        pager.post(() -> notifyScreenSelected(getTabFragment(pager.getCurrentItem())));

        toggleNotificationsTabDot(SharedPreferencesHelper.getInt("UNREAD_NOTIFICATIONS_COUNT") > 0);
    }

    /**
     * With a control center, its sheet sits in bottom_dialog_fragment and dragging it up fades in
     * the mask over the tabs.
     */
    private void setupControlCenter() {
        if (!AppConfig.hasControlCenter) {
            binding.bottomDialogFragment.setVisibility(View.GONE);
            binding.maskLayout.setVisibility(View.GONE);
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentById(R.id.bottom_dialog_fragment);
        ControlCenterBottomSheetFragment sheet;
        if (existing instanceof ControlCenterBottomSheetFragment) {
            // Restored with the activity; only the listener has to be given again.
            sheet = (ControlCenterBottomSheetFragment) existing;
        } else {
            sheet = new ControlCenterBottomSheetFragment();
            fragmentManager.beginTransaction()
                    .replace(R.id.bottom_dialog_fragment, sheet)
                    .commit();
        }
        onControlCenterDragged(0f);
        sheet.setMainNavigationSheetListener(new SheetListener((isCollapsing, offset) -> {
            onControlCenterDragged(offset);
            return Unit.INSTANCE;
        }));
    }

    /**
     * offset: 0 with the sheet collapsed, 1 fully expanded.
     */
    private void onControlCenterDragged(float offset) {
        float alpha = Math.max(0f, Math.min(1f, offset));
        binding.maskLayout.setAlpha(alpha);
        binding.maskLayout.setVisibility(alpha > 0f ? View.VISIBLE : View.GONE);
    }

    private void openNotificationsIfRequested(Intent intent) {
        if (intent == null || !intent.getBooleanExtra(ARG_OPEN_NOTIFICATIONS_SCREEN, false)) {
            return;
        }
        // Handled once: a recreated screen must not open them again.
        intent.removeExtra(ARG_OPEN_NOTIFICATIONS_SCREEN);
        int notificationsTab = BottomTabsHandler.get().getNotificationsTabIndex();
        if (notificationsTab >= 0 && notificationsTab < tabsAdapter.getCount()) {
            binding.pager.setCurrentItem(notificationsTab, false);
        } else {
            FragmentContainerActivity.openFragment(this, new NotificationsFragment());
        }
    }

    private void requestChatCredentials() {
        final Context appContext = getApplicationContext();
        chatCredentialsDisposable = new GetChatCredentials().requestChatCredentials()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> new MainActivityGetChatCredentialsClosure(appContext).invoke(response),
                        e -> MainActivityGetChatCredentialsClosure2.INSTANCE.invoke(e));
    }

    private void toggleNotificationsTabDot(boolean visible) {
        int index = BottomTabsHandler.get().getNotificationsTabIndex();
        if (binding == null || index < 0) {
            return;
        }
        TabLayout.Tab tab = binding.bottomTabsLayout.getTabAt(index);
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        View dot = tab.getCustomView().findViewById(R.id.notificationDot);
        if (dot != null) {
            dot.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    private Fragment getTabFragment(int position) {
        return tabsAdapter != null ? tabsAdapter.getCreatedFragment(position) : null;
    }

    private static void notifyScreenSelected(@Nullable Fragment fragment) {
        if (fragment instanceof mobi.ixtevan.raylibrary.base.BaseFragment) {
            ((mobi.ixtevan.raylibrary.base.BaseFragment) fragment).onScreenSelectedFromBottomTabs();
        } else if (fragment instanceof mobi.ixtevan.raylibrary.base_mvvm.BaseFragment) {
            ((mobi.ixtevan.raylibrary.base_mvvm.BaseFragment<?>) fragment).onScreenSelectedFromBottomTabs();
        }
    }

    private static void scrollToTop(@Nullable Fragment fragment) {
        if (fragment instanceof mobi.ixtevan.raylibrary.base.BaseFragment) {
            ((mobi.ixtevan.raylibrary.base.BaseFragment) fragment).onScrollToTop();
        }
    }

    private static boolean consumesBackPress(@Nullable Fragment fragment) {
        if (fragment instanceof mobi.ixtevan.raylibrary.base.BaseFragment) {
            return ((mobi.ixtevan.raylibrary.base.BaseFragment) fragment).consumeBackPress();
        }
        if (fragment instanceof mobi.ixtevan.raylibrary.base_mvvm.BaseFragment) {
            return ((mobi.ixtevan.raylibrary.base_mvvm.BaseFragment<?>) fragment).onBackPressed();
        }
        return false;
    }

    /**
     * One page per bottom tab. The tabs are read from BottomTabsHandler once, so a later rebuild of
     * the handler does not change the pages under the pager; only the resumed page is resumed.
     */
    private static class TabsPagerAdapter extends FragmentPagerAdapter {

        private final int count;
        private final CharSequence[] titles;
        private final Fragment[] tabFragments;
        private final SparseArray<Fragment> createdFragments = new SparseArray<>();

        TabsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            BottomTabsHandler tabs = BottomTabsHandler.get();
            count = tabs.getTabsCount();
            titles = new CharSequence[count];
            tabFragments = new Fragment[count];
            for (int i = 0; i < count; i++) {
                titles[i] = tabs.getTabNameAt(i);
                tabFragments[i] = tabs.getTabFragmentAt(i);
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return tabFragments[position];
        }

        /**
         * Also called for pages the fragment manager restored, so the map holds the fragment
         * actually shown at each position.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            createdFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            createdFragments.remove(position);
        }

        @Nullable
        Fragment getCreatedFragment(int position) {
            return createdFragments.get(position);
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}

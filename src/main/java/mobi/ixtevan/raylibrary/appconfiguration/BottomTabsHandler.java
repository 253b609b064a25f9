/*
 * Builds and serves the bottom navigation tabs, looked up both by feature name and by position.
 * One shared instance holds two maps that addTab always fills together: feature name to tab
 * settings (index, icon, label, fragment), and index to feature name, so lookups by position pass
 * through the second map into the first. initialize() rebuilds both from
 * AppConfig.bottomTabsConfig, merging each entry with per-feature defaults, or uses a fixed layout
 * when that list is null or empty. onFeaturesSyncCompleted() can rerun it once the domain's
 * features are known, and the getters read the maps afterwards.
 */
package mobi.ixtevan.raylibrary.appconfiguration;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.model.BottomTabConfig;
import mobi.ixtevan.raylibrary.appconfiguration.model.DefaultTabConfig;
import mobi.ixtevan.raylibrary.appconfiguration.model.TabConfiguration;
import mobi.ixtevan.raylibrary.features.all_requests.AllRequestsFragment;
import mobi.ixtevan.raylibrary.features.attendance.view.AttendanceFragment;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesFragment;
import mobi.ixtevan.raylibrary.features.connect.ui.ConnectWithChatFragment;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingFragment;
import mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryFragment;
import mobi.ixtevan.raylibrary.features.discussions.ui.discussions.DiscussionsFragment;
import mobi.ixtevan.raylibrary.features.forms.formscategories.selectcategory.SelectCategoryFragment;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormFragment;
import mobi.ixtevan.raylibrary.features.home.ui.HomeFragment;
import mobi.ixtevan.raylibrary.features.idCard.ui.IDCardFragment;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesFragment;
import mobi.ixtevan.raylibrary.features.iot.IoTControlsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord.LandlordFragment;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsFragment;
import mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateFragment;
import mobi.ixtevan.raylibrary.features.printers.ui.PrintersFragment;
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment;
import mobi.ixtevan.raylibrary.features.subscription.available_subscriptions.AvailableSubscriptionsFragment;
import mobi.ixtevan.raylibrary.features.tripbookings.TripBookingsFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementFragment;
import mobi.ixtevan.raylibrary.fragment.AllContactsFragment;
import mobi.ixtevan.raylibrary.fragment.entity.ui.EntityFragment;
import mobi.ixtevan.raylibrary.leave_request.fragment.LeaveRequestFragment;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.section.chats.ChatsFragment;
import mobi.ixtevan.raylibrary.utils.ResourceUtils;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

public class BottomTabsHandler {
    /**
     * Feature name to its tab settings; its size is the tab count, and a feature added twice keeps
     * only the later settings.
     */
    public HashMap<String, BottomTabConfig> featuresConfigurationMap = new HashMap<>();
    /**
     * Tab position to feature name; two features given the same index leave only the later one
     * here.
     */
    public HashMap<Integer, String> featuresIndexMap = new HashMap<>();

    /**
     * Created lazily by get() and shared by every caller, so the maps outlive any single screen.
     */
    private static BottomTabsHandler instance;

    private BottomTabsHandler() {
    }

    public static BottomTabsHandler get() {
        if (instance == null) {
            instance = new BottomTabsHandler();
        }
        return instance;
    }

    /**
     * Both maps are cleared first so tabs from an earlier configuration or domain do not remain
     * next to the rebuilt ones.
     */
    public void initialize() {
        featuresConfigurationMap.clear();
        featuresIndexMap.clear();
        fillTabsFromConfig();
    }

    /**
     * Rebuilds only when at least one configured tab carries the hide flag, since only those tabs
     * are filtered by the domain's features; the first such tab triggers one full rebuild and
     * stops the loop.
     */
    public void onFeaturesSyncCompleted() {
        if (AppConfig.bottomTabsConfig == null || AppConfig.bottomTabsConfig.isEmpty()) {
            return;
        }

        for (TabConfiguration tabConfiguration : AppConfig.bottomTabsConfig) {
            //Check if any tab is ignore-able, if yes, re-initialize to remove it.
            if (tabConfiguration.getHideIfNotAvailable()) {
                initialize();
                return;
            }
        }
    }

    /**
     * Every add writes both maps with the same feature name and index, which keeps the two lookups
     * consistent.
     */
    private void addTab(String featureName, BottomTabConfig bottomTabConfig) {
        featuresConfigurationMap.put(featureName, bottomTabConfig);
        featuresIndexMap.put(bottomTabConfig.getIndex(), featureName);
    }

    /**
     * The label is a string resource id, resolved later in getTabNameAt.
     */
    private void addTab(String featureName, int index, int icon, int stringId, Fragment fragment) {
        featuresConfigurationMap.put(featureName, new BottomTabConfig(index, icon, stringId, fragment));
        featuresIndexMap.put(index, featureName);
    }

    /**
     * The label is literal text, returned as is by getTabNameAt.
     */
    private void addTab(String featureName, int index, int icon, String displayName, Fragment fragment) {
        featuresConfigurationMap.put(featureName, new BottomTabConfig(index, icon, displayName, fragment));
        featuresIndexMap.put(index, featureName);
    }

    public int getTabsCount() {
        return featuresConfigurationMap.size();
    }

    /**
     * The index must be a position present in featuresIndexMap. A resource id other than -1 takes
     * priority over the literal display name.
     */
    public String getTabNameAt(int index) {
        BottomTabConfig bottomTabConfig = featuresConfigurationMap.get(featuresIndexMap.get(index));
        if (bottomTabConfig.getDisplayNameId() != -1) {
            // Builds a context whose locale comes from LanguageHandler instead of the current
            // resources' locale, so the resource label follows that locale.
            Configuration wrapper = new Configuration(App.mContext.getResources().getConfiguration());
            wrapper.setLocale(LanguageHandler.getCurrentLocale());
            Context resources = App.mContext.createConfigurationContext(wrapper);
            return resources.getResources().getString(bottomTabConfig.getDisplayNameId());
        } else {
            return bottomTabConfig.getDisplayName();
        }
    }

    /**
     * Same precondition as getTabNameAt: the index must be a stored position.
     */
    public int getTabIconAt(int index) {
        return featuresConfigurationMap.get(featuresIndexMap.get(index)).getIcon();
    }

    /**
     * A negative index, such as the -1 that getFeatureIndex returns for an absent feature, gives
     * null instead of a lookup.
     */
    public Fragment getTabFragmentAt(int index) {
        if (index > -1) {
            return featuresConfigurationMap.get(featuresIndexMap.get(index)).getFragment();
        }
        return null;
    }

    /**
     * A null feature counts as absent.
     */
    public boolean hasFeature(Feature feature) {
        if (feature != null) {
            return hasFeature(feature.getName());
        }
        return false;
    }

    /**
     * Checks only the built tabs, not the domain's feature list.
     */
    public boolean hasFeature(String featureName) {
        return featuresConfigurationMap.containsKey(featureName);
    }

    public int getFeatureIndex(Feature feature) {
        if (feature != null) {
            return getFeatureIndex(feature.getName());
        }
        return -1;
    }

    /**
     * Returns -1 for an empty name or a feature without a tab; otherwise the stored index, which
     * after a hidden tab may differ from the configured one.
     */
    public int getFeatureIndex(String feature) {
        if (!TextUtils.isEmpty(feature) && featuresConfigurationMap.get(feature) != null) {
            return featuresConfigurationMap.get(feature).getIndex();
        }
        return -1;
    }

    /**
     * Gives -1 when no notifications tab was built.
     */
    public int getNotificationsTabIndex() {
        return getFeatureIndex("notifications");
    }

    public int getChatIndex() {
        return getFeatureIndex("chats");
    }

    /**
     * Prefers the chats tab and falls back to chat_with_connect, giving -1 when neither exists.
     */
    public int getChatOrChatWithConnectIndex() {
        int chatIndex = getFeatureIndex("chats");
        if (chatIndex == -1) {
            chatIndex = getFeatureIndex("chat_with_connect");
        }

        return chatIndex;
    }

    private void fillTabsFromConfig() {
        if (AppConfig.bottomTabsConfig == null || AppConfig.bottomTabsConfig.isEmpty()) {
            // With no tab list, chats and profile take positions 0 and 1 when S.prefs.isChat() is
            // true; otherwise home, chats and profile take 0 to 2.
            if (S.prefs.isChat()) {
                addTab("chats", 0, R.drawable.icon_chats, R.string.chats, new ChatsFragment());
                addTab("my_profile", 1, R.drawable.icon_my_profile, R.string.profile, new MyProfileFragment());
            } else {
                addTab("home", 0, R.drawable.icon_home, R.string.home, new HomeFragment());
                addTab("chats", 1, R.drawable.icon_chats, R.string.chats, new ChatsFragment());
                addTab("my_profile", 2, R.drawable.icon_my_profile, R.string.profile, new MyProfileFragment());
            }
        } else {
            //Tabs whose feature is missing from the domain are skipped when marked hide-if-not-available.
            //Once a tab has been skipped, the following tabs are indexed after the tabs already added.
            boolean moveToEnd = false;
            // Example: entries with indexes 0, 1 and 2 where entry 1 is hidden. Entry 0 keeps 0,
            // entry 1 is skipped, and entry 2 gets featuresIndexMap.size(), which is 1, so
            // positions stay contiguous. Entries before the first skip keep their configured
            // index.
            for (int index = 0; index < AppConfig.bottomTabsConfig.size(); index++) {
                TabConfiguration tabConfiguration = AppConfig.bottomTabsConfig.get(index);
                // A tab without the hide flag is added even when the domain lacks its feature.
                if (tabConfiguration.getHideIfNotAvailable() && !DomainManager.hasFeature(tabConfiguration.getFeature())) {
                    moveToEnd = true;
                    continue;
                }
                // The defaults supply icon, label and fragment class when the config gives none;
                // an unknown feature gets an empty default.
                DefaultTabConfig defaultTabConfig = getFeatureDefaultConfig(tabConfiguration.getFeature());
                BottomTabConfig bottomTabConfig = new BottomTabConfig();
                bottomTabConfig.setIndex(moveToEnd ? featuresIndexMap.size() : tabConfiguration.getIndex());

                // Label priority: config title text, then a string resource named in the config,
                // then the feature's default label.
                if (!TextUtils.isEmpty(tabConfiguration.getTitle())) {
                    bottomTabConfig.setDisplayName(tabConfiguration.getTitle());
                } else if (!TextUtils.isEmpty(tabConfiguration.getOverrideDisplayNameResId())) {
                    bottomTabConfig.setDisplayNameId(ResourceUtils.getStringResIdByName(tabConfiguration.getOverrideDisplayNameResId()));
                } else {
                    bottomTabConfig.setDisplayNameId(defaultTabConfig.getDisplayNameId());
                }

                // A configured icon is looked up as a drawable by name; otherwise the default icon
                // is used.
                if (!TextUtils.isEmpty(tabConfiguration.getIcon())) {
                    bottomTabConfig.setIcon(ResourceUtils.getDrawableResIdByName(tabConfiguration.getIcon()));
                } else {
                    bottomTabConfig.setIcon(defaultTabConfig.getIconId());
                }

                // Most features create their fragment from the default class; the cases below give
                // arguments or a special setup instead.
                switch (tabConfiguration.getFeature()) {
                    case "about_us":
                        bottomTabConfig.setFragment(EntityFragment.newInstance("about_us"));
                        break;
                    // Both feed variants share one fragment setup.
                    case "feed":
                    case "feed_with_highlights":
                        bottomTabConfig.setFragment(RecentsFragment.openFeedMode(false));
                        break;
                    case "cab_access": {
                        // Reads the feature from the active domain so the form fragment gets it as
                        // an argument; the tab is keyed by the feature's own name.
                        Feature feature = DomainManager.getActiveDomain().getFeatures().get("cab_access");
                        Fragment fragment = new SubmitFormFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feature", feature);
                        bundle.putBoolean("is_one_form", true);
                        bundle.putBoolean("is_input", true);
                        fragment.setArguments(bundle);
                        // Uses the same index as the other tabs, including the moveToEnd
                        // reindexing. The title comes from the domain feature and ignores
                        // config title and icon overrides.
                        addTab(feature.getName(), bottomTabConfig.getIndex(), defaultTabConfig.getIconId(), feature.getDisplayName(), fragment);
                        // Skips the shared addTab below, since this tab was already added with its
                        // own label and fragment.
                        continue;
                    }
                    case "handyman_service_forms": {
                        Feature feature = DomainManager.getActiveDomain().getFeatures().get("handyman_service_forms");
                        // Also uses the shared index and the domain feature's display name,
                        // and the active domain must hold this feature.
                        addTab(feature.getName(), bottomTabConfig.getIndex(), defaultTabConfig.getIconId(), feature.getDisplayName(), SelectCategoryFragment.newInstance(feature));
                        // Skips the shared addTab below, as the tab was just added.
                        continue;
                    }
                    default:
                        // Creates the fragment by reflection from the default class, which needs a
                        // public no-argument constructor; on any failure the stack trace is
                        // printed, the fragment stays unset and the tab is still added.
                        try {
                            bottomTabConfig.setFragment((Fragment) Class.forName(defaultTabConfig.getFragmentClass().getName()).newInstance());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // Stored under the configured feature name with the index chosen above.
                addTab(tabConfiguration.getFeature(), bottomTabConfig);
            }
        }
    }

    /**
     * Maps a feature name to its default icon, label resource and fragment class. The name must
     * not be null, as a switch on a null String throws.
     */
    private DefaultTabConfig getFeatureDefaultConfig(String feature) {
        switch (feature) {
            case "home":
                return new DefaultTabConfig(R.drawable.icon_home, R.string.home, HomeFragment.class);
            case "companies":
                return new DefaultTabConfig(R.drawable.icon_my_company, R.string.companies, CompaniesFragment.class);
            case "chats":
                return new DefaultTabConfig(R.drawable.icon_chats, R.string.chats, ChatsFragment.class);
            case "subscriptions":
                return new DefaultTabConfig(R.drawable.icon_subscriptions_bottom_tab, R.string.subscriptions, AvailableSubscriptionsFragment.class);
            case "all_contacts":
                return new DefaultTabConfig(R.drawable.icon_contacts_bottom_tab, R.string.contacts, AllContactsFragment.class);
            case "my_profile":
                return new DefaultTabConfig(R.drawable.icon_my_profile, R.string.profile, MyProfileFragment.class);
            case "iot_2":
                return new DefaultTabConfig(R.drawable.icon_iot, R.string.iot, IoTControlsFragment.class);
            case "landlord":
                return new DefaultTabConfig(R.drawable.icon_landlord_bottom_tab, R.string.landlord, LandlordFragment.class);
            case "all_requests":
                return new DefaultTabConfig(R.drawable.icon_forms_bottom_tab, R.string.requests, AllRequestsFragment.class);
            case "cab_access":
                return new DefaultTabConfig(R.drawable.icon_cab_services, R.string.form, SubmitFormFragment.class);
            case "feed":
            case "feed_with_highlights":
                return new DefaultTabConfig(R.drawable.icon_feed_bottom_tab, R.string.feed, RecentsFragment.class);
            case "activity":
                return new DefaultTabConfig(R.drawable.icon_feed_bottom_tab, R.string.activity, LandlordFragment.class);
            case "leave_request":
                return new DefaultTabConfig(R.drawable.icon_leave_request_bottom_tab, R.string.leave_request, LeaveRequestFragment.class);
            case "printers":
                return new DefaultTabConfig(R.drawable.icon_printer, R.string.printers, PrintersFragment.class);
            case "lockers":
                return new DefaultTabConfig(R.drawable.icon_lockers, R.string.locker, LockerAccessFragment.class);
            case "coworking":
                return new DefaultTabConfig(R.drawable.icon_coworking, R.string.booking, CoworkingFragment.class);
            case "discussions":
                return new DefaultTabConfig(R.drawable.icon_discussions, R.string.discussions, DiscussionsFragment.class);
            case "visit_management":
                return new DefaultTabConfig(R.drawable.icon_visit_mgmt, R.string.visitors, VisitManagementFragment.class);
            case "id_card":
                return new DefaultTabConfig(R.drawable.icon_id_card, R.string.id_card, IDCardFragment.class);
            case "handyman_service_forms":
                return new DefaultTabConfig(R.drawable.icon_report_issue, R.string.forms, SelectCategoryFragment.class);
            case "delivery":
                return new DefaultTabConfig(R.drawable.icon_procurement, R.string.delivery, DeliveryFragment.class);
            case "invoice":
                return new DefaultTabConfig(R.drawable.icon_invoices, R.string.invoices, InvoicesFragment.class);
            case "about_us":
                return new DefaultTabConfig(R.drawable.icon_entities, R.string.about_us, EntityFragment.class);
            case "notifications":
                return new DefaultTabConfig(R.drawable.icon_notifications, R.string.notifications, NotificationsFragment.class);
            case "chat_with_connect":
                return new DefaultTabConfig(R.drawable.icon_chats, R.string.chats, ConnectWithChatFragment.class);
            case "stays":
                return new DefaultTabConfig(R.drawable.icon_stay, R.string.stays, TripBookingsFragment.class);
            case "attendance":
                return new DefaultTabConfig(R.drawable.icon_attendance_bottom_tab, R.string.attendance, AttendanceFragment.class);
            case "electricity_source":
                return new DefaultTabConfig(R.drawable.icon_meter_reading, R.string.meter_reading, PowerStateFragment.class);
        }
        // Unlisted features fall back to the no-argument DefaultTabConfig.
        return new DefaultTabConfig();
    }
}

/*
 * Keeps the app's domains in an in-memory map keyed by id, mirrored to preferences through
 * S.prefs, together with the active domain and its id. storeDomains replaces the whole map,
 * persists it and then picks an active domain. Domains loaded from the server carry over the
 * features, home categories, bot messages and groups of the earlier entry with the same id.
 * getDomains, getActiveDomainId and getActiveDomain load lazily from preferences, and
 * AppConfig.domainId overrides any stored choice. Feature and category lists reach the active
 * domain either from a server request or from updateCurrentDomainData.
 */
package mobi.ixtevan.raylibrary.Domain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mobi.ixtevan.http.Inquiry;
import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.base.PetitionSilentListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.FeaturesListHandler;
import mobi.ixtevan.raylibrary.features.attendance.settings.AttendanceSettings;
import mobi.ixtevan.raylibrary.features.attendance.settings.AttendanceSettingsStore;
import mobi.ixtevan.raylibrary.object.Domain;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.HomeCategory;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.logs.LogDisplayer;

/**
 * Class that manages the Domains, their features and home categories,
 * and the currently active domain.
 */
public class DomainManager {
    private static final String TAG = "DOMAIN_MANAGER";
    /**
     * Insertion order matters, because setActiveDomainID falls back to the first entry when the
     * stored id is unknown.
     */
    private static LinkedHashMap<String, Domain> domains = new LinkedHashMap<>();
    private static String activeDomainID;
    /**
     * Cached separately from activeDomainID, and not cleared when setActiveDomain gets an id that
     * is missing from the map.
     */
    private static Domain activeDomain;


    /**
     * Matches by id against the current map and copies the old per-domain data onto the new
     * objects. A new domain with no earlier counterpart keeps its own data. If memory is empty,
     * getDomains reads the old map from preferences.
     */
    private static void setDataInNewDomains(List<Domain> newDomains) {
        LinkedHashMap<String, Domain> oldDomains = getDomains();
        if (oldDomains != null && oldDomains.size() > 0) {
            for (Domain domain : newDomains) {
                if (oldDomains.containsKey(domain.getId())) {
                    LogDisplayer.getInstance().displayLogMessage(TAG, "handleDomainsReceived old domain features and categroies size: " + oldDomains.get(domain.getId()).getFeatures().size() + " " + oldDomains.get(domain.getId()).getHomeCategories());
                    domain.setBotMessageMap(oldDomains.get(domain.getId()).getBotMessageMap());
                    domain.setGroupsMap(oldDomains.get(domain.getId()).getGroupsMap());
                    domain.setFeatures(oldDomains.get(domain.getId()).getFeatures());
                    domain.setHomeCategories(oldDomains.get(domain.getId()).getHomeCategories());
                }
            }
        }
    }

    /**
     * @param domainsList List<Domain>
     * @return boolean
     */

    public static boolean storeDomains(List<Domain> domainsList) {
        // Must run before the map is replaced, while the previous entries are still reachable.
        setDataInNewDomains(domainsList);
        LinkedHashMap<String, Domain> newDomainsHashMap = new LinkedHashMap<>();
        for (int i = 0; i < domainsList.size(); i++) {
            Domain domain = domainsList.get(i);
            // With a duplicate id the later object wins, but the key keeps its first position in
            // the order.
            newDomainsHashMap.put(domain.getId(), domain);
        }
        domains = newDomainsHashMap;
        S.prefs.setDomains(domains);
        // The return value tells whether an active domain was resolved after the new set was
        // stored.
        setActiveDomainID();
        if (activeDomain != null) {
            S.prefs.setChatLayout(activeDomain.isChatBased());
            return true;
        }
        return false;
    }

    private static void storeUpdatedDomain(Domain updatedDomain) {
        // getDomains returns the live map, so this put also changes the in-memory state before the
        // whole map is persisted.
        LinkedHashMap<String, Domain> newDomainsHashMap = getDomains();
        newDomainsHashMap.put(updatedDomain.getId(), updatedDomain);
        S.prefs.setDomains(newDomainsHashMap);
    }

    /**
     * Obtains the stored domains, loading them from the preferences when none are in memory.
     *
     * @return The domains mapped by id
     */
    public static LinkedHashMap<String, Domain> getDomains() {
        // An empty map counts as unloaded, so each call reloads from preferences until some
        // domains exist.
        if (domains == null || domains.isEmpty()) {
            domains = S.prefs.getDomains();
        }
        return domains;
    }



    /**
     * Gets the current active domain id.
     *
     * @return the active domain id
     */
    public static String getActiveDomainId() {
        // A configured id wins and skips preferences entirely; for example, a domainId of 42
        // returns "42".
        if (AppConfig.domainId != null) {
            return String.valueOf(AppConfig.domainId);
        }
        // The first call reads the stored id and also resolves the cached domain object.
        if(activeDomainID == null){
            activeDomainID = S.prefs.getActiveDomainId();
            setActiveDomain(activeDomainID);
        }
        return activeDomainID;
    }

    public static Domain getDomainById(String id) {
        return getDomains().get(id);
    }

    public static Domain getActiveDomain() {
        // Looks the domain up only while nothing is cached, so a cached object stays until
        // setActiveDomain or updateDomain replaces it.
        if (activeDomain == null) {
            String activeDomainId = getActiveDomainId();
            activeDomain = getDomains().get(activeDomainId);
        }
        return activeDomain;
    }

    /**
     * Updates the current active domain.
     *
     * @param newID New active domain ID.
     */
    public static void setActiveDomain(String newID) {

        // Null or empty ids are ignored, so the current selection stays.
        if (newID == null || newID.isEmpty()) {
            return;
        }

        // Persists the id first and keeps the value returned by preferences. The domain object
        // changes only when the id is present in the map.
        activeDomainID = S.prefs.setActiveDomainId(newID);
        if (getDomains().get(newID) != null) {
            activeDomain =  getDomains().get(newID);
        }
    }

    /**
     * Order of choice: the configured id, then the stored id if the map knows it, then the first
     * domain, else none.
     */
    private static void setActiveDomainID() {
        Integer domainIdConfig = AppConfig.domainId;
        if (domainIdConfig != null) {
            setActiveDomain(String.valueOf(domainIdConfig));
            return;
        }
        LinkedHashMap<String, Domain> domains = getDomains();
        String activeDomainIdSession = S.prefs.getActiveDomainId();
        if (domains.containsKey(activeDomainIdSession)) {
            setActiveDomain(activeDomainIdSession);
        } else {
            // Leaves no active domain when the domain map is empty. If the stored id is
            // unknown, falls back to the first domain in insertion order.
            if (domains == null || domains.isEmpty()) {
                activeDomain = null;
                return;
            }
            // For example, with ids "7" then "9" and a stored "3", domain "7" becomes active.
            Map.Entry<String, Domain> entry = domains.entrySet().iterator().next();
            setActiveDomain(entry.getKey());
        }
    }

    public static void setActiveDomainID(Domain domain, Runnable onComplete) {
        setActiveDomain(domain.getId());
        // The callback runs synchronously, after the switch.
        if (onComplete != null) onComplete.run();
    }

    /**
     * Updates Domain.
     *
     * @param domain Domain to be updated.
     */
    public static void updateDomain(Domain domain) {
        // Only replaces entries whose id already exists; unknown ids are ignored. The change is
        // kept in memory only, not persisted.
        if (domain != null) {
            LinkedHashMap<String, Domain> domains = getDomains();
            if (domains!=null && !domains.isEmpty()) {
                if (domains.containsKey(domain.getId())) {
                    domains.put(domain.getId(), domain);
                    // The id comparison ignores case.
                    if (domain.getId().equalsIgnoreCase(activeDomainID)) {
                        activeDomain = domain;
                    }
                }
            }
        }
    }


    /**
     * The Context must be an Activity, because it is cast for the listener and, when switching
     * domains, finished.
     */
    public static void getFeaturesAndCategoriesByID(final Context mContext, final boolean isDomainSwitcher) {
        // Captured at call time, so the response updates this object even if the active domain
        // changes meanwhile.
        final Domain activeDomain = getActiveDomain();
        Petition.getFeaturesList(mContext, activeDomain).setPetitionListener(new PetitionSilentListener((Activity) mContext) {
            @Override
            public void onSuccessful(Object data, final boolean cached) {
                FeaturesListHandler handler = (FeaturesListHandler) data;
                activeDomain.setFeatures(handler.getFeatures());
                activeDomain.setHomeCategories(handler.getCategories());
                // Kept in memory only; nothing here writes to preferences.
                DomainManager.updateDomain(activeDomain);
                // After a domain switch, other screens are notified, MainActivity is brought up
                // with CLEAR_TOP, and the calling Activity closes.
                if (isDomainSwitcher) {
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("mobi.ixtevan.getray.fetch_features"));
                    mContext.startActivity(new Intent(mContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    ((Activity) mContext).finish();
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
                Toast.makeText(mContext, R.string.server_error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onConnectionNotAvailable(Inquiry<String> mInquiry) {
                super.onConnectionNotAvailable(mInquiry);
                Toast.makeText(mContext, R.string.there_is_no_internet_connection, Toast.LENGTH_LONG).show();
            }

        }).run();

    }

    /**
     * Updates the current active domain features list.
     *
     * @param hasPaymentGateway whether the domain has a payment gateway
     * @param hasGooglePay      whether the domain has Google Pay
     */
    public static void updateCurrentDomainData(ArrayList<Feature> newFeatureList, ArrayList<HomeCategory> newCategoryList, AttendanceSettings attendanceSettings, boolean hasPaymentGateway, boolean hasGooglePay) {
        // Reads the cached field directly, so nothing happens until an active domain has been
        // resolved.
        if (activeDomain == null) return;

        activeDomain.setFeatures(newFeatureList);
        activeDomain.setHomeCategories(newCategoryList);
        // Run before the domain map update, and it reads the active id through getActiveDomainId,
        // so AppConfig.domainId takes precedence.
        setupAttendance(attendanceSettings);
        DomainManager.updateDomain(activeDomain);
        activeDomain.setHasPaymentGateway(hasPaymentGateway);
        activeDomain.setHasGooglePay(hasGooglePay);
        // Stored after the payment flags are set, so those flags are persisted too.
        DomainManager.storeUpdatedDomain(activeDomain);

    }


    /**
     * A null settings object turns the attendance flag off; otherwise the settings are stored
     * under the active domain id.
     */
    private static void setupAttendance(AttendanceSettings settings) {
        if (settings != null) {
            S.prefs.setHasAttendanceFeature(true);
            AttendanceSettingsStore.storeAttendanceSettings(getActiveDomainId(), settings);
        } else {
            S.prefs.setHasAttendanceFeature(false);
        }
    }


    /**
     * Returns false for an empty name, no active domain or a null feature map; features are looked
     * up by name as map keys.
     */
    public static boolean hasFeature(String featureName) {
        Domain activeDomain = getActiveDomain();
        return !TextUtils.isEmpty(featureName) && activeDomain != null && activeDomain.getFeatures() != null && activeDomain.getFeatures().containsKey(featureName);
    }

}

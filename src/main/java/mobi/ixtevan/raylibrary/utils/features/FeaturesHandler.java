/*
 * Keeps the app's feature catalogue in one lazily built object. It holds a set of feature keys
 * reported as enabled and a map from feature key to an icon constant from IconsConstants. Both
 * collections start empty and are filled from the literals in this class the first time their
 * getter finds them empty. Callers reach the shared object through get(). The static
 * getFeatureIcon overloads send a Feature or a key through that object to the map and return 0
 * when no icon is known.
 */
package mobi.ixtevan.raylibrary.utils.features;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;

import mobi.ixtevan.raylibrary.constant.IconsConstants;
import mobi.ixtevan.raylibrary.object.Feature;

public class FeaturesHandler {
    /**
     * Created on the first get() call and then kept, so every caller shares the same two
     * collections below.
     */
    private static FeaturesHandler instance;

    /**
     * Private so that get() is the only way to obtain the object.
     */
    private FeaturesHandler() {
    }


    public static FeaturesHandler get() {
        if (instance == null) {
            instance = new FeaturesHandler();
        }
        return instance;
    }


    /**
     * Returns the live set, not a copy, so anything a caller adds or removes is seen by every
     * later caller. The defaults are written only when the set is empty. A caller that clears it
     * gets the full list back on the next call, while a caller that removes one key keeps that
     * removal.
     */
    public HashSet<String> getEnabledFeatures() {
        if (enabledFeatures.isEmpty()) {

            enabledFeatures.add("room_booking");
            enabledFeatures.add("events");
            enabledFeatures.add("dues");
            enabledFeatures.add("polls_surveys");
            enabledFeatures.add("group_profiles");
            enabledFeatures.add("mentor_profiles");
            enabledFeatures.add("external_links");
            enabledFeatures.add("frequent_contacts");
            enabledFeatures.add("news");

            enabledFeatures.add("food_delivery_2");

            enabledFeatures.add("visit_request");
            enabledFeatures.add("feedback");

            enabledFeatures.add("directory");
            enabledFeatures.add("leave_request");

            enabledFeatures.add("all_contacts");
            enabledFeatures.add("deals");
            enabledFeatures.add("tasks");
            enabledFeatures.add("wallet");
            enabledFeatures.add("attendance");

            enabledFeatures.add("feed");
            enabledFeatures.add("subscriptions");
            enabledFeatures.add("visit_management");
            enabledFeatures.add("shops");
            enabledFeatures.add("sports_activities");
            enabledFeatures.add("link");
            enabledFeatures.add("entity");
            enabledFeatures.add("forms");
            enabledFeatures.add("id_card");

            enabledFeatures.add("lease_management");
            enabledFeatures.add("marketplace");
            enabledFeatures.add("coworking");
            enabledFeatures.add("invoice");

            enabledFeatures.add("landlord");
            enabledFeatures.add("electricity_source");
            enabledFeatures.add("printers");

            enabledFeatures.add("delivery");
            enabledFeatures.add("companies");
            enabledFeatures.add("lockers");
        }
        return enabledFeatures;
    }


    /**
     * Private, and read only through getFeatureIcon. Its keys differ from the enabled set:
     * "classes" and "discussions" have icons but are not enabled, while "tasks" and "attendance"
     * are enabled but have no entry here, so their icon lookup yields 0.
     */
    private HashMap<String, Integer> getFeaturesIconsMap() {
        if (featuresIcons.isEmpty()) {
            featuresIcons.put("news", IconsConstants.ICON_NEWS);
            featuresIcons.put("frequent_contacts", IconsConstants.ICON_PHONE_DIRECTORY);
            featuresIcons.put("external_links", IconsConstants.ICON_LINK);
            featuresIcons.put("mentor_profiles", IconsConstants.ICON_MENTORS);
            featuresIcons.put("classes", IconsConstants.ICON_FITNESS_CLASSES);
            featuresIcons.put("group_profiles", IconsConstants.ICON_COMMUNITIES);
            featuresIcons.put("polls_surveys", IconsConstants.ICON_POLLS_SURVEYS);
            featuresIcons.put("dues", IconsConstants.ICON_DUES);
            featuresIcons.put("events", IconsConstants.ICON_EVENTS);
            featuresIcons.put("room_booking", IconsConstants.ICON_BOOKING);
            featuresIcons.put("food_delivery_2", IconsConstants.ICON_ORDER_FOOD);
            featuresIcons.put("visit_request", IconsConstants.ICON_VISIT_REQUEST);
            featuresIcons.put("feedback", IconsConstants.ICON_SUGGESTION_BOX);
            featuresIcons.put("deals", IconsConstants.ICON_DISCOUNTS);
            featuresIcons.put("wallet", IconsConstants.ICON_WALLET);
            featuresIcons.put("all_contacts", IconsConstants.ICON_CONTACTS);
            // Shares ICON_CONTACTS with "all_contacts", so both keys resolve to the same icon.
            featuresIcons.put("directory", IconsConstants.ICON_CONTACTS);
            featuresIcons.put("subscriptions", IconsConstants.ICON_SUBSCRIPTIONS);
            featuresIcons.put("feed", IconsConstants.ICON_FEED);
            featuresIcons.put("visit_management", IconsConstants.ICON_VISIT_MANAGEMENT);
            featuresIcons.put("shops", IconsConstants.ICON_SHOPS);

            featuresIcons.put("lease_management", IconsConstants.ICON_LEASE_MANAGEMENT);
            featuresIcons.put("marketplace", IconsConstants.ICON_MARKETPLACE);

            featuresIcons.put("natgaz_cylinder", IconsConstants.ICON_NATGAZ_CYLINDER);
            featuresIcons.put("natgaz_tank_refill", IconsConstants.ICON_NATGAZ_TANK_REFILL);
            featuresIcons.put("natgaz_new_project", IconsConstants.ICON_NATGAZ_NEW_PROJECT);

            featuresIcons.put("quick_report_issue", IconsConstants.ICON_QUICK_REPORT_ISSUE);

            featuresIcons.put("forms", IconsConstants.ICON_FAMILY_FORMS);
            featuresIcons.put("discussions", IconsConstants.ICON_DISCUSSIONS);
            featuresIcons.put("coworking", IconsConstants.ICON_COWORKING);
            featuresIcons.put("invoice", IconsConstants.ICON_INVOICES);
            featuresIcons.put("id_card", IconsConstants.ICON_ID_CARD);
            featuresIcons.put("landlord", IconsConstants.ICON_LANDLORD);
            featuresIcons.put("electricity_source", IconsConstants.ICON_METER);
            featuresIcons.put("printers", IconsConstants.ICON_PRINTERS);
            featuresIcons.put("delivery", IconsConstants.ICON_DELIVERY);
            featuresIcons.put("companies", IconsConstants.ICON_COMPANIES);
            featuresIcons.put("lockers", IconsConstants.ICON_LOCKERS);
        }
        return featuresIcons;
    }

    /**
     * These initialisers run when the object is constructed, before any getter, even though they
     * are declared after the methods. The getters rely on them being non-null and use emptiness,
     * not null, to decide when to fill.
     */
    private HashSet<String> enabledFeatures = new HashSet<>();
    private HashMap<String, Integer> featuresIcons = new HashMap<>();


    /**
     * Reads the name from the Feature and delegates to the String overload, so the same empty and
     * unknown-key rules apply.
     */
    public static int getFeatureIcon(Feature feature) {
        return getFeatureIcon(feature.getName());
    }


    public static int getFeatureIcon(String featureName) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the map.
        // containsKey is checked first because get on a missing key returns null, and unboxing
        // that null to int would throw a NullPointerException.
        if (!TextUtils.isEmpty(featureName) && get().getFeaturesIconsMap().containsKey(featureName)) {
            return get().getFeaturesIconsMap().get(featureName);
        } else {
            // 0 stands for no icon. Examples are a null or empty name, or a key with no entry such
            // as "tasks".
            return 0;
        }
    }
}

/*
 * Maps feature-style names to drawable resource ids so that callers can pick an icon by name. Two
 * drawable families are mixed here: icon_ resources, and ic_ or icon_ resources with a filled
 * suffix.
 */
package mobi.ixtevan.raylibrary.constant;

import mobi.ixtevan.raylibrary.R;

public interface IconsConstants {
    int ICON_CONTACTS = R.drawable.icon_contacts;
    int ICON_DISCOUNTS = R.drawable.icon_discounts;
    int ICON_DUES = R.drawable.icon_dues;
    int ICON_EVENTS = R.drawable.icon_events;
    /**
     * Points to icon_companies, which is a different drawable from ICON_COMPANIES further down.
     */
    int ICON_COMMUNITIES = R.drawable.icon_companies;
    /**
     * Points to icon_unit_marketplace, whereas ICON_SHOPS below uses the plain icon_marketplace
     * drawable.
     */
    int ICON_MARKETPLACE = R.drawable.icon_unit_marketplace;
    int ICON_ORDER_FOOD = R.drawable.icon_order_food;
    int ICON_PHONE_DIRECTORY = R.drawable.icon_phone_directory;
    int ICON_SHOPS = R.drawable.icon_marketplace;
    int ICON_SUGGESTION_BOX = R.drawable.icon_suggestion_box;
    int ICON_VISIT_MANAGEMENT = R.drawable.icon_visitor_management;
    int ICON_VISIT_REQUEST = R.drawable.icon_invite_guest;
    int ICON_WALLET = R.drawable.icon_wallet;
    int ICON_FEED = R.drawable.icon_feed;
    int ICON_SUBSCRIPTIONS = R.drawable.icon_subscriptions;
    int ICON_NEWS = R.drawable.icon_news;
    int ICON_POLLS_SURVEYS = R.drawable.icon_poll_surveys;
    int ICON_LINK = R.drawable.icon_link;
    int ICON_LEASE_MANAGEMENT = R.drawable.icon_lease_management;
    int ICON_MENTORS = R.drawable.icon_mentor;
    int ICON_FITNESS_CLASSES = R.drawable.icon_fitness_class;
    int ICON_BOOKING = R.drawable.icon_book_space;
    int ICON_QUICK_REPORT_ISSUE = R.drawable.icon_quick_report_issue;
    /**
     * Shares icon_forms with ICON_FAMILY_FORMS.
     */
    int ICON_NATGAZ_NEW_PROJECT = R.drawable.icon_forms;
    int ICON_NATGAZ_TANK_REFILL = R.drawable.icon_tank_refill;
    /**
     * Shares the tank refill drawable with ICON_NATGAZ_TANK_REFILL, so the two show the same icon.
     */
    int ICON_NATGAZ_CYLINDER = R.drawable.icon_tank_refill;
    int ICON_FAMILY_FORMS = R.drawable.icon_forms;

    int ICON_DISCUSSIONS = R.drawable.ic_discussions_filled;
    int ICON_COWORKING = R.drawable.ic_bookings_filled;
    int ICON_ID_CARD = R.drawable.ic_id_filled;
    int ICON_INVOICES = R.drawable.ic_invoices_filled;
    int ICON_LANDLORD = R.drawable.ic_landlord_filled;
    int ICON_METER = R.drawable.ic_meter_reading_filled;
    int ICON_DELIVERY = R.drawable.icon_procurement_filled;
    int ICON_PRINTERS = R.drawable.ic_printers;
    int ICON_LOCKERS = R.drawable.icon_lockers_filled;
    int ICON_COMPANIES = R.drawable.ic_companies_filled;
}

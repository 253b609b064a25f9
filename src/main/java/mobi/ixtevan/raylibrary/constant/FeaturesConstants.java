/*
 * String keys that name each domain feature, followed by valet permission keys and event change
 * markers. Code compares these keys against feature identifiers to decide which sections to offer.
 */
package mobi.ixtevan.raylibrary.constant;

public interface FeaturesConstants {

    //Domain features
    String FEEDBACK = "feedback";

    String HOME = "home";
    String FEED_WITH_HIGHLIGHTS = "feed_with_highlights";
    String FEED = "feed";
    String TASKS = "tasks";
    String PKG_DELIVERY = "delivery";
    String VISIT_MANAGEMENT = "visit_management";
    String VALET = "valet";
    /**
     * Several values differ from their constant names, so lookups must use the constants rather
     * than the names.
     */
    String WIFI = "grant_wifi";
    String DOOR = "door_access";
    String NOTIFICATIONS = "notifications";
    String DISCUSSIONS = "discussions";
    String CHATS = "chats";
    String ALL_REQUESTS = "all_requests";
    String COWORKING = "coworking";
    String INVOICE = "invoice";
    String CAB_ACCESS = "cab_access";
    String ID_CARD = "id_card";
    String EXTERNAL_LINKS = "external_links";
    String STAYS = "stays";
    String LANDLORD = "landlord";
    String MORE = "more";
    String MY_PROFILE = "my_profile";
    String ENTITY = "entity";
    String NEWS = "news";
    String POLLS = "polls_surveys";
    String EVENTS = "events";
    String DEALS = "deals";
    String MARKETPLACE = "marketplace";
    String DIRECTORY = "directory";
    String COMPANIES = "companies";
    String FAMILY_FORMS = "forms";
    /**
     * Holds the same value as FAMILY_FORMS, so a key match cannot tell the two apart.
     */
    String FORMS = "forms";
    String GROUP_CHATS = "group_chats";
    String GROUP_PROFILES = "group_profiles";
    String LEAVE_REQUEST = "leave_request";
    /**
     * Distinct from PKG_DELIVERY, whose value is the bare word delivery.
     */
    String DELIVERY = "food_delivery_2";
    String LOCKERS = "lockers";
    String METER_READING = "electricity_source";
    String ATTENDANCE = "attendance";
    String BOOKING_REQUESTS = "booking_requests";
    String ACCESS = "grant_access";
    String DUES = "dues";
    String ACTIVITY = "activity";
    String CONTACTS = "all_contacts";
    String SHOPS = "shops";
    String IOT = "iot";
    String CLASSES = "classes";
    String SUBSCRIBTIONS = "subscriptions";
    String OTO = "one_to_one_chat";
    String SPORTS = "sports_activities";
    String VIEWING_REQUESTS = "viewing_requests";
    String MENTOR_PROFILES = "mentor_profiles";
    String LEASE_MANAGEMENT = "lease_management";
    String ABOUT_US = "about_us";
    String TALK_TO_US = "talk_to_us";
    String TALK_TO_US_FORMS = "talk_to_us_forms";
    String LINK = "link";
    String FREQUENT_CONTACTS = "frequent_contacts";
    String PRINTERS = "printers";
    String ROOM_BOOKING = "room_booking";
    String NATGAZ_NEW_PROJECT = "natgaz_new_project";
    String NATGAZ_TANK_REFILL = "natgaz_tank_refill";
    String NATGAZ_CYLINDER = "natgaz_cylinder";
    String HANDYMAN_SERVICE_FORMS = "handyman_service_forms";
    String QUICK_REPORT_ISSUE = "quick_report_issue";
    String SIMPLE_NEWS = "simple_news";
    /**
     * Separate from IOT, whose key has no suffix.
     */
    String IOT2 = "iot_2";
    String WALLET = "wallet";
    String PAY = "pay_merchant";
    String CHAT_WITH_CONNECT = "chat_with_connect";
    String REQUEST_VISIT = "visit_request";

    //Valet sub features
    String VALET_CAN_PICKUP = "can_pickup";
    /**
     * These valet keys are permission flags within the valet feature rather than feature keys.
     */
    String VALET_CAN_DROPOFF = "can_dropoff";
    String VALET_CAN_HANDOVER = "can_handover";

    /**
     * Unlike the keys above, these two hold past-tense action words marking what happened to an
     * event.
     */
    String EVENT_DELETE = "deleted";
    String EVENT_EDIT = "updated";
}

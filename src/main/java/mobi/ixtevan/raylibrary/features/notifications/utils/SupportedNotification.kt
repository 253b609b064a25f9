/*
 * Translates feature strings into notification categories. Each constant carries its feature
 * string, and fromName does the reverse lookup, with UNKNOWN as the fallback for anything
 * unrecognised.
 */
package mobi.ixtevan.raylibrary.features.notifications.utils

/**
 * fromName has its own list of branches and does not read feature. A new constant therefore needs
 * a matching branch there, or its string will resolve to UNKNOWN.
 */
enum class SupportedNotification(val feature: String) {
    COWORKING("coworking"),
    NEWS("news"),
    EVENTS("events"),
    DUES("dues"),
    DELIVERY("food_delivery_2"),
    ROOM_BOOKING("room_booking"),
    VISIT_MANAGEMENT("visit_management"),
    LEASE_MANAGEMENT("lease_management"),
    /**
     * The plain string "delivery" belongs to PKG_DELIVERY, while DELIVERY is keyed by
     * "food_delivery_2".
     */
    PKG_DELIVERY("delivery"),
    FEED("feed"),
    DISCUSSIONS("discussions"),
    PROFILES("profiles"),
    INVOICE("invoice"),
    FORMS("forms"),
    POLLS("polls_surveys"),
    METER_READING("electricity_source"),
    LOCKERS("lockers"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "News" returns UNKNOWN. Null also returns
         * UNKNOWN.
         */
        fun fromName(value: String?): SupportedNotification {
            return when (value) {
                "coworking" -> COWORKING
                "news" -> NEWS
                "events" -> EVENTS
                "dues" -> DUES
                "food_delivery_2" -> DELIVERY
                "room_booking" -> ROOM_BOOKING
                "visit_management" -> VISIT_MANAGEMENT
                "lease_management" -> LEASE_MANAGEMENT
                "delivery" -> PKG_DELIVERY
                "feed" -> FEED
                "discussions" -> DISCUSSIONS
                "profiles" -> PROFILES
                "invoice" -> INVOICE
                "forms" -> FORMS
                "polls_surveys" -> POLLS
                "electricity_source" ->  METER_READING
                "lockers" -> LOCKERS
                else -> UNKNOWN
            }
        }
    }
}

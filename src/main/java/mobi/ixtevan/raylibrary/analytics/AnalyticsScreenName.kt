/*
 * Holds fixed, human-readable screen names for analytics, plus a lookup table that turns a screen
 * key string such as "ChatFragment" into one of those names. Every name is a read-only property of
 * the companion object. map is built from those same properties when the companion is initialized,
 * so a value in the table always equals the constant it names. Several keys share one name, so
 * different screens can report the same label. A key missing from map yields null from an ordinary
 * lookup.
 */
package mobi.ixtevan.raylibrary.analytics

/**
 * Serves only as a holder: it declares no instance state, so an instance offers nothing beyond the
 * companion members reached through the class name.
 */
class AnalyticsScreenName {
    /**
     * Each entry is a plain val rather than const val. Kotlin code reads it as
     * AnalyticsScreenName.NEWS, but Java code reaches it through the Companion getter. These
     * values also cannot be used where a compile-time constant is required, such as an annotation
     * argument.
     */
    companion object {
        /**
         * The launcher, media picker and image zoom names are each the target of exactly one key
         * in map; for example, "LauncherActivity" resolves to "Launcher Screen".
         */
        val LAUNCHER_SCREEN = "Launcher Screen"
        val MEDIA_PICKER_SCREEN = "Media Picker Screen"
        val IMAGE_ZOOM_SCREEN = "Image Zoom in/out  Screen"
        /**
         * NEWS is shared by two keys, "NewsFragment" and "NewsViewPager", so both resolve to the
         * single label "News", and editing this string renames both at once.
         */
        val NEWS = "News"
        val NEWS_DETAILS = "News Details"
        val NUMBERS = "Phone Numbers"
        val LINKS = "External Links"
        val SWITCHER = "Community Switcher"
        val COMMUNITY_PROFILE = "Community Profile Screen"
        val COMMUNITY_MEMBERS = "Community Members Screen"
        /**
         * CHATS, "Chats View", belongs to "ChatsFragment", while CHAT_VIEW is the target of both
         * "ChatActivity" and "ChatFragment". The keys differ by one letter, so a slip in a key
         * silently picks the other label or none.
         */
        val CHATS = "Chats View"
        val NEW_GROUP = "New Group View"
        val GROUP_INFO = "Chat Group Info"
        val CHAT_WITH_CONNECT_SCREEN = "Chat with Connect Screen"
        val CHAT_PENDING_CONNECTIONS = "Chat Pending Connections"
        val CHAT_CONNECTIONS = "Chat Connections"
        val CHAT_VIEW = "Chat"

        /**
         * The settings names map one key each: "MyProfileSettingsFragment" gives the profile
         * settings label and "WalletSecuritySettingsActivity" gives the payments settings label,
         * so key text and label text need not share words.
         */
        val MY_PROFILE_SETTINGS = "My Profile Settings Screen"
        val MAIN_PAYMENTS_SETTINGS_SCREEN = "Main Payments Settings Screen"

        /**
         * PROFILE and PROFILE_SCREEN are distinct strings. "RayProfileActivity" and
         * "EditProfileActivity" both resolve to "My Profile", whereas "ProfileFragment" resolves
         * to "Profile Screen", so the fragment is counted apart from the two activities.
         */
        val PROFILE = "My Profile"
        val PROFILE_SCREEN = "Profile Screen"

        /**
         * In the dues group only DUES has two keys, "DuesFragment" and "DuesCategoriesFragment".
         * Each payment name comes from a single key; for example, "DuesPaymentMethodActivity"
         * yields "Due Payment Method".
         */
        val DUE = "Due Details"
        val DUES = "Dues"
        val DUE_PAYMENT_SUCCESS = "Due Payment Success"
        val DUE_CREDIT_CARD_PAYMENT = "Due Pay with Credit Card"
        val DUE_PAYMENT_METHOD = "Due Payment Method"

        /**
         * The poll names are reached from survey-named keys: "PollsSurveysFragment" gives "Polls",
         * "ArchivedSurveysActivity" gives "Archived Polls", "SurveyQuestionsActivity" gives "Poll
         * Details" and "SurveyIntroActivity" gives "Survey Info View". Searching the keys for
         * "Poll" therefore finds only one of the four.
         */
        val POLLS = "Polls"
        val POLLS_ARCHIVED = "Archived Polls"
        val POLL = "Poll Details"
        val SURVEY_INFO = "Survey Info View"

        /**
         * BOOKING_MY_BOOKINGS comes from "MyBookingsActivity", but the near-identical
         * "MyBookingsFragment" resolves to COWORKING_BOOKINGS, so the Activity or Fragment suffix
         * alone decides which booking label is returned. BOOKING_BOOKING has two keys,
         * "MeetingRoomProfileActivity" and "NewMeetingRoomFragment".
         */
        val BOOKING_MY_BOOKINGS = "My Bookings"
        val BOOKING_BOOKING = "Booking Details"
        val BOOKING_OPTIONS = "Select Booking Option Screen"
        val BOOKING_INVITEES_EMAIL = "Booking Invitee Email View"
        val BOOKING_SELECT_USERS = "Booking Select Users"
        val BOOKING_FILTER = "Bookings Filter View"
        val BOOKING_SUCCESS = "Booking Success Screen"

        /**
         * DEALS is reached from both "DealsFragment" and "DealsCategoriesFragment", while DEAL and
         * DEALS_CODE each have one key.
         */
        val DEAL = "Deal Details"
        val DEALS = "Deals"
        val DEALS_CODE = "Deals Code"

        /**
         * Only two of the twelve food delivery keys contain "Food". For example,
         * "RestaurantsFragment" gives the restaurants list, "CheckOutActivity" gives the checkout,
         * and the two keys starting with "Bdd" give the add-address and domain-locations names.
         * FOOD_DELIVERY_RESTAURANT_MENU is shared by "OrderMenuActivity" and "FoodItemsFragment".
         */
        val FOOD_DELIVERY = "Food Delivery - Restaurants"
        val FOOD_DELIVERY_RESTAURANT = "Food Delivery Restaurant Details"
        val FOOD_DELIVERY_RESTAURANT_MENU = "Food Delivery Restaurant Menu Categories"
        val FOOD_DELIVERY_RESTAURANT_MENU_CATEGORY_ITEM = "Food Delivery Restaurant Menu Item"
        val FOOD_DELIVERY_CHECKOUT = "Food Delivery Checkout"
        val FOOD_DELIVERY_ADDRESSES = "Food Delivery My Addresses"
        val FOOD_DELIVERY_ORDERS = "Food Delivery My Orders"
        val FOOD_DELIVERY_ADDRESSES_NEW = "Food Delivery Add Address"
        val FOOD_DELIVERY_DOMAIN_LOCATIONS = "Food Delivery Domain Locations"
        val FOOD_DELIVERY_PAYMENT_METHODS = "Food Delivery Payment Methods"
        val FOOD_DELIVERY_PAY_NEW_CREDIT = "Food Delivery Pay with New Credit Card"

        /**
         * PROFILE_SELECTOR is the value for the generically named
         * "ListItemsWithSelectionFragment". Because map holds one value per key, every lookup of
         * that key returns "Profile Selector".
         */
        val PROFILE_SELECTOR = "Profile Selector"

        /**
         * Each visit name maps from one key. "VisitDetailsFragment" yields the "Submitted" label,
         * not a details label, which shows that key wording and value wording need not match.
         */
        val ADD_NEW_VISITOR = "Add New Visitor"
        val VISIT_MANAGEMENT = "Visit Management"
        val VISIT_MANAGEMENT_SUBMITTED = "Visit Management Submitted"
        val ADD_VISIT_MANAGEMENT = "Add Visit Management"

        /**
         * The suggestion box names come from one fragment key and two activity keys; for example,
         * "SuggestionItemActivity" yields "Suggestion Message View".
         */
        val SUGGESTION_BOX = "Suggestion Box"
        val SUGGESTION_BOX_RECEIVED_FEEDBACK = "Suggestion Box - Received Feedback"
        val SUGGESTION_MESSAGE_SCREEN = "Suggestion Message View"

        /**
         * HOME belongs to "HomeFragment" and HOME_ACTIONS belongs to "QuickActionsActivity".
         */
        val HOME = "Home Screen"
        val HOME_ACTIONS = "Actions Screen"

        // Login
        val LOGIN_EMAIL = "Login Email"
        /**
         * LOGIN_EMAIL above is the target of both "LoginActivity" and "LoginFragment". Every other
         * login name has a single key, this one from "LoginPasswordFragment".
         * BIOMETRIC_LOGIN_SCREEN is reached from "WalletBiometricActivity", a key that does not
         * mention login.
         */
        val LOGIN_PASSWORD = "Login Password"
        val LOGIN_NO_ACCESS = "Login No Access"
        val LOGIN_ACCESS_CODE = "Login Access Code"
        val LOGIN_REGISTER = "Register Account"
        val BIOMETRIC_LOGIN_SCREEN = "Biometric Login Screen"

        /**
         * The OTP and phone authentication names each resolve from one fragment key.
         */
        val OTP_SCREEN = "OTP Screen"
        val PHONE_AUTHENTICATION = "Phone Authentication Screen"

        /**
         * PAYMENT_METHOD is shared by "PaymentMethodActivity" and "SelectPaymentFragment".
         * ADD_CREDIT_CARD comes from "CreditCardWebViewActivity", while "CreditCardActivity"
         * resolves to the card list instead.
         */
        val PAYMENT_METHOD = "Payment Method List"
        val CREDIT_CARDS = "Credit Cards List"
        val PAY_WITH_NEW_CARD_SCREEN = "Pay with a New Card Screen"
        val ADD_CREDIT_CARD = "Add Credit Card"

        // Subscription
        val SUBSCRIPTION_MAIN = "Subscription Main View"
        /**
         * SUBSCRIPTION_MAIN above is shared by "AvailableSubscriptionsActivity" and
         * "AvailableSubscriptionsFragment". SUBSCRIPTION_BUNDLES_INFO is shared by
         * "SubscriptionCategoryFragment" and "SubscriptionCategoryBundlesActivity". Every other
         * subscription name used in map comes from one key; for example,
         * "SubscriptionPaymentSuccessActivity" yields "Subscription Receipt View".
         */
        val SUBSCRIPTION_MY_SUBSCRIPTIONS = "My Subsriptions View"
        val SUBSCRIPTION_MY_SUBSCRIPTION = "My Subscription View"
        val SUBSCRIPTION_INDIVIDUAL_SUBSCRIBE = "Subscribe to Individual Sub View"
        val SUBSCRIPTION_BUNDLES_RECEIPTS = "Subscription Bundles Info View"
        val SUBSCRIPTION_RECEIPT = "Subscription Receipt View"
        val SUBSCRIPTION_BUNDLES_INFO = "Subscription Bundles Info View"
        val SUBSCRIPTION_SELECT_PAYMENT = "Subscription Select Payment Screen"
        /**
         * ARCHIVED_SUBSCRIPTIONS_SCREEN and ARCHIVED_SUBSCRIPTION_SCREEN match the keys
         * "ArchivedSubscriptionsActivity" and "ArchivedSubscriptionActivity", which differ by a
         * single letter. Dropping or adding that "s" in a key returns the other label.
         */
        val ARCHIVED_SUBSCRIPTIONS_SCREEN = "Archived Subscriptions View"
        val ARCHIVED_SUBSCRIPTION_SCREEN = "One Archived Subscription View"
        val SUBSCRIPTION_MANAGE_USERS = "Subscription Manage Users Screen"
        val SUBSCRIPTION_BUNDLE_DYNAMIC = "Subscription Bundle Dynamic View"
        val SUBSCRIPTION_USER_CONSUMPTION = "Subscription User Consumption Screen"
        val SUBSCRIPTION_FOCAL_GROUPS = "Subscription Focal Groups Screen"
        val SUBSCRIPTION_CONTACTS = "Subscription Contacts Screen"
        val MY_SUBSCRIPTIONS_AND_PERKS = "My Subscriptions And Perks"

        /**
         * Each account data name comes from one activity key. CONFIRM_DELETE_MY_ACCOUNT is reached
         * from "ConfirmDeleteAccountActivity", a key without the word "My".
         */
        val ACCOUNT_DATA = "Account Data"
        val REQUEST_ACCOUNT_INFO = "Request Account Info"
        val DELETE_MY_ACCOUNT = "Delete My Account"
        val CONFIRM_DELETE_MY_ACCOUNT = "Confirm Delete My Account Screen"
        val CHANGE_PASSWORD = "Change Password"

        /**
         * The password recovery names come from "ForgotPasswordFragment" and
         * "RecoverCodeFragment", one key each.
         */
        val FORGOT_PASSWORD_SCREEN = "Forgot Password View"
        val RECOVERY_CODE_SCREEN = "Recovery Code View"

        /**
         * EVENTS is shared by "EventsFragment" and "EventsCategoriesFragment", while ENTITY_EVENT,
         * "Event Details", is reached only from "EventDetailsActivity".
         */
        val EVENTS_MY_EVENTS = "My Events"
        val EVENTS_ARCHIVED_EVENTS = "Archived Events"
        val EVENTS = "Events"
        val ENTITY_EVENT = "Event Details"

        // leaves
        val LEAVE_REQUEST_DETAILS = "Leave Request Details"
        /**
         * LEAVE_REQUEST_ALL_REQUESTS is the only leave name with two keys, "MyRequestsFragment"
         * and "TeamRequestsFragment", so both report alike. This archive name comes from
         * "RequestArchiveActivity".
         */
        val LEAVES_ARCHIVE = "Leave Archived Requests Screen"
        val LEAVE_REQUEST_REQUEST_LEAVE = "Request Leave View"
        val LEAVE_REQUEST_REQUEST_PICK_DAYS = "Request Leave Pick Days Screen"
        val LEAVE_REQUEST_VIEW_ENTITLEMENT = "Leave Request View Entitlement"
        val LEAVE_REQUEST = "Leave Request"
        val LEAVE_REQUEST_ALL_REQUESTS = "Leave Request All Requests"
        /**
         * The feed names follow here with no heading of their own. COMMENTS_SCREEN is shared by
         * "CommentsActivity" and "CommentsFragment", and "RecentsFragment" resolves to FEED.
         */
        val ADD_FEED_POST_SCREEN = "Add Feed Post Screen"
        val FEED = "Feed View"
        val FOLLOWERS_FOLLOWINGS = "Followers Followings"
        val COMMENTS_SCREEN = "Comments Screen"
        val ADD_THREAD_COMMENT = "Add Thread Comment View"
        val FEED_SEARCH = "Feed Search"
        val FEED_REPORT = "Feed Report"
        val FEED_PROFILE = "Feed User Profile"
        val FEED_LIKES = "Feed Likes List Screen"
        /**
         * BLOCKED_USERS has both "BlockedUsersActivity" and "BlockedUsersFragment" as keys, while
         * TALK_TO_US, ALL_CONTACTS and CONTACTS each have one.
         */
        val BLOCKED_USERS = "Blocked Users"
        val TALK_TO_US = "Talk To Us View"
        val ALL_CONTACTS = "All Contacts"
        val CONTACTS = "Contacts List View"
        /**
         * The attendance and landlord names each come from one fragment key.
         */
        val ATTENDANCE_SCREEN = "Attendance Screen"
        val LANDLORD_SCREEN = "Landlord Screen"
        val LANDLORD_UNITS_SCREEN = "Landlord Units Screen"

        // Coworking
        val COWORKING = "Coworking Screen"
        /**
         * COWORKING_BOOKINGS is reached from "MyBookingsFragment" and "MyBookingCategoryFragment".
         * "BookFragment" and "BookingDetailsFragment" give the book and booking details names.
         */
        val COWORKING_SUBRESOURCES_LIST = "Coworking Subresources List"
        val COWORKING_BOOKINGS = "Coworking Bookings"
        val COWORKING_BOOK = "Coworking Book"
        val COWORKING_BOOKING_DETAILS = "Coworking Booking Details"
        val COWORKING_ADD_EXTERNAL_INVITEE = "Coworking Add External Invitee Screen"
        val COWORKING_ALL_BOOKMARKS_SCREEN = "Coworking Bookmarks Screen"


        /**
         * IOT is shared by "IoTControlsActivity" and "IoTControlsFragment". Keys are matched
         * exactly, including case, so the "IoT" spelling in a key must stay as written for the
         * lookup to hit.
         */
        val IOT = "IOT Control"
        val REFERRAL_SCREEN = "Referral Screen"

        // Stays - trip bookings
        val STAYS_CLAIM = "Stays Claim Reservation"
        /**
         * STAYS_LIST has three keys, "TripBookingsActivity", "TripBookingsFragment" and
         * "TripBookingsPerCategoryFragment", and all three resolve to "Stays List". Each other
         * stay name comes from a single key starting with "TripBooking"; for example,
         * "TripBookingBalanceActivity" gives "Stays Global Balance".
         */
        val STAYS_LIST = "Stays List"
        val STAYS_DETAILS = "Stay Detail"
        val STAYS_BALANCE = "Stays Global Balance"
        val STAYS_UPLOAD_DOCUMENT = "Stays Upload Document"
        val STAYS_COMPANIONS = "Stays Companions"

        /**
         * Each discussion name maps from one fragment key.
         */
        val DISCUSSIONS_SCREEN = "Discussions Screen"
        val DISCUSSION_TOPICS_SCREEN = "Discussion Topics Screen"
        val ADD_DISCUSSION = "Add Discussion View"

        /**
         * INVOICE_DETAILS has three keys: "InvoiceDetailsFragment", "InvoiceDetailsPagerFragment"
         * and "InvoicePaymentsPagerFragment". All three return "Invoice Details".
         */
        val INVOICES = "Invoices List"
        val INVOICE_DETAILS = "Invoice Details"
        val INVOICE_REJECTION_REASON = "Invoice Rejection Reason"
        val INVOICE_PROOF_PAYMENT = "Invoice Proofs of Payment Screen"
        /**
         * The vehicle and marketplace names follow with no heading, each from one fragment key.
         */
        val ADD_NEW_VEHICLE = "Add New Vehicle"
        val MARKETPLACE_SCREEN = "Marketplace Screen"
        val MARKETPLACE_MY_REQUESTS = "Marketplace - My Requests View"

        // Forms
        val HANDYMAN = "Forms Categories List View"
        /**
         * HANDYMAN above, "Forms Categories List View", is shared by "FormsCategoriesFragment" and
         * "FormsFragment". Each handyman constant holds a forms label, so a lookup returns the
         * value text, never the constant name.
         */
        val HANDYMAN_ISSUES_REPORTED = "Forms - Reported"
        val HANDYMAN_ISSUE = "Single Form Details"
        val HANDYMAN_SUCCESS_SUBMISSION = "New Form Submitted Successfully Screen"
        val HANDYMAN_NEW = "Submit New Form"
        /**
         * FORM_CATEGORIES is a label separate from HANDYMAN and is reached from
         * "SelectCategoryFragment", so the two category lists resolve to different names.
         */
        val FORM_CATEGORIES = "Form Categories"
        val ALL_SUBMISSIONS_VIEW = "All Submissions View"

        /**
         * MY_ACTIVITY_SCREEN comes from "MyRecentsFragment" and BOT_ARCHIVED comes from
         * "NotificationsFromBotFragment", one key each.
         */
        val MY_ACTIVITY_SCREEN = "My Activity Screen"
        val NOTIFICATIONS_SCREEN = "Notifications Screen"
        val BOT_ARCHIVED = "Bot Archived"

        /**
         * REDEEM_GIFTS_SCREEN is shared by "RedeemGiftsActivity" and "RedeemGiftsFragment".
         * REDEEMED_GIFTS_SCREEN differs by two letters and has only "RedeemedGiftsFragment".
         */
        val REDEEMED_GIFTS_SCREEN = "Redeemed Gifts Screen"
        val REDEEM_GIFTS_SCREEN = "Redeem Gifts Screen"
        /**
         * PREVIEW_IMAGE has three keys: "ImagePreviewActivity", "ZoomableCarouselActivity" and
         * "ZoomableCarouselFragment". IMAGE_ZOOM_SCREEN is a separate name used only for
         * "ImageZoomInOutActivity".
         */
        val PREVIEW_IMAGE = "Preview Image View"
        val TERMS_AND_CONDITIONS = "Terms And Conditions"
        val SUCCESS_SCREEN = "Success Screen"

        // Lease
        val LEASE_SCREEN = "Lease Screen"
        /**
         * Each lease name maps from one key. LEASE_SCREEN above comes from "LeaseFragment", and
         * LEASE_TERMS_SCREEN is the value for the generically named "DisplayHtmlTextFragment".
         */
        val LEASE_UNIT_SCREEN = "Lease Unit Screen"
        val SIGN_LEASE_SCREEN = "Sign Lease Screen"
        val LEASE_TERMS_SCREEN = "Lease Terms Screen"
        val LEASE_UPLOAD_DOCUMENTS_SCREEN = "Upload Documents Screen"
        val LEASE_UPLOAD_INVOICE_DOCUMENTS_SCREEN = "Upload Lease Invoice Documents Screen"
        val LEASE_MEMBERS_SCREEN = "Lease Members Screen"
        val ADD_LEASE_MEMBER_SCREEN = "Add Lease Member Screen"

        /**
         * PIN_CODE_SCREEN is reached from "PinCodeAndFingerPrintActivity" and is kept separate
         * from BIOMETRIC_LOGIN_SCREEN.
         */
        val PIN_CODE_SCREEN = "Pin Code Screen"

        // billing addresses
        val ADD_EDIT_BILLING_ADDRESS = "Add Edit Billing Address"
        /**
         * The billing, printer and power names each come from a single fragment key; for example,
         * ELECTRICITY_SOURCE is the value for "PowerStateFragment".
         */
        val BILLING_ADDRESSES = "Billing Addresses List"

        // printer quota
        val PRINTER_QUOTA = "Printer Quota"

        // power state
        val ELECTRICITY_SOURCE = "Electricity Source"

        /**
         * CORPORATE_CONTACTS_SCREEN comes from "CorporateContactsFragment", and the info view
         * comes from "CorporateContactActivity", a key with a singular "Contact".
         */
        val CORPORATE_CONTACTS_SCREEN = "Corporate Contacts Screen"
        val CORPORATE_CONTACTS_INFO_VIEW = "Corporate Contacts Info View"

        /**
         * INTRO_SCREEN is shared by "IntroActivity" and "TutorialActivity". LOCATION_PICKER_SCREEN
         * comes from "MapActivity" and is separate from GOOGLE_MAPS_LOCATION_SCREEN further down.
         */
        val HIGHLIGHT_SCREEN = "Highlight Screen"
        val INTRO_SCREEN = "Intro Screen"
        val LOCATION_PICKER_SCREEN = "Location Picker"
        val ADDRESS_INFO_SCREEN = "Address Info View"
        val ATTACHMENTS_SCREEN = "Attachments Screen"
        val RESERVE_TICKET_SCREEN = "Reserve Ticket View"
        /**
         * CALENDAR and TIME_SLOT_PICKER come from "CalendarFragment" and "TimePickerFragment", and
         * AUTH_3DS_VIEW is the value for "Payment3DSWebViewActivity".
         */
        val CALENDAR = "Calendar Screen"
        val TIME_SLOT_PICKER = "Time Slot Picker"
        val MENTOR_ENTITY = "Mentor Profile Screen"
        val ENTITY_SCREEN = "Entity Screen"
        val AUTH_3DS_VIEW = "Authenticate 3DS"

        // delivery services
        val DELIVERY_PACKAGES = "Delivery Packages"
        /**
         * Each delivery name has one fragment key; DELIVERY_PACKAGES above comes from
         * "DeliveryFragment".
         */
        val DELIVERY_PACKAGE_DETAIL = "Delivery Package Detail View"

        // assigned tasks
        val ADD_TASK_SCREEN = "Add Task Screen"
        /**
         * ADD_TASK_SCREEN above comes from "CreateAssignedTaskActivity".
         * ARCHIVED_TASKS_LIST_SCREEN has two keys, "ArchivedTaskActivity" and
         * "ArchivedTaskListFragment". The details name comes from "ArchivedTaskDetails", a key
         * with no Activity or Fragment suffix.
         */
        val EDIT_TASK_SCREEN = "Edit Task Screen"
        val ADD_TASK_ASSIGNEE_SCREEN = "Add Task Assignee Screen"
        val ARCHIVED_TASKS_LIST_SCREEN = "Archived Tasks List Screen"
        val ARCHIVED_TASK_DETAILS_SCREEN = "Archived Task Details Screen"

        // maps
        val GOOGLE_MAPS_LOCATION_SCREEN = "Select Location from Google Maps"

        /**
         * Built with mapOf, so the result is read-only and keeps the listed order when iterated.
         * If a key were written twice, the later pair would replace the earlier one. Lookup is by
         * exact, case-sensitive string: map["ChatFragment"] gives "Chat", while
         * map["chatfragment"] or any unlisted key gives null, which callers must handle. The
         * constants are declared above, so their values are already set when these pairs are
         * built.
         */
        val map = mapOf(
            "LauncherActivity" to LAUNCHER_SCREEN,
            "RayMediaPickerActivity" to MEDIA_PICKER_SCREEN,
            "ImageZoomInOutActivity" to IMAGE_ZOOM_SCREEN,
            "NewsFragment" to NEWS,
            "NewsViewPager" to NEWS,
            "NewsDetailsFragment" to NEWS_DETAILS,
            "FrequentContactsFragment" to NUMBERS,
            "ExternalLinksFragment" to LINKS,
            "CommunitySwitcherActivity" to SWITCHER,
            "CommunityProfileActivity" to COMMUNITY_PROFILE,
            "ViewMembersActivity" to COMMUNITY_MEMBERS,
            "ChatsFragment" to CHATS,
            "CreateGroupActivity" to NEW_GROUP,
            "GroupProfileActivity" to GROUP_INFO,
            "ConnectWithChatFragment" to CHAT_WITH_CONNECT_SCREEN,
            "ConnectPendingFragment" to CHAT_PENDING_CONNECTIONS,
            "ConnectFragment" to CHAT_CONNECTIONS,
            "ChatActivity" to CHAT_VIEW,
            "ChatFragment" to CHAT_VIEW,
            "MyProfileSettingsFragment" to MY_PROFILE_SETTINGS,
            "WalletSecuritySettingsActivity" to MAIN_PAYMENTS_SETTINGS_SCREEN,
            "RayProfileActivity" to PROFILE,
            "EditProfileActivity" to PROFILE,
            "ProfileFragment" to PROFILE_SCREEN,
            "DuesDetailsActivity" to DUE,
            "DuesFragment" to DUES,
            "DuesCategoriesFragment" to DUES,
            "DuePaymentSuccess" to DUE_PAYMENT_SUCCESS,
            "DuesCreditCardPaymentActivity" to DUE_CREDIT_CARD_PAYMENT,
            "DuesPaymentMethodActivity" to DUE_PAYMENT_METHOD,
            "PollsSurveysFragment" to POLLS,
            "ArchivedSurveysActivity" to POLLS_ARCHIVED,
            "SurveyQuestionsActivity" to POLL,
            "SurveyIntroActivity" to SURVEY_INFO,
            "MyBookingsActivity" to BOOKING_MY_BOOKINGS,
            "MeetingRoomProfileActivity" to BOOKING_BOOKING,
            "NewMeetingRoomFragment" to BOOKING_BOOKING,
            "SelectOptionsActivity" to BOOKING_OPTIONS,
            "AddEmailsActivity" to BOOKING_INVITEES_EMAIL,
            "SelectUsersActivity" to BOOKING_SELECT_USERS,
            "BookingCategoriesFragment" to BOOKING_FILTER,
            "CompletedBookingActivity" to BOOKING_SUCCESS,
            "DealDetailsActivity" to DEAL,
            "DealsFragment" to DEALS,
            "DealsCategoriesFragment" to DEALS,
            "DealCodeActivity" to DEALS_CODE,
            "RestaurantsFragment" to FOOD_DELIVERY,
            "FoodRestaurantDetails" to FOOD_DELIVERY_RESTAURANT,
            "OrderMenuActivity" to FOOD_DELIVERY_RESTAURANT_MENU,
            "FoodItemsFragment" to FOOD_DELIVERY_RESTAURANT_MENU,
            "MenuItemDetailsActivity" to FOOD_DELIVERY_RESTAURANT_MENU_CATEGORY_ITEM,
            "CheckOutActivity" to FOOD_DELIVERY_CHECKOUT,
            "ChooseAddressActivity" to FOOD_DELIVERY_ADDRESSES,
            "OrderStatusActivity" to FOOD_DELIVERY_ORDERS,
            "BddSelectLocationActivity" to FOOD_DELIVERY_ADDRESSES_NEW,
            "BddLocationsListActivity" to FOOD_DELIVERY_DOMAIN_LOCATIONS,
            "RestaurantPaymentMethodActivity" to FOOD_DELIVERY_PAYMENT_METHODS,
            "RestaurantCreditCardPaymentActivity" to FOOD_DELIVERY_PAY_NEW_CREDIT,
            "ListItemsWithSelectionFragment" to PROFILE_SELECTOR,
            "AddVisitorFragment" to ADD_NEW_VISITOR,
            "VisitManagementFragment" to VISIT_MANAGEMENT,
            "VisitDetailsFragment" to VISIT_MANAGEMENT_SUBMITTED,
            "AddVisitFragment" to ADD_VISIT_MANAGEMENT,
            "SuggestionBoxFragment" to SUGGESTION_BOX,
            "ReceivedSuggestionListActivity" to SUGGESTION_BOX_RECEIVED_FEEDBACK,
            "SuggestionItemActivity" to SUGGESTION_MESSAGE_SCREEN,
            "HomeFragment" to HOME,
            "QuickActionsActivity" to HOME_ACTIONS,

            "LoginActivity" to LOGIN_EMAIL,
            "LoginFragment" to LOGIN_EMAIL,
            "LoginPasswordFragment" to LOGIN_PASSWORD,
            "LoginBlockedActivity" to LOGIN_NO_ACCESS,
            "LoginCodeFragment" to LOGIN_ACCESS_CODE,
            "LoginRegisterFragment" to LOGIN_REGISTER,
            "WalletBiometricActivity" to BIOMETRIC_LOGIN_SCREEN,

            "OtpFragment" to OTP_SCREEN,
            "PhoneAuthenticationFragment" to PHONE_AUTHENTICATION,

            "PaymentMethodActivity" to PAYMENT_METHOD,
            "SelectPaymentFragment" to PAYMENT_METHOD,
            "CreditCardActivity" to CREDIT_CARDS,
            "NewCardActivity" to PAY_WITH_NEW_CARD_SCREEN,
            "CreditCardWebViewActivity" to ADD_CREDIT_CARD,
            "AvailableSubscriptionsActivity" to SUBSCRIPTION_MAIN,
            "AvailableSubscriptionsFragment" to SUBSCRIPTION_MAIN,
            "UserSubscriptionsActivity" to SUBSCRIPTION_MY_SUBSCRIPTIONS,
            "SubmittedSubscriptionActivity" to SUBSCRIPTION_MY_SUBSCRIPTION,
            "SubscriptionDetailsActivity" to SUBSCRIPTION_INDIVIDUAL_SUBSCRIBE,
            "SubscriptionCategoryFragment" to SUBSCRIPTION_BUNDLES_INFO,
            "SubscriptionPaymentSuccessActivity" to SUBSCRIPTION_RECEIPT,
            "SubscriptionCategoryBundlesActivity" to SUBSCRIPTION_BUNDLES_INFO,
            "SubscriptionPaymentMethodActivity" to SUBSCRIPTION_SELECT_PAYMENT,
            "ArchivedSubscriptionsActivity" to ARCHIVED_SUBSCRIPTIONS_SCREEN,
            "ArchivedSubscriptionActivity" to ARCHIVED_SUBSCRIPTION_SCREEN,
            "SubscriptionManageUsersFragment" to SUBSCRIPTION_MANAGE_USERS,
            "SubscriptionModelsActivity" to SUBSCRIPTION_BUNDLE_DYNAMIC,
            "SubscriptionUserConsumptionFragment" to SUBSCRIPTION_USER_CONSUMPTION,
            "SubscriptionFocalGroupsFragment" to SUBSCRIPTION_FOCAL_GROUPS,
            "SubscriptionContactsFragment" to SUBSCRIPTION_CONTACTS,
            "MyPerksSubscriptionActivity" to MY_SUBSCRIPTIONS_AND_PERKS,
            "AccountDataActivity" to ACCOUNT_DATA,
            "RequestAccountInfoActivity" to REQUEST_ACCOUNT_INFO,
            "DeleteMyAccountActivity" to DELETE_MY_ACCOUNT,
            "ConfirmDeleteAccountActivity" to CONFIRM_DELETE_MY_ACCOUNT,
            "ChangePasswordActivity" to CHANGE_PASSWORD,

            "ForgotPasswordFragment" to FORGOT_PASSWORD_SCREEN,
            "RecoverCodeFragment" to RECOVERY_CODE_SCREEN,
            "MyEventsActivity" to EVENTS_MY_EVENTS,
            "ArchivedEventsActivity" to EVENTS_ARCHIVED_EVENTS,
            "EventsFragment" to EVENTS,
            "EventsCategoriesFragment" to EVENTS,
            "EventDetailsActivity" to ENTITY_EVENT,

            "LeaveRequestDetailsActivity" to LEAVE_REQUEST_DETAILS,
            "RequestArchiveActivity" to LEAVES_ARCHIVE,
            "LeaveRequestByTypeActivity" to LEAVE_REQUEST_REQUEST_LEAVE,
            "LeaveRequestPickingDaysActivity" to LEAVE_REQUEST_REQUEST_PICK_DAYS,
            "EntitlementRequestsFragment" to LEAVE_REQUEST_VIEW_ENTITLEMENT,
            "LeaveRequestFragment" to LEAVE_REQUEST,
            "MyRequestsFragment" to LEAVE_REQUEST_ALL_REQUESTS,
            "TeamRequestsFragment" to LEAVE_REQUEST_ALL_REQUESTS,
            "PostFeedActivity" to ADD_FEED_POST_SCREEN,
            "RecentsFragment" to FEED,
            "FollowershipFragment" to FOLLOWERS_FOLLOWINGS,
            "CommentsActivity" to COMMENTS_SCREEN,
            "CommentsFragment" to COMMENTS_SCREEN,
            "AddEditCommentFragment" to ADD_THREAD_COMMENT,
            "RecentsSearchFragment" to FEED_SEARCH,
            "ReportItemsFragment" to FEED_REPORT,
            "UserPostsFragment" to FEED_PROFILE,
            "FeedLikesFragment" to FEED_LIKES,
            "BlockedUsersActivity" to BLOCKED_USERS,
            "BlockedUsersFragment" to BLOCKED_USERS,
            "TalkToUsActivity" to TALK_TO_US,
            "AllContactsFragment" to ALL_CONTACTS,
            "ContactsListActivity" to CONTACTS,
            "AttendanceFragment" to ATTENDANCE_SCREEN,
            "LandlordFragment" to LANDLORD_SCREEN,
            "LandlordUnitsFragment" to LANDLORD_UNITS_SCREEN,
            "CoworkingFragment" to COWORKING,
            "SubResourcesFragment" to COWORKING_SUBRESOURCES_LIST,
            "MyBookingsFragment" to COWORKING_BOOKINGS,
            "MyBookingCategoryFragment" to COWORKING_BOOKINGS,
            "BookFragment" to COWORKING_BOOK,
            "BookingDetailsFragment" to COWORKING_BOOKING_DETAILS,
            "AddExternalInviteeFragment" to COWORKING_ADD_EXTERNAL_INVITEE,
            "BookmarksFragment" to COWORKING_ALL_BOOKMARKS_SCREEN,


            "IoTControlsActivity" to IOT,
            "IoTControlsFragment" to IOT,
            "ReferralFragment" to REFERRAL_SCREEN,
            "TripBookingsClaimActivity" to STAYS_CLAIM,
            "TripBookingsActivity" to STAYS_LIST,
            "TripBookingsFragment" to STAYS_LIST,
            "TripBookingsPerCategoryFragment" to STAYS_LIST,
            "TripBookingDetailsActivity" to STAYS_DETAILS,
            "TripBookingBalanceActivity" to STAYS_BALANCE,
            "TripBookingSubmitDocumentActivity" to STAYS_UPLOAD_DOCUMENT,
            "TripBookingCompanionsActivity" to STAYS_COMPANIONS,

            "DiscussionsFragment" to DISCUSSIONS_SCREEN,
            "DiscussionTopicsFragment" to DISCUSSION_TOPICS_SCREEN,
            "AddDiscussionFragment" to ADD_DISCUSSION,
            "InvoicesFragment" to INVOICES,
            "InvoiceDetailsFragment" to INVOICE_DETAILS,
            "InvoiceDetailsPagerFragment" to INVOICE_DETAILS,
            "InvoicePaymentsPagerFragment" to INVOICE_DETAILS,
            "RejectInvoiceFragment" to INVOICE_REJECTION_REASON,
            "ProofsOfPaymentFragment" to INVOICE_PROOF_PAYMENT,
            "AddVehicleFragment" to ADD_NEW_VEHICLE,
            "MarketplaceFragment" to MARKETPLACE_SCREEN,
            "MarketplaceRequestsFragment" to MARKETPLACE_MY_REQUESTS,

            "FormsCategoriesFragment" to HANDYMAN,
            "FormsFragment" to HANDYMAN,
            "MyFormsActivity" to HANDYMAN_ISSUES_REPORTED,
            "FormDetailsFragment" to HANDYMAN_ISSUE,
            "FormSuccessfullySubmittedActivity" to HANDYMAN_SUCCESS_SUBMISSION,
            "SubmitFormFragment" to HANDYMAN_NEW,
            "SelectCategoryFragment" to FORM_CATEGORIES,
            "AllRequestsFragment" to ALL_SUBMISSIONS_VIEW,
            "MyRecentsFragment" to MY_ACTIVITY_SCREEN,
            "NotificationsFragment" to NOTIFICATIONS_SCREEN,
            "NotificationsFromBotFragment" to BOT_ARCHIVED,
            "RedeemedGiftsFragment" to REDEEMED_GIFTS_SCREEN,
            "RedeemGiftsActivity" to REDEEM_GIFTS_SCREEN,
            "RedeemGiftsFragment" to REDEEM_GIFTS_SCREEN,
            "ImagePreviewActivity" to PREVIEW_IMAGE,
            "ZoomableCarouselActivity" to PREVIEW_IMAGE,
            "ZoomableCarouselFragment" to PREVIEW_IMAGE,
            "PolicyActivity" to TERMS_AND_CONDITIONS,
            "SuccessFragment" to SUCCESS_SCREEN,
            "LeaseFragment" to LEASE_SCREEN,
            "UnitBuildingFragment" to LEASE_UNIT_SCREEN,
            "SignLeaseFragment" to SIGN_LEASE_SCREEN,
            "DisplayHtmlTextFragment" to LEASE_TERMS_SCREEN,
            "UploadDocumentsFragment" to LEASE_UPLOAD_DOCUMENTS_SCREEN,
            "UploadInvoiceDocumentsFragment" to LEASE_UPLOAD_INVOICE_DOCUMENTS_SCREEN,
            "LeaseMembersFragment" to LEASE_MEMBERS_SCREEN,
            "AddLeaseMemberFragment" to ADD_LEASE_MEMBER_SCREEN,
            "PinCodeAndFingerPrintActivity" to PIN_CODE_SCREEN,
            "AddEditBillingAddressFragment" to ADD_EDIT_BILLING_ADDRESS,
            "BillingAddressFragment" to BILLING_ADDRESSES,
            "PrintersFragment" to PRINTER_QUOTA,
            "PowerStateFragment" to ELECTRICITY_SOURCE,
            "CorporateContactsFragment" to CORPORATE_CONTACTS_SCREEN,
            "CorporateContactActivity" to CORPORATE_CONTACTS_INFO_VIEW,
            "HighLightsActivity" to HIGHLIGHT_SCREEN,
            "IntroActivity" to INTRO_SCREEN,
            "TutorialActivity" to INTRO_SCREEN,
            "MapActivity" to LOCATION_PICKER_SCREEN,
            "AddressInfoActivity" to ADDRESS_INFO_SCREEN,
            "DisplayAttachmentsFragment" to ATTACHMENTS_SCREEN,
            "ReserveTicketsActivity" to RESERVE_TICKET_SCREEN,
            "CalendarFragment" to CALENDAR,
            "TimePickerFragment" to TIME_SLOT_PICKER,
            "MentorProfileActivity" to MENTOR_ENTITY,
            "EntityFragment" to ENTITY_SCREEN,
            "Payment3DSWebViewActivity" to AUTH_3DS_VIEW,

            "DeliveryFragment" to DELIVERY_PACKAGES,
            "DeliveryDetailsFragment" to DELIVERY_PACKAGE_DETAIL,

            "CreateAssignedTaskActivity" to ADD_TASK_SCREEN,
            "EditTaskActivity" to EDIT_TASK_SCREEN,
            "AddAssigneeActivity" to ADD_TASK_ASSIGNEE_SCREEN,
            "ArchivedTaskActivity" to ARCHIVED_TASKS_LIST_SCREEN,
            "ArchivedTaskListFragment" to ARCHIVED_TASKS_LIST_SCREEN,
            "ArchivedTaskDetails" to ARCHIVED_TASK_DETAILS_SCREEN,

            "SelectLocationGoogleMapFragment" to GOOGLE_MAPS_LOCATION_SCREEN


        )
    }
}

/*
 * Keeps app-wide settings in a singleton whose fields are exposed to Java. initialize fills them
 * once from the application name string and the parsed JSON config. Until then, each field keeps
 * its declared default. A missing JSON section or key falls back to false or an enum default, with
 * the few exceptions noted below. URL settings are pushed into RayUrlServer and
 * TripBookingApiAccess. A Google Pay section writes into the PaymentConstants tokenization
 * parameters. The derived properties at the end read these fields and stored preferences, so they
 * only reflect the config after initialize has run.
 */
package mobi.ixtevan.raylibrary.appconfiguration

import android.app.Application
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.model.AppURLConfiguration
import mobi.ixtevan.raylibrary.appconfiguration.model.FeatureConfiguration
import mobi.ixtevan.raylibrary.appconfiguration.model.GooglePayConfiguration
import mobi.ixtevan.raylibrary.appconfiguration.model.IntroImage
import mobi.ixtevan.raylibrary.appconfiguration.model.JsonAppConfig
import mobi.ixtevan.raylibrary.appconfiguration.model.TabConfiguration
import mobi.ixtevan.raylibrary.constant.AppConstants
import mobi.ixtevan.raylibrary.utils.PaymentConstants
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.TripBookingApiAccess
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import mobi.ixtevan.raylibrary.utils.S

object AppConfig {
    @JvmField
    var appName: String? = null
    @JvmField
    var domainId: Int? = null
    @JvmField
    var hasControlCenter = false
    @JvmField
    var isGradient = false
    @JvmField
    var disableContactsStorage = false
    /**
     * Stays -1 before initialize. initialize sets 0 when the config omits it.
     */
    @JvmField
    var defaultTabIndex = -1
    @JvmField
    var profileViewMode = ProfileViewMode.PROFILE_FIELDS
    @JvmField
    var bottomTabsConfig: List<TabConfiguration>? = null
    @JvmField
    var homeFeatureCardBackground = HomeFeatureCardBackground.DEFAULT
    @JvmField
    var featuresIconColorConfigurationMap: HashMap<String, FeatureConfiguration>? = null
    @JvmField
    var showOnlyEntitiesInMoreScreen = false
    @JvmField
    var enabledLanguages: List<String>? = null
    @JvmField
    var hasReferrals = false
    @JvmField
    var loginType = LoginType.EMAIL
    @JvmField
    var loginWhatsappPhone: String? = null
    @JvmField
    var policyUrl: String? = null
    @JvmField
    var tutorialScreens: List<IntroImage>? = null
    @JvmField
    var tutorialScreensStyle = TutorialScreensStyle.DEFAULT
    @JvmField
    var userCanAccessDueInfo = false
    @JvmField
    var disableAutoRenewPaidSubscriptions = false
    @JvmField
    var disableSigningLeases = false
    @JvmField
    var hideFeedTitles = false
    @JvmField
    var feedStyle = FeedStyle.NORMAL
    @JvmField
    var allowReopeningSubmissions = false
    @JvmField
    var isSimpleChat = false
    /**
     * Stays -1 until setupCustomAppUrls assigns the configured port or AppConstants.XMPP_PORT.
     */
    @JvmField
    var xmppPort = -1

    /**
     * Must run before any field is read. Every field is reassigned from the JSON even when a
     * section is absent, so calling it again resets values to the config or its fallbacks.
     */
    fun initialize(app: Application) {
        //Read application name from strings.xml
        appName = app.getString(R.string.application_name)

        val jsonAppConfig = JsonAppConfig.parseFile()

        //domainId will be set from jsonAppConfig
        domainId = jsonAppConfig.appConfig?.domainId

        val generalConfig = jsonAppConfig.appConfig?.general
        isGradient = generalConfig?.isGradient ?: false
        disableContactsStorage = generalConfig?.disableContactsStorage ?: false
        bottomTabsConfig = generalConfig?.tabBarVcs
        defaultTabIndex = generalConfig?.defaultTabIndex ?: 0
        // A missing or unknown mode becomes FEED_POSTS, not the PROFILE_FIELDS value the field
        // starts with.
        profileViewMode = ProfileViewMode.fromInt(generalConfig?.profileViewMode)
        val home = jsonAppConfig.appConfig?.home
        homeFeatureCardBackground = HomeFeatureCardBackground.fromString(home?.homeFeatureCardBackground)
        featuresIconColorConfigurationMap = home?.featuresConfiguration
        showOnlyEntitiesInMoreScreen = generalConfig?.showOnlyEntitiesInMoreScreen ?: false
        enabledLanguages = generalConfig?.enabledLanguages
        val tutorial = jsonAppConfig.appConfig?.tutorial
        tutorialScreens = tutorial?.tutorialScreens
        tutorialScreensStyle = TutorialScreensStyle.fromString(tutorial?.tutorialScreensStyle)

        val paymentConfig = jsonAppConfig.appConfig?.payment
        userCanAccessDueInfo = paymentConfig?.userCanAccessDueInfo ?: false
        disableAutoRenewPaidSubscriptions = paymentConfig?.disableAutoRenewPaidSubscriptions ?: false
        val authConfig = jsonAppConfig.appConfig?.auth
        hasReferrals = authConfig?.enableReferrals ?: false
        loginType = LoginType.fromString(authConfig?.loginType)
        loginWhatsappPhone = authConfig?.loginWhatsappPhone
        disableSigningLeases = jsonAppConfig.appConfig?.leases?.disableSigningLeases ?: false
        hideFeedTitles = jsonAppConfig.appConfig?.feed?.hideFeedTitles ?: false
        feedStyle = FeedStyle.fromString(jsonAppConfig.appConfig?.feed?.feedStyle)
        // Unlike the other flags, this one defaults to true when the forms section or key is
        // missing.
        allowReopeningSubmissions = jsonAppConfig.appConfig?.forms?.allowReopeningSubmissions
            ?: true
        isSimpleChat = jsonAppConfig.appConfig?.chat?.isSimpleChat ?: false
        hasControlCenter = generalConfig?.hasControlCenter ?: false
        // URLs are configured after the flags. Google Pay setup runs only when the payment section
        // contains a googlePayConfig.
        setupCustomAppUrls(jsonAppConfig.appConfig?.urls)
        paymentConfig?.googlePayConfig?.let { googlePayConfiguration -> setupGooglePay(googlePayConfiguration) }
    }

    /**
     * Applies server URLs in a fixed order: first a saved test override, then each configured URL
     * that is non-blank. It also sets the portal base URL, the XMPP port and the policy URL with
     * their fallbacks.
     */
    private fun setupCustomAppUrls(config: AppURLConfiguration?) {
        //Note: if the application is in testing version we will check the prefs, if the user had
        // entered any custom URLs
        if (AppConstants.TESTING_VERSION) {
            // Read from the preferences once here and read again in the main URL check below, so
            // the config value cannot overwrite a saved test URL.
            val savedMainUrl = S.prefs.savedMainUrl
            if (!savedMainUrl.isNullOrBlank()) RayUrlServer.setMainUrl(savedMainUrl)
        }

        val rayMainUrl = config?.mainUrl
        // Blank or missing URLs leave the current server value unchanged, and so does a main URL
        // saved in a testing build.
        if (!rayMainUrl.isNullOrBlank() && !(AppConstants.TESTING_VERSION && !S.prefs.savedMainUrl.isNullOrBlank()))
            RayUrlServer.setMainUrl(rayMainUrl)

        val rayXmppUrl = config?.xmppUrl
        if (!rayXmppUrl.isNullOrBlank()) RayUrlServer.setXmppUrl(rayXmppUrl)

        val raySubscriptionUrl = config?.subscriptionUrl
        if (!raySubscriptionUrl.isNullOrBlank()) RayUrlServer.setSubscriptionUrl(raySubscriptionUrl)

        val rayGatewayUrl = config?.gatewayUrl
        if (!rayGatewayUrl.isNullOrBlank()) RayUrlServer.setGatewayUrl(rayGatewayUrl)

        // Passed through as is, even when null, unlike the server URLs above that are skipped when
        // blank.
        TripBookingApiAccess.setBaseUrl(config?.portalUrl)

        // The config port wins when present; otherwise the constant is used.
        xmppPort = config?.xmppPort ?: AppConstants.XMPP_PORT

        // A missing policy URL falls back to this fixed terms page. A present but blank value is
        // kept, because only null triggers the fallback.
        policyUrl = config?.policyUrl ?: "https://company.example/terms-conditions"
    }

    private fun setupGooglePay(googlePayConfiguration: GooglePayConfiguration) {
        // The merchant id is written whenever a Google Pay section exists. The gateway entry is
        // replaced only when a name is given; otherwise it keeps its existing value.
        PaymentConstants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS["gatewayMerchantId"] =
            googlePayConfiguration.gatewayMerchantId
        googlePayConfiguration.paymentGatewayName?.let {
            PaymentConstants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS["gateway"] = it
        }
    }

    /**
     * True only when the intro preference is set and at least one tutorial screen is configured.
     * Before initialize, tutorialScreens is null, so this is false.
     */
    val shouldShowTutorialScreens: Boolean
        get() = S.prefs.isShouldShowIntro && !tutorialScreens.isNullOrEmpty()

    /**
     * Only PHONE counts as the phone flow. EMAIL_OR_PHONE returns false here.
     */
    @JvmStatic
    val isLoginWithPhoneNumberFlow: Boolean
        get() = loginType == LoginType.PHONE

    @JvmStatic
    val isTutorialsFullScreenStyle: Boolean
        get() = tutorialScreensStyle == TutorialScreensStyle.FULLSCREEN

    @JvmStatic
    val isThreadedFeedStyle: Boolean
        get() = feedStyle == FeedStyle.THREADED
}

package mobi.ixtevan.raylibrary.utils

import android.content.res.Configuration
import androidx.annotation.StringRes
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.`object`.Feature
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * What a screen asks of its [RayToolbar]: the screen's toolbarConfig() returns one and the base
 * activity or fragment hands it to RayToolbar.setupHeader, which reads the fields below. A null
 * config hides the toolbar.
 *
 * - [title] goes to the big title for [RayToolbar.Type.MAIN] and to the small one for SUB.
 * - [backEnabled] shows the back arrow, which goes back and hides the keyboard.
 * - [isFragmentDisplayedInBottomTab] marks a bottom-tab screen: only those get the corner logo
 *   (the static left logo, or else the domain logo on the right, which opens the community
 *   switcher when the user has more than one domain).
 * - [hasRightDomainLogo] lets such a screen show the domain logo on the right; always true here,
 *   no screen turns it off.
 *
 * Titles given as string resources are read in the in-app language, as the bottom tab names are.
 */
class ToolbarConfig private constructor(
    @JvmField val title: String?,
    @JvmField val type: RayToolbar.Type,
    @JvmField val backEnabled: Boolean,
    @JvmField val isFragmentDisplayedInBottomTab: Boolean,
    @JvmField val hasRightDomainLogo: Boolean,
) {

    /** A screen that is not a bottom tab: title, style and whether it has a back arrow. */
    constructor(title: String?, type: RayToolbar.Type, backEnabled: Boolean) :
            this(title, type, backEnabled, false, true)

    /**
     * The three-argument form plus whether the screen is a bottom tab (HomeFragment: no back arrow,
     * a tab). Note the order differs from the resource-title form below, whose callers pass the
     * tab flag before the back flag.
     */
    constructor(
        title: String?,
        type: RayToolbar.Type,
        backEnabled: Boolean,
        isFragmentDisplayedInBottomTab: Boolean,
    ) : this(title, type, backEnabled, isFragmentDisplayedInBottomTab, true)

    constructor(@StringRes titleResId: Int, type: RayToolbar.Type, backEnabled: Boolean) :
            this(string(titleResId), type, backEnabled)

    /** Tab flag first, then back flag (RecentsFragment, FeedLikesFragment, FollowershipFragment). */
    constructor(
        @StringRes titleResId: Int,
        type: RayToolbar.Type,
        isFragmentDisplayedInBottomTab: Boolean,
        backEnabled: Boolean,
    ) : this(string(titleResId), type, backEnabled, isFragmentDisplayedInBottomTab, true)

    /**
     * A feature screen that may be a bottom tab: when the bottom tabs hold [featureName] the screen
     * is a tab (corner logo, no back arrow), otherwise it was opened from elsewhere and has a back
     * arrow.
     */
    constructor(@StringRes titleResId: Int, type: RayToolbar.Type, featureName: String?) :
            this(string(titleResId), type, !isBottomTab(featureName), isBottomTab(featureName), true)

    /** As the feature-name form, titled with the feature's display name. */
    constructor(feature: Feature?, type: RayToolbar.Type) :
            this(feature?.displayName, type, !isBottomTab(feature?.name), isBottomTab(feature?.name), true)

    /**
     * For Kotlin callers that pass named arguments: each caller names the title, the style and the
     * back-arrow flag in its own way, and every name is accepted here. Exactly one title, one style
     * and one back flag are expected; a missing back flag means no back arrow.
     *
     * @param titleToolbar title (LoginActivity)
     * @param titleStyle style (CoworkingFragment)
     * @param toolbarType style (AddVisitFragment)
     * @param hamburgerButtonVisible back flag (CompaniesFragment)
     * @param hasBackButton back flag (ListItemsWithSelectionFragment)
     * @param back back flag (InvoiceDetailsFragment)
     * @param showBackButton back flag (AddVisitFragment, LoginPasswordFragment)
     * @param addClose back flag (AddVisitorFragment)
     * @param isShowBack back flag (BillingAddressFragment)
     * @param visible back flag (OtpFragment)
     * @param displayMenu back flag (SelectPaymentFragment)
     * @param showTabs back flag (SelectCategoryFragment)
     * @param hasLogo back flag (CoworkingFragment)
     * @param isResizeble back flag (LoginActivity)
     * @param backButtonFlag back flag (NewsFragment)
     * @param isBackEnabled back flag (NewsViewPager)
     * @param isShowShadow bottom-tab flag, given before the back flag as in the resource-title
     * four-argument form (NewsFragment)
     * @param isDrawerEnabled bottom-tab flag, likewise (NewsViewPager)
     */
    constructor(
        title: String? = null,
        type: RayToolbar.Type? = null,
        hamburgerButtonVisible: Boolean? = null,
        hasBackButton: Boolean? = null,
        back: Boolean? = null,
        showBackButton: Boolean? = null,
        addClose: Boolean? = null,
        isShowBack: Boolean? = null,
        visible: Boolean? = null,
        displayMenu: Boolean? = null,
        showTabs: Boolean? = null,
        hasLogo: Boolean? = null,
        isResizeble: Boolean? = null,
        backButtonFlag: Boolean? = null,
        isBackEnabled: Boolean? = null,
        isShowShadow: Boolean? = null,
        isDrawerEnabled: Boolean? = null,
        titleToolbar: String? = null,
        titleStyle: RayToolbar.Type? = null,
        toolbarType: RayToolbar.Type? = null,
    ) : this(
        title ?: titleToolbar,
        requireNotNull(type ?: titleStyle ?: toolbarType) { "ToolbarConfig needs a toolbar type" },
        firstGiven(
            hamburgerButtonVisible, hasBackButton, back, showBackButton, addClose, isShowBack,
            visible, displayMenu, showTabs, hasLogo, isResizeble, backButtonFlag, isBackEnabled,
        ),
        firstGiven(isShowShadow, isDrawerEnabled),
        true,
    )

    /**
     * The resource-title counterpart of the named-argument form.
     *
     * @param title title (NotificationsFromBotFragment)
     * @param hasBackBtn back flag (LockerAccessFragment)
     * @param isOffline back flag (NotificationsFromBotFragment)
     */
    constructor(
        @StringRes titleResId: Int? = null,
        @StringRes title: Int? = null,
        type: RayToolbar.Type,
        hasBackBtn: Boolean? = null,
        isOffline: Boolean? = null,
    ) : this(
        string(requireNotNull(titleResId ?: title) { "ToolbarConfig needs a title resource" }),
        type,
        firstGiven(hasBackBtn, isOffline),
    )

    override fun toString(): String =
        "ToolbarConfig(title=$title, type=$type, backEnabled=$backEnabled, " +
                "isFragmentDisplayedInBottomTab=$isFragmentDisplayedInBottomTab, " +
                "hasRightDomainLogo=$hasRightDomainLogo)"

    private companion object {

        /** Reads a string in the in-app language, like BottomTabsHandler.getTabNameAt. */
        fun string(@StringRes resId: Int): String {
            val configuration = Configuration(App.mContext.resources.configuration)
            configuration.setLocale(LanguageHandler.getCurrentLocale())
            return App.mContext.createConfigurationContext(configuration).resources.getString(resId)
        }

        fun isBottomTab(featureName: String?): Boolean =
            featureName != null && BottomTabsHandler.get().hasFeature(featureName)

        fun firstGiven(vararg flags: Boolean?): Boolean = flags.firstOrNull { it != null } ?: false
    }
}

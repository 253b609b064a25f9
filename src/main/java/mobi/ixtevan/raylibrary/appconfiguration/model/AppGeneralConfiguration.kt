/*
 * Groups eight optional general settings: flags, an enabled-language list, integer view mode and
 * tab index, and a list of tab configurations, all null by default.
 */
package mobi.ixtevan.raylibrary.appconfiguration.model

data class AppGeneralConfiguration(val hasControlCenter: Boolean? = null,
                                   val enabledLanguages: List<String>? = null,
                                   val profileViewMode: Int? = null,
                                   val defaultTabIndex: Int? = null,
                                   val tabBarVcs: List<TabConfiguration>? = null,
                                   val isGradient: Boolean? = null,
                                   val showOnlyEntitiesInMoreScreen: Boolean? = null,
                                   val disableContactsStorage: Boolean? = null)

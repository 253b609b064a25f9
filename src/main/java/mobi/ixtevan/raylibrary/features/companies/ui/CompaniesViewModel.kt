/*
 * Declares one module-internal string constant, named as a shared-preferences key.
 */
package mobi.ixtevan.raylibrary.features.companies.ui

internal const val SHARED_PREFS_KEY_SELECTED_COMPANY = "shared_prefs_key_selected_company"

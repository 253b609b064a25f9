/*
 * Describes one row of a selectable list: person fields, an image URL or placeholder drawable, the
 * underlying Parcelable model and a display name derived from these fields.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api

import android.os.Parcelable

interface SelectionListItem {
    val userId: Int?
    val firstName: String?
    val lastName: String?
    val secondaryInfo: String?
    val tertiaryInfo: String?
    val imageUrl: String?
    val placeholderDrawable: Int
    val initials: String?
    val model: Parcelable
    /**
     * Tries the full name, then the first name alone, then secondaryInfo, else null; for example,
     * first name "Jo" with an empty last name gives "Jo", and a last name alone is never used.
     */
    val displayName: String?
        get() = when {
            !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> {
                "$firstName $lastName"
            }
            !firstName.isNullOrEmpty() -> {
                firstName
            }
            !secondaryInfo.isNullOrEmpty() -> {
                secondaryInfo
            }
            else -> {
                null
            }
        }
}

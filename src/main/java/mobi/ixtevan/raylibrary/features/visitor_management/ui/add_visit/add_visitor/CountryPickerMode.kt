package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor

/**
 * What the shared country picker is open for on the add-visitor screen: the dial code of the
 * visitor's phone number, or the visitor's nationality.
 */
enum class CountryPickerMode {
    PHONE_NUMBER_CODE,
    NATIONALITY
}

/*
 * Maps integer status codes to ACTIVE or INACTIVE; any code other than 1 falls back to INACTIVE.
 */
package mobi.ixtevan.raylibrary.features.companies.model

enum class CompanyEmployeeStatus(val value: Int) {
    ACTIVE(1),
    INACTIVE(2);

    companion object {
        fun fromInt(value: Int) = when(value) {
            1 -> ACTIVE
            2 -> INACTIVE
            else -> INACTIVE
        }
    }
}

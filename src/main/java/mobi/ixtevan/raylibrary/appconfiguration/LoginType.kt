/*
 * Maps the login type string from the config. Exact "phone" or "email_or_phone" select those
 * modes; null or unknown text falls back to EMAIL.
 */
package mobi.ixtevan.raylibrary.appconfiguration

enum class LoginType(val value: String) {
    EMAIL("email"),
    PHONE("phone"),
    EMAIL_OR_PHONE("email_or_phone");

    companion object {
        fun fromString(value: String?): LoginType {
            return when (value) {
                PHONE.value -> PHONE
                EMAIL_OR_PHONE.value -> EMAIL_OR_PHONE
                else -> EMAIL
            }
        }
    }
}

package mobi.ixtevan.raylibrary.authentication.data

/**
 * Checks on the phone numbers typed in the phone sign-in screens ("+961 3 123456").
 */
internal object PhoneNumbers {

    /**
     * Digits only, keeping a leading "+": "+961 3-123 456" becomes "+9613123456".
     */
    fun normalize(phoneNumber: String): String {
        val trimmed = phoneNumber.trim()
        val digits = trimmed.filter { it.isDigit() }
        return if (trimmed.startsWith("+")) "+$digits" else digits
    }

    /**
     * A number is valid when it has a country prefix and 7 to 15 digits in all (E.164), and holds
     * nothing but digits, spaces, dashes, dots and brackets after the "+".
     */
    fun isValid(phoneNumber: String?): Boolean {
        if (phoneNumber.isNullOrBlank()) return false
        val trimmed = phoneNumber.trim()
        if (!trimmed.startsWith("+")) return false
        if (!trimmed.substring(1).all { it.isDigit() || it in " -.()" }) return false
        val digitCount = trimmed.count { it.isDigit() }
        return digitCount in 7..15
    }
}

package mobi.ixtevan.raylibrary.authentication.api.response

/**
 * Answer of v2/Auth/Validate, which sends the SMS code: the OTP session the code belongs to (sent
 * back on resend), whether the number already has an account (log in) or not (register), and
 * whether the number is blocked.
 */
data class ValidatePhoneNumberResponse(
    val otpSessionUuid: String?,
    val isRegistered: Boolean,
    val isBlocked: Boolean
)

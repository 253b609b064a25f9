/*
 * Carries one nullable otpSessionUuid string; this class is not Parcelable.
 */
package mobi.ixtevan.raylibrary.authentication.api.response

data class ResendOTPResponse(val otpSessionUuid: String?)

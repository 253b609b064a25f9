/*
 * Lists API error kinds, each with an integer code, and fromInt turns a raw code back into its
 * constant.
 */
package mobi.ixtevan.raylibrary.common.api

enum class ApiErrors(val code: Int) {
    ERROR_GENERIC(1),
    ERROR_NO_INTERNET_CONNECTION(2),
    ERROR_BAD_RESPONSE(400),
    ERROR_UNAUTHORIZED(401),
    ERROR_NOT_FOUND_CODE(404),
    ERROR_FORCE_UPDATE(405),
    ERROR_INTERNET_CONNECTION_CODE(500),
    ERROR_CSC_REQUIRED_CODE(398),
    ERROR_3DS_REQUIRED_CODE(399),
    ERROR_SUBSCRIPTION_REQUIRED_CODE(300);

    companion object {
        /**
         * Maps each listed code to its constant, and any other value falls to ERROR_GENERIC,
         * including 1 itself, so both fromInt(403) and fromInt(1) give ERROR_GENERIC.
         */
        fun fromInt(value: Int) = when (value) {
            2 -> ERROR_NO_INTERNET_CONNECTION
            400 -> ERROR_BAD_RESPONSE
            405 -> ERROR_FORCE_UPDATE
            404 -> ERROR_NOT_FOUND_CODE
            401 -> ERROR_UNAUTHORIZED
            300 -> ERROR_SUBSCRIPTION_REQUIRED_CODE
            398 -> ERROR_CSC_REQUIRED_CODE
            399 -> ERROR_3DS_REQUIRED_CODE
            500 -> ERROR_INTERNET_CONNECTION_CODE
            else -> ERROR_GENERIC
        }
    }
}

/*
 * Categories of API failure carried by ApiErrorResponse; ApiErrorHandler assigns five of them.
 */
package mobi.ixtevan.raylibrary.data.api.errors;

public enum ApiErrorType {
    NO_NETWORK,
    BAD_RESPONSE,
    INVALID_SESSION,
    UPDATE_NEEDED,
    BAD_REQUEST,
    INCOMPLETE_REGISTRATION,
    CSC_REQUIRED,
    ThreeDS_REQUIRED,
    ERROR_SUBSCRIPTION_REQUIRED_CODE
}

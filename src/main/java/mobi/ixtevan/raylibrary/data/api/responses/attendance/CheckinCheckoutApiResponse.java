/*
 * Declares no fields or methods and carries nothing beyond its ApiResponse type.
 */
package mobi.ixtevan.raylibrary.data.api.responses.attendance;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class CheckinCheckoutApiResponse implements ApiResponse {
}

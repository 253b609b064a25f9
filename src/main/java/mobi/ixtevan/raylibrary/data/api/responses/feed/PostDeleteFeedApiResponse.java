/*
 * Has no fields or methods; only the type itself tells the caller anything.
 */
package mobi.ixtevan.raylibrary.data.api.responses.feed;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class PostDeleteFeedApiResponse implements ApiResponse {
}

/*
 * Response marker for a cancel-visit call that carries no data.
 */
package mobi.ixtevan.raylibrary.data.api.responses.visitor_management;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class PostCancelVisitApiResponse implements ApiResponse{
    public PostCancelVisitApiResponse() {
    }
}

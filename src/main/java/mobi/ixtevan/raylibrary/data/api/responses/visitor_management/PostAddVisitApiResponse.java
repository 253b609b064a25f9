/*
 * Carries the result string of an add-visit call, fixed at construction and returned as is.
 */
package mobi.ixtevan.raylibrary.data.api.responses.visitor_management;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class PostAddVisitApiResponse implements ApiResponse {
    private final String result;

    public PostAddVisitApiResponse(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}

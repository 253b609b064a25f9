/*
 * Fetches the current user's chat login from the API. requestChatCredentials sends an
 * authenticated GET to the chat credentials endpoint. processSuccessResult turns a success body
 * into a GetChatCredentialsApiResponse that carries the jid and pwd values.
 */
package mobi.ixtevan.raylibrary.xmpp.management.connectwithchats;

import io.reactivex.Single;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

public class GetChatCredentials extends ApiAccess {
    /**
     * Requests to the API in order to get the chat credential
     */
    public Single<ApiResponse> requestChatCredentials(){
        return sendAuthenticatedGetRequest(RayUrlServer.getMainUrl("1") + "Chat/GetChatCredentials");
    }

    @Override
    protected ApiResponse processSuccessResult(String apiResponse) throws Exception {
        JSONObject json = new JSONObject(apiResponse);
        // Missing keys are not treated as errors here; whatever optString returns for jid and pwd
        // is passed on as it is.
        final String jid = json.optString("jid");
        final String pwd = json.optString("pwd");
        return new GetChatCredentialsApiResponse(jid, pwd);
    }
}

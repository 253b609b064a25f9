/*
 * Looks up a user profile by chat JID within the active domain and reduces the reply to whether a
 * chat user exists. getProfileFromJid builds the query URL from the active domain id and the given
 * JID, then sends an authenticated GET. processSuccessResult extracts chat_user.jid into a
 * GetProfileJIDResponse.
 */
package mobi.ixtevan.raylibrary.xmpp.management.connectwithchats;

import io.reactivex.Single;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

public class GetProfileJID extends ApiAccess {

    public Single<ApiResponse> getProfileFromJid(String profileId){
        String domainId = DomainManager.getActiveDomainId();
        String url = RayUrlServer.getMainUrl("1") + "UserProfiles/GetUserProfile"
                + "?domain_id=" + domainId + "&jid=" + profileId;
        return sendAuthenticatedGetRequest(url);
    }

    @Override
    protected ApiResponse processSuccessResult(String apiResponse) throws Exception {
        JSONObject chatUser = (new JSONObject(apiResponse)).optJSONObject("chat_user");
        // Starts empty so that a reply without a chat_user object yields a response whose
        // isConnected is false.
        String resultJid = "";
        if (chatUser != null){
            resultJid = chatUser.optString("jid");
        }
        return new GetProfileJIDResponse(resultJid);
    }
}

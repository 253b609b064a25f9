/*
 * Fetches the chat contacts of the active domain that changed since a given time, and parses them
 * into User objects for a GetContactListApiResponse. The query carries the active domain id, or
 * the text "null" when none is active, and lastUpdated exactly as passed in. Parsing reads
 * "contacts" inside "response", and a reply without that array yields an empty list.
 */
package mobi.ixtevan.raylibrary.data.api.requests.launcher;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.launcher.GetContactListApiResponse;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

import org.json.JSONException;

public class GetContactListApiAccess extends ApiAccess {
    public Single<ApiResponse> requestGetContacts(long lastUpdated) {
        String url = RayUrlServer.getMainUrl("2") + "Chat/GetContacts";
        String activeDomainId = DomainManager.getActiveDomainId();
        return sendAuthenticatedGetRequest(url + "?domain_id=" + (activeDomainId == null ? "null" : activeDomainId) + "&last_updated=" + lastUpdated);
    }

    @Override
    protected ApiResponse processSuccessResult(String result) throws Exception {
        JSONObject response = new JSONObject(result).getJSONObject("response");
        ArrayList<User> contacts = new ArrayList<>();
        if(response.has("contacts")){
            JSONArray JSONcontactsList = response.getJSONArray("contacts");
            for (int i = 0; i < JSONcontactsList.length(); i++) {
                User contact;
                // Each entry is parsed on its own: a JSONException is printed and only that entry
                // is skipped, so one malformed contact does not drop the others.
                try {
                    contact = new User(JSONcontactsList.getJSONObject(i));

                    // Contacts whose getUserId returns null are left out of the list.
                    if (contact.getUserId() != null)
                        contacts.add(contact);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return new GetContactListApiResponse(contacts);
    }
}

/*
 * Collects contacts from the "contacts" array nested under "response" in the JSON passed in,
 * skipping entries that fail to parse or have no user id.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.chat.User;

import org.json.JSONException;

public class UsersHandler extends MockBaseHandler {

    /**
     * Created once per handler; handleSuccess only appends, so a second response adds to the
     * contacts of the first unless setContacts swaps in another list.
     */
    private ArrayList<User> contacts = new ArrayList<User>();

    @Override
    public void handleSuccess(JSONObject response) throws Exception {
        super.handleSuccess(response);

        JSONArray jsonArray = response.getJSONObject("response").getJSONArray("contacts");
        JSONObject json;
        User user;
        for (int i = 0; i < jsonArray.length(); i++) {
            // A JSONException on one entry is printed and that entry skipped, so the rest of the
            // array is still read.
            try {
                json = jsonArray.getJSONObject(i);
                user = new User(json);
                if (user.getUserId() != null)
                    contacts.add(user);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handleError(JSONObject response, String message, String exception) throws Exception {
        super.handleError(response, message, exception);
    }

    public ArrayList<User> getContacts() {
        return contacts;
    }

    public void setContacts(ArrayList<User> contacts) {
        this.contacts = contacts;
    }
}

package mobi.ixtevan.raylibrary.data.api.responses.launcher;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.object.chat.User;

/**
 * Response wrapper class for GetContactList API request.
 * Holds response data before being passed on to the ui layer.
 */
public class GetContactListApiResponse implements ApiResponse {

    private ArrayList<User> contacts;

    /**
     * The list is stored as given, so changes the caller makes to it later are visible through
     * getContacts.
     */
    public GetContactListApiResponse(ArrayList<User> contacts) {
        this.contacts = contacts;
    }

    public ArrayList<User> getContacts() {
        return contacts;
    }
}

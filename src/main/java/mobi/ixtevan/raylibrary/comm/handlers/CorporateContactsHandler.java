/*
 * Parses one page of corporate contacts plus its paging values from a successful response.
 * Contacts are appended to a list that is never cleared, so fetching page after page on the same
 * handler gathers them all. Total, current page, last page and the has-more flag are overwritten
 * each time.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.CorporateContact;

public class CorporateContactsHandler extends MockBaseHandler {

    private ArrayList<CorporateContact> contacts = new ArrayList<>();
    private int total;
    private int lastPage;

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);

        JSONArray contactsJsonArray = response.optJSONArray("contacts");
        for (int i = 0; i < contactsJsonArray.length(); i++) {
            JSONObject contactObject = contactsJsonArray.getJSONObject(i);
            contacts.add(new CorporateContact(contactObject));
        }

        total = response.optInt("total");
        // currentPage and hasMore are fields of the base class, so these two paging values live
        // there rather than beside total and lastPage.
        currentPage = response.optInt("current_page");
        lastPage = response.optInt("last_page");
        hasMore = response.optBoolean("has_more");
    }

    @Override
    public void handleError(JSONObject response, String errorCode, String errorMessage) throws Exception {
        super.handleError(response, errorCode, errorMessage);
    }

    public ArrayList<CorporateContact> getCorporateContacts() {
        return contacts;
    }

    public int getTotal() {
        return total;
    }

    public int getLastPage() {
        return lastPage;
    }
}

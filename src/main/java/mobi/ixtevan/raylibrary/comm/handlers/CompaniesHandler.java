/*
 * Turns each element of the data array in a successful response into a Company. The list is
 * created once and never cleared, so repeated success calls on the same handler append to earlier
 * results.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Company;

public class CompaniesHandler extends MockBaseHandler {

    private ArrayList<Company> companies = new ArrayList<>();

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);

        JSONArray companyJsonArray = response.getJSONArray("data");

        for (int i = 0; i < companyJsonArray.length(); i++) {
            Company company = new Company(companyJsonArray.getJSONObject(i));
            companies.add(company);
        }
    }

    /**
     * Returns the field itself, so changes made by the caller affect the handler's list.
     */
    public ArrayList<Company> getCompanies() {
        return companies;
    }
}

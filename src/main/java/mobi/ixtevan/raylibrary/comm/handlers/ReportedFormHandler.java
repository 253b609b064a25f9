/*
 * Reads one page of submitted forms from the data object of a response and appends each item as a
 * SubmittedForm. It also records the paging state and a few display labels.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm;

public class ReportedFormHandler extends MockBaseHandler {

    private ArrayList<SubmittedForm> forms = new ArrayList<>();
    private String nextViewTitle;
    private String noContentText;
    private String categoryLabelName;

    public ReportedFormHandler()
    {
        super();
    }

    @Override
    public void handleSuccess(JSONObject response) throws Exception
    {
        super.handleSuccess(response);
        // data and its items array are both required; items is read with optJSONArray but is then
        // looped over without a null check.
        JSONObject data = this.response.getJSONObject("data");
        JSONArray items = data.optJSONArray("items");
        for (int i = 0; i < items.length(); i++)
        {
            JSONObject itemJSON = items.getJSONObject(i);
            // The forms list is never reset, so successive pages accumulate in the order they
            // arrive.
            forms.add(new SubmittedForm(itemJSON));
        }
        // currentPage and hasMore are fields inherited from the base handler, set here from the
        // page metadata.
        currentPage = data.optInt("current_page");
        hasMore = data.optBoolean("has_more");

        // The empty-state text is fixed here rather than taken from the response.
        noContentText = "No Data";
        nextViewTitle = data.optString("archived_view_title");
        categoryLabelName = data.optString("category_label_name");
    }

    @Override
    public void handleError(JSONObject response, String error, String errorDetails) throws Exception
    {
        super.handleError(response, error, errorDetails);
    }

    public ArrayList<SubmittedForm> getForms()
    {
        return forms;
    }

    public String getNextViewTitle()
    {
        return nextViewTitle;
    }

    public String getNoContentText()
    {
        return noContentText;
    }

    public String getCategoryLabelName()
    {
        return categoryLabelName;
    }
}

/*
 * Builds a paged query for submissions and turns the server's JSON reply into a
 * GetAllSubmissionsApiResponse. getAllSubmissions reads the active domain id and the stored user
 * profile id and writes them, with the paging values, into the query string. The filter decides
 * the request: a plain authenticated GET, or a GET whose body carries a "cases" array of form
 * states. processSuccessResult overrides the ApiAccess hook, accepts two reply shapes and builds
 * one Submission per array element plus the paging state.
 */
package mobi.ixtevan.raylibrary.data.api.requests.all_requests;

import android.text.TextUtils;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.data.api.model.all_requests.Submission;
import mobi.ixtevan.raylibrary.data.api.requests.ApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.all_requests.GetAllSubmissionsApiResponse;
import mobi.ixtevan.raylibrary.features.all_requests.AllSubmissionsFilter;
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm;
import mobi.ixtevan.raylibrary.utils.S;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAllSubmissionsApiAccess extends ApiAccess
{
    // GET <endpoint>?domain_id=..&user_id=..&per_page=..&page=..
    // For the OPEN and ARCHIVED filters the requested states are sent in the body as "cases"
    public Single<ApiResponse> getAllSubmissions(String endpointURL, int number_per_page, int page_number, AllSubmissionsFilter filter)
    {
        String domain_id = DomainManager.getActiveDomainId();
        // getUserProfile() has to return a profile here, since getId() is called on it directly;
        // the numeric id is turned into text for the query.
        String user_id = String.valueOf(S.prefs.getUserProfile().getId());

        // Values are concatenated without URL encoding, and a null domain id is sent as the
        // literal text "null" rather than being left out.
        String url = endpointURL + "?" +
                "domain_id" + "=" + (domain_id == null ? "null" : domain_id) +
                "&" + "user_id" + "=" + user_id +
                "&" + "per_page" + "=" + number_per_page +
                "&" + "page" + "=" + page_number;

        final JSONObject postParams = new JSONObject();
        final JSONArray jsonArray = new JSONArray();

        // A null filter makes this switch throw NullPointerException; every filter other than OPEN
        // and ARCHIVED takes the bodiless GET in the default branch.
        switch (filter)
        {
            case OPEN:
            {
                // If a put fails, the exception is only printed and the request is still sent with
                // whatever body was built so far, possibly an empty object.
                try
                {
                    jsonArray.put(SubmittedForm.FormState.IS_NEW.getValue());
                    jsonArray.put(SubmittedForm.FormState.IS_CONFIRMED.getValue());
                    postParams.put("cases", jsonArray);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return sendAuthenticatedGetRequestWithBody(url, postParams);
            }
            case ARCHIVED:
                try
                {
                    jsonArray.put(SubmittedForm.FormState.IS_ARCHIVED.getValue());
                    postParams.put("cases", jsonArray);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                return sendAuthenticatedGetRequestWithBody(url, postParams);
            default:
            {
                return sendAuthenticatedGetRequest(url);
            }
        }
    }

    @Override
    protected ApiResponse processSuccessResult(String json) throws Exception
    {
        // Two reply shapes are accepted: {"response": {"submissions": [...]}} or a top-level
        // {"items": [...]}. In the first shape jsonObject is replaced by the inner object, so the
        // paging fields are read from the same level as the array.
        JSONObject jsonObject = new JSONObject( json);
        JSONArray jArray;

        if( jsonObject.has( "response" ) )
        {
            jsonObject = jsonObject.getJSONObject( "response" );
            jArray = jsonObject.getJSONArray("submissions");
        }
        else
        {
            jArray = jsonObject.getJSONArray( "items" );
        }

        ArrayList<Submission> submissionList = new ArrayList<>();
        // Each element must be a JSON object; if one is not, getJSONObject throws and the whole
        // parse fails.
        for (int i = 0; i < jArray.length(); ++i)
        {
            JSONObject data = jArray.getJSONObject(i);
            Submission submission = new Submission(data);
            submissionList.add( submission );
        }

        // A missing has_more gives false. A missing current_page makes optString return "", which
        // maps to page 0; "3" parses to 3, and non-numeric text throws NumberFormatException out
        // of this method.
        boolean hasMore = jsonObject.optBoolean("has_more");
        String page = jsonObject.optString("current_page");
        int currentPage = TextUtils.isEmpty(page) ? 0 : Integer.parseInt(page);

        return new GetAllSubmissionsApiResponse(submissionList,hasMore,currentPage);
    }
}

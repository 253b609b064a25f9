/*
 * Turns the "leaves" array of a response into a list of LeaveRequest objects and copies the paging
 * values into the inherited hasMore and currentPage fields.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.LeaveRequest;

public class UserRequestHandler extends MockBaseHandler {
	
	private ArrayList<LeaveRequest> leaves;

	@Override
	public void handleSuccess(JSONObject response) throws Exception {
		super.handleSuccess(response);
		// A fresh list replaces the previous one on each call; the "leaves" array itself is
		// fetched without any presence check.
		leaves = new ArrayList<LeaveRequest>();
		JSONArray leavesJsonArray = this.response.getJSONArray("leaves");
		for (int i = 0; i < leavesJsonArray.length(); i++) {
			leaves.add(new LeaveRequest(leavesJsonArray.getJSONObject(i)));
		}

		// Paging keys are optional; when absent, hasMore and currentPage keep whatever values they
		// held before.
		if (this.response.has("has_more")){
			hasMore = this.response.getBoolean("has_more");
		}

		if (this.response.has("current_page")){
			currentPage = this.response.getInt("current_page");
		}
	}

	@Override
	public void handleError(JSONObject response, String message, String exception) throws Exception {
		super.handleError(response, message, exception);
	}

	public ArrayList<LeaveRequest> getLeaves() {
		return leaves;
	}

}

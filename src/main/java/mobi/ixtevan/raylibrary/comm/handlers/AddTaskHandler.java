/*
 * Reads an optional task from a successful response and holds it for the caller, who reads it
 * through getTask or replaces it with setTask. When no task is present, the field keeps its old
 * value, which is null if it was never set.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Task;

public class AddTaskHandler extends MockBaseHandler {

    private Task task;

    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);
        // The check uses the response field set by the base class, but the task itself is read
        // from the raw object's response member.
        if (response.has("task") && response.getJSONObject("task") != null) {
            task = new Task(object.getJSONObject("response").getJSONObject("task"));
        }
    }

    @Override
    public void handleError(JSONObject response, String errorCode, String errorMessage) throws Exception {
        super.handleError(response, errorCode, errorMessage);
    }

    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }
}

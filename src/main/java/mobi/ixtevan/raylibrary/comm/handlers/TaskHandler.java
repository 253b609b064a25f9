/*
 * Sorts the tasks of a response into three maps keyed by task id, one per JSON array, each behind
 * its own getter. The maps are created once per handler and never cleared, so a later call adds to
 * them, and a task whose id is already present replaces the earlier one.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.HashMap;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Task;

public class TaskHandler extends MockBaseHandler {

    private HashMap<Integer, Task> taskHashMapTodo = new HashMap<Integer, Task>();
    private HashMap<Integer, Task> taskHashMapAssigned = new HashMap<Integer, Task>();
    private HashMap<Integer, Task> taskHashMapArchived = new HashMap<Integer, Task>();

    @Override
    public void handleSuccess(JSONObject response) throws Exception {
        super.handleSuccess(response);

        JSONArray jsonArray;
        Task task;
        JSONObject json;

        // Each array is optional, and a missing key leaves its map as it was; entries of "tasks"
        // fill the map returned by getArchivedTasks.
        if (this.response.has("tasks")) {
            jsonArray = this.response.getJSONArray("tasks");
            for (int i = 0; i < jsonArray.length(); i++) {
                json = jsonArray.getJSONObject(i);
                task = new Task(json);
                taskHashMapArchived.put(task.getId(), task);
            }
        }

        // Entries of "my_tasks" fill the map returned by getTodoTasks; two entries that both have
        // id 7 leave only the second in the map.
        if (this.response.has("my_tasks")) {
        jsonArray = this.response.getJSONArray("my_tasks");
            for (int i = 0; i < jsonArray.length(); i++) {
                json = jsonArray.getJSONObject(i);
                task = new Task(json);
                taskHashMapTodo.put(task.getId(), task);
            }
        }

        if (this.response.has("assigned_tasks")) {
            jsonArray = this.response.getJSONArray("assigned_tasks");
            for (int i = 0; i < jsonArray.length(); i++) {
                json = jsonArray.getJSONObject(i);
                task = new Task(json);
                taskHashMapAssigned.put(task.getId(), task);
            }
        }
    }

    /**
     * Returns the field itself, so a caller's changes reach the handler's own map.
     */
    public HashMap<Integer, Task> getTodoTasks() {
        return taskHashMapTodo;
    }


    public HashMap<Integer, Task> getAssignedTasks() {
        return taskHashMapAssigned;
    }

    public HashMap<Integer, Task> getArchivedTasks() {
        return taskHashMapArchived;
    }



    @Override
    public void handleError(JSONObject response, String message, String exception) throws Exception {
        super.handleError(response, message, exception);
    }


}

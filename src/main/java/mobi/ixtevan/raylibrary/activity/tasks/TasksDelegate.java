/*
 * Callbacks passed to TasksManager through setTasksDelegate. TasksActivity implements them by
 * forwarding each result to its to-do or assigned list fragment.
 */
package mobi.ixtevan.raylibrary.activity.tasks;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.raylibrary.object.Task;

public interface TasksDelegate {
    void updateLayout();

    void updateUnsubmitted(ArrayList<Task> taskList, boolean isTodo);

    void updateUnedittedAssigned(ArrayList<Task> updatedAssigned);

    void updateUnedittedTodo(ArrayList<Task> updatedTodo);

    void updateSearchTasks(HashMap<Integer, Task> searchTasks, boolean isTodo);

    void addSingleTask(Task newTask);
}

/*
 * Shows one tab of the task archive as a single list, sorted newest first. preGUI reads the tab
 * kind and the stored tasks from the arguments. postGUI draws those stored tasks at once, then
 * asks the TasksManager of the hosting ArchivedTaskActivity for the whole archive. The activity
 * answers by calling updateLayout, which writes the manager's lists into the preferences and
 * redraws from there. Search results come in through updateSearchTasks. The searching flag keeps
 * onResume from replacing them with stored tasks until the next archive arrives.
 */
package mobi.ixtevan.raylibrary.fragment.Tasks;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.tasks.ArchivedTaskActivity;
import mobi.ixtevan.raylibrary.activity.tasks.TasksManager;
import mobi.ixtevan.raylibrary.adapter.attendance.ArchivedTaskAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.object.Task;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.rayui.FFTextView;

/**
 * One tab of the task archive: the tasks completed by the user ("isTodo") or those completed by
 * others. The stored ones show first; the full archive is then fetched and stored, newest first.
 * A task opens its archived details.
 */
public class ArchivedTaskListFragment extends RayBaseFragment {

    /**
     * Chooses which stored list this tab reads, and is passed to the manager as 1 for the user's
     * own tasks or 0 for others'.
     */
    private boolean myTasks = true;
    /**
     * Used only for the first draw in postGUI. Every later draw reads the preferences instead.
     */
    private HashMap<Integer, Task> tasks = new HashMap<>();
    /**
     * This is the same list instance that the adapter holds, so it is refilled in place. Replacing
     * it would leave the adapter showing the old list.
     */
    private final ArrayList<Task> shownTasks = new ArrayList<>();
    private ArchivedTaskAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FFTextView labelTextView;
    /**
     * Set to true by updateSearchTasks and cleared by updateLayout. While it is true, onResume
     * leaves the results on screen and an empty list reads "no results found".
     */
    private boolean searching = false;

    @Override
    @SuppressWarnings("unchecked")
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        if (getArguments() != null) {
            // With no "isTodo" argument, the tab shows the user's own completed tasks.
            myTasks = getArguments().getBoolean("isTodo", true);
            HashMap<Integer, Task> argumentTasks = (HashMap<Integer, Task>) getArguments().getSerializable("tasks");
            if (argumentTasks != null) {
                tasks = argumentTasks;
            }
        }
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_archived_task_list_fragment;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_task_layout);
        labelTextView = findViewById(R.id.textView_label);
        RecyclerView tasksList = findViewById(R.id.taskListRecent);
        tasksList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ArchivedTaskAdapter(mContext, shownTasks);
        tasksList.setAdapter(adapter);
        // A pull starts the same fetch. The spinner is stopped either in fetchArchive, when there
        // is no manager, or in updateLayout when the answer arrives.
        swipeRefreshLayout.setOnRefreshListener(this::fetchArchive);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The stored tasks are drawn before the fetch so the tab is not empty while the request is
        // running.
        show(tasks);
        fetchArchive();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rootView != null && !searching) {
            // rootView is null before the view is built; in that case postGUI draws the tab later.
            show(myTasks ? S.prefs.getMyCompletionTasks() : S.prefs.getOthersCompletionTasks());
        }
    }

    private TasksManager getTasksManager() {
        // Only an ArchivedTaskActivity supplies a manager. Any other host gets null, and
        // refreshing then does nothing except stop the spinner.
        if (getActivity() instanceof ArchivedTaskActivity) {
            return ((ArchivedTaskActivity) getActivity()).getTasksManager();
        }
        return null;
    }

    /**
     * The whole archive of this tab (no "since" time), answered through the activity's
     * updateLayout.
     */
    private void fetchArchive() {
        TasksManager tasksManager = getTasksManager();
        if (tasksManager == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        tasksManager.getArchivedTasks(myTasks ? 1 : 0, null);
    }

    /**
     * An archive arrived (of either tab, since the activity hands the answer to the selected
     * tab): what the manager holds is stored and this tab is drawn again.
     */
    public void updateLayout() {
        TasksManager tasksManager = getTasksManager();
        if (tasksManager != null) {
            // Both lists are saved whichever tab received the call. A null list is skipped, so the
            // copy already stored is kept.
            if (tasksManager.getMyCompletionTasks() != null) {
                S.prefs.saveMyCompletionTasks(tasksManager.getMyCompletionTasks());
            }
            if (tasksManager.getOthersCompletionTasks() != null) {
                S.prefs.saveOthersCompletionTasks(tasksManager.getOthersCompletionTasks());
            }
        }
        // Ending the search here lets the next onResume draw the stored tasks again.
        searching = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (rootView != null) {
            show(myTasks ? S.prefs.getMyCompletionTasks() : S.prefs.getOthersCompletionTasks());
        }
    }

    public void updateSearchTasks(HashMap<Integer, Task> results) {
        searching = true;
        if (rootView != null) {
            show(results);
        }
    }

    /**
     * A null source gives an empty list and shows the empty label.
     */
    private void show(HashMap<Integer, Task> source) {
        shownTasks.clear();
        if (source != null) {
            shownTasks.addAll(source.values());
        }
        // Most recently completed (or canceled) first.
        Collections.sort(shownTasks, (first, second) -> Long.compare(completedOn(second), completedOn(first)));
        adapter.notifyDataSetChanged();

        if (shownTasks.isEmpty()) {
            labelTextView.setVisibility(View.VISIBLE);
            labelTextView.setText(searching ? R.string.no_results_found : R.string.no_items_available);
        } else {
            labelTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The first date set is used, in this order: closed, canceled, submitted. For example, a task
     * with no closed date but canceled at 150 sorts by 150. A task with none of the three gets 0
     * and sinks to the end.
     */
    private long completedOn(Task task) {
        if (task.getClosedDate() != null) {
            return task.getClosedDate();
        }
        if (task.getCanceledDate() != null) {
            return task.getCanceledDate();
        }
        return task.getSubmitDate() != null ? task.getSubmitDate() : 0;
    }

    /**
     * The tab sits in the archive screen, which owns the toolbar.
     */
    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }
}

/*
 * Shows one tab of the tasks screen. The tab is split into today, upcoming and past lists, and
 * each list is hidden when it is empty. preGUI reads the arguments and postGUI acts on them. Tasks
 * that came back from a form are either sent or queued. The to-do tab also sends work left over
 * from offline use, then draws. The hosting TasksActivity calls the public update methods. They
 * fold the server's changes or edits into the stored lists in the preferences and redraw. Each
 * draw reads the preferences again, adds the offline-made tasks that belong to this tab, and sorts
 * every group. Search results replace the stored tasks until the next server update.
 */
package mobi.ixtevan.raylibrary.fragment.Tasks;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.activity.tasks.CreateAssignedTaskActivity;
import mobi.ixtevan.raylibrary.activity.tasks.TasksActivity;
import mobi.ixtevan.raylibrary.activity.tasks.TasksManager;
import mobi.ixtevan.raylibrary.adapter.TasksAdapter;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.object.Task;
import mobi.ixtevan.raylibrary.object.TaskUser;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

/**
 * One tab of the tasks screen: the user's own to-do tasks ("isTodo") or the tasks they assigned
 * to others. Tasks are grouped by due date into today, upcoming (later or without a date) and
 * past. The footer adds a task by its title: a to-do task is created at once, a task for someone
 * else opens the form for its assignee, due date and details. Tasks are kept in the preferences;
 * the server sends what changed since the last sync, which is merged in here. Made offline, a
 * task waits with a negative id and is sent when the tab is next opened online.
 * Arguments: "tasks" (the stored tasks of the tab), "isTodo", and from an edit or a creation that
 * returned to the screen "offlineEditTask" and "assignedTask".
 */
public class TasksListFragment extends RayBaseFragment {

    /**
     * Chooses the stored list that is read and written, whether postGUI sends pending work, and
     * which offline-made tasks are shown.
     */
    private boolean isTodo = true;
    /**
     * Only the first value comes from the arguments. When no search is showing, showTasks reloads
     * this from the preferences on every draw.
     */
    private HashMap<Integer, Task> tasks = new HashMap<>();
    /**
     * Both returned tasks are used once by handleReturnedTasks and then removed from the
     * arguments. Arguments survive when the fragment is recreated, so keeping them would make the
     * same task be sent again.
     */
    private Task offlineEditTask;
    private Task assignedTask;

    private SwipeRefreshLayout swipeRefreshLayout;
    private FFTextView labelTextView;
    private TextView todayHeader, upcomingHeader, pastHeader;
    private RecyclerView todayList, upcomingList, pastList;
    private FFEditText taskEditText;

    /**
     * These three lists are the instances held by the three adapters, so they are always cleared
     * and refilled in place.
     */
    private final ArrayList<Task> todayTasks = new ArrayList<>();
    private final ArrayList<Task> upcomingTasks = new ArrayList<>();
    private final ArrayList<Task> pastTasks = new ArrayList<>();
    private TasksAdapter todayAdapter, upcomingAdapter, pastAdapter;

    /**
     * Search results on screen instead of the stored tasks, or null.
     */
    private HashMap<Integer, Task> searchResults;

    @Override
    @SuppressWarnings("unchecked")
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            isTodo = arguments.getBoolean("isTodo", true);
            HashMap<Integer, Task> argumentTasks = (HashMap<Integer, Task>) arguments.getSerializable("tasks");
            if (argumentTasks != null) {
                tasks = argumentTasks;
            }
            offlineEditTask = (Task) arguments.getSerializable("offlineEditTask");
            assignedTask = (Task) arguments.getSerializable("assignedTask");
        }
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_tasks_list_fragment;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_task_layout);
        labelTextView = findViewById(R.id.textView_label);
        todayHeader = findViewById(R.id.header1);
        upcomingHeader = findViewById(R.id.header2);
        pastHeader = findViewById(R.id.header3);
        todayList = findViewById(R.id.taskListDay);
        upcomingList = findViewById(R.id.taskListRecent);
        pastList = findViewById(R.id.taskListPast);
        taskEditText = findViewById(R.id.taskEdit);
        ImageButton submitTaskButton = findViewById(R.id.submit_Task);

        todayHeader.setText(R.string.today);
        upcomingHeader.setText(R.string.upcoming);
        pastHeader.setText(R.string.past);

        // The manager is null when the host is not a TasksActivity, and the adapters then receive
        // null.
        TasksManager tasksManager = getTasksManager();
        todayAdapter = setUpList(todayList, todayTasks, tasksManager);
        upcomingAdapter = setUpList(upcomingList, upcomingTasks, tasksManager);
        pastAdapter = setUpList(pastList, pastTasks, tasksManager);

        // A pull asks only for changes since the stored last-update time. Offline, or with no
        // manager, the spinner is stopped at once.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            TasksManager manager = getTasksManager();
            if (manager != null && manager.isNetworkAvailable()) {
                manager.getAllTasks(S.prefs.getTaskLastUpdatedTime());
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        submitTaskButton.setOnClickListener(v -> submitTypedTask());
        taskEditText.setOnEditorActionListener((TextView view, int actionId, KeyEvent event) -> {
            // Both the Done and Send keyboard actions submit the title; returning true marks the
            // action as handled.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                submitTypedTask();
                return true;
            }
            return false;
        });
    }

    private TasksAdapter setUpList(RecyclerView list, ArrayList<Task> items, TasksManager tasksManager) {
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setNestedScrollingEnabled(false);
        TasksAdapter adapter = new TasksAdapter(mContext, items, tasksManager);
        list.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // Returned tasks are handled first, so a task queued offline is already stored when
        // showTasks reads the unsubmitted list. Pending work is sent only from the to-do tab.
        handleReturnedTasks();
        if (isTodo) {
            sendPendingWork();
        }
        showTasks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The other tab or an edit may have changed the stored tasks meanwhile.
        if (rootView != null && searchResults == null) {
            showTasks();
        }
    }

    private TasksManager getTasksManager() {
        if (getActivity() instanceof TasksActivity) {
            return ((TasksActivity) getActivity()).getTasksManager();
        }
        return null;
    }

    /**
     * A task created for someone else, or edited while offline or before it reached the server,
     * comes back through the arguments once; it is sent now or kept for later.
     */
    private void handleReturnedTasks() {
        TasksManager tasksManager = getTasksManager();
        if (tasksManager == null) {
            return;
        }
        Bundle arguments = getArguments();

        // Online, the task is created at once, with its assignee turned into an id by the manager.
        // Offline, it is queued with a local negative id.
        if (assignedTask != null) {
            if (tasksManager.isNetworkAvailable()) {
                tasksManager.addTask(assignedTask.getTitle(), assignedTask.getDueDate(),
                        tasksManager.getAssigneeID(assignedTask.getAssignee()), assignedTask.getDescription());
            } else {
                keepUnsubmitted(assignedTask, tasksManager);
            }
            assignedTask = null;
            if (arguments != null) {
                arguments.remove("assignedTask");
            }
        }

        if (offlineEditTask != null) {
            // A negative id marks a task that never reached the server.
            if (offlineEditTask.getId() != null && offlineEditTask.getId() < 0) {
                if (tasksManager.isNetworkAvailable()) {
                    // Never reached the server: it is created now, with its latest state.
                    removeUnsubmitted(offlineEditTask.getId(), tasksManager);
                    tasksManager.addTask(offlineEditTask.getTitle(), offlineEditTask.getDueDate(),
                            tasksManager.getAssigneeID(offlineEditTask.getAssignee()), offlineEditTask.getDescription(),
                            offlineEditTask.getIsDone(), offlineEditTask.getClosedDate(),
                            offlineEditTask.getIsCanceled(), offlineEditTask.getCanceledDate());
                } else {
                    // Offline, the old queued copy is removed and the edited copy is queued again.
                    // keepUnsubmitted keeps its negative id, so the task keeps the same identity.
                    removeUnsubmitted(offlineEditTask.getId(), tasksManager);
                    keepUnsubmitted(offlineEditTask, tasksManager);
                }
            } else {
                // A task the server already knows is handed to the manager's edited list that
                // matches this tab's kind.
                ArrayList<Task> edited = new ArrayList<>();
                edited.add(offlineEditTask);
                if (isTodo) {
                    tasksManager.saveUnedittedTodo(edited);
                } else {
                    tasksManager.saveUnedittedAssigned(edited);
                }
            }
            offlineEditTask = null;
            if (arguments != null) {
                arguments.remove("offlineEditTask");
            }
        }
    }

    /**
     * Online again, the tasks made or changed offline are sent, then the changes are fetched.
     */
    private void sendPendingWork() {
        TasksManager tasksManager = getTasksManager();
        if (tasksManager == null || !tasksManager.isNetworkAvailable()) {
            return;
        }
        ArrayList<Task> newTasks = new ArrayList<>();
        // These are copies, so clearing the manager's lists below does not empty them.
        ArrayList<Task> editedTodo = new ArrayList<>(tasksManager.getUnEdittedTodo());
        ArrayList<Task> editedAssigned = new ArrayList<>(tasksManager.getUnEdittedAssigned());
        String me = S.prefs.getUserID();
        // Each queued task is sorted into a group. A null or negative id means a new task. An
        // assignee other than the user means an edited assigned task. Anything else, including a
        // task with no assignee, is an edited to-do task.
        for (Task task : S.prefs.getUnsubmittedTasks()) {
            if (task.getId() == null || task.getId() < 0) {
                newTasks.add(task);
            } else if (task.getAssignee() != null && !task.getAssignee().getJid().equals(me)) {
                editedAssigned.add(task);
            } else {
                editedTodo.add(task);
            }
        }
        // When nothing is pending, the method returns and leaves the manager's state untouched.
        if (newTasks.isEmpty() && editedTodo.isEmpty() && editedAssigned.isEmpty()) {
            return;
        }
        // The queues are emptied before sending, so this same work is not picked up again the next
        // time the tab opens.
        tasksManager.setUnsubmittedTasks(new ArrayList<>());
        tasksManager.unEdittedTodo.clear();
        tasksManager.unEdittedAssigned.clear();
        tasksManager.addAllUnsubmittedTasks(newTasks, isTodo, S.prefs.getTaskLastUpdatedTime());
        tasksManager.editAllUnedittedTasks(editedTodo, editedAssigned, S.prefs.getTaskLastUpdatedTime());
    }

    private void keepUnsubmitted(Task task, TasksManager tasksManager) {
        ArrayList<Task> unsubmitted = S.prefs.getUnsubmittedTasks();
        // A task with no id or a server id gets a new local id, while a negative id is kept. For
        // example, with queued ids -1 and -3, a new task gets -4.
        if (task.getId() == null || task.getId() >= 0) {
            task.setId(nextLocalId(unsubmitted));
        }
        unsubmitted.add(task);
        tasksManager.saveUnsubmittedTasks(unsubmitted, isTodo);
    }

    private void removeUnsubmitted(Integer id, TasksManager tasksManager) {
        ArrayList<Task> unsubmitted = S.prefs.getUnsubmittedTasks();
        // The loop runs backwards, so removing an item does not skip the one after it. Every copy
        // with the id is removed, not just the first.
        for (int i = unsubmitted.size() - 1; i >= 0; i--) {
            if (id.equals(unsubmitted.get(i).getId())) {
                unsubmitted.remove(i);
            }
        }
        tasksManager.setUnsubmittedTasks(unsubmitted);
    }

    /**
     * Local tasks get ids -1, -2, … so they never meet a server id.
     */
    private int nextLocalId(ArrayList<Task> unsubmitted) {
        // Starting from 0 makes an empty queue give -1. Only negative ids can lower the value.
        int lowest = 0;
        for (Task task : unsubmitted) {
            if (task.getId() != null && task.getId() < lowest) {
                lowest = task.getId();
            }
        }
        return lowest - 1;
    }

    /**
     * The footer's title: a to-do task is created straight away; a task for someone else goes to
     * the creation form first.
     */
    private void submitTypedTask() {
        String title = taskEditText.getText() != null ? taskEditText.getText().toString().trim() : "";
        // An empty title is ignored, and the field is left as it is.
        if (title.isEmpty()) {
            return;
        }
        taskEditText.setText("");
        S.hideKeyboard(mContext, taskEditText);

        if (!isTodo) {
            // The form starts with the typed title. Its result returns to this tab through the
            // arguments.
            Intent intent = new Intent(mContext, CreateAssignedTaskActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
            return;
        }

        TasksManager tasksManager = getTasksManager();
        if (tasksManager == null) {
            return;
        }
        if (tasksManager.isNetworkAvailable()) {
            tasksManager.addTask(title, null, null, null);
        } else {
            // An offline to-do task gets the active domain, the user's own contact as assignee,
            // and the current time in seconds as its last argument.
            Task task = new Task(DomainManager.getActiveDomainId(), title, null, null,
                    ContactsStore.getInstance().getContactByJID(S.prefs.getUserID()), null,
                    System.currentTimeMillis() / 1000);
            keepUnsubmitted(task, tasksManager);
        }
    }

    // ---------------------------------------------------------------- TasksDelegate, by the activity

    /**
     * New server changes arrived: both lists' changes are merged into the stored tasks and this
     * tab is drawn again.
     */
    public void updateLayout() {
        TasksManager tasksManager = getTasksManager();
        if (tasksManager != null) {
            // Each list is merged only when the manager holds changes for it, so a null list
            // leaves the stored copy unchanged.
            if (tasksManager.getTodoTasks() != null) {
                S.prefs.saveToDoTasks(merge(S.prefs.getToDoTasks(), tasksManager.getTodoTasks()));
            }
            if (tasksManager.getAssignedTasks() != null) {
                S.prefs.saveAssignedTasks(merge(S.prefs.getAssignedTasks(), tasksManager.getAssignedTasks()));
            }
        }
        // A server update ends any search, and the stored tasks are drawn again.
        searchResults = null;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (rootView != null) {
            showTasks();
        }
    }

    public void addSingleTask() {
        if (rootView != null) {
            showTasks();
        }
    }

    public void updateUnsubmitted(ArrayList<Task> unsubmitted) {
        if (rootView != null) {
            showTasks();
        }
    }

    public void updateUnedittedAssigned(ArrayList<Task> edited) {
        // Only the assigned tab writes assigned edits into the store, but both tabs redraw.
        if (!isTodo) {
            S.prefs.saveAssignedTasks(replaceAll(S.prefs.getAssignedTasks(), edited));
        }
        if (rootView != null) {
            showTasks();
        }
    }

    public void updateUnedittedTodo(ArrayList<Task> edited) {
        if (isTodo) {
            S.prefs.saveToDoTasks(replaceAll(S.prefs.getToDoTasks(), edited));
        }
        if (rootView != null) {
            showTasks();
        }
    }

    public void updateSearchTasks(HashMap<Integer, Task> results) {
        // The results are copied, so later changes to the caller's map do not alter what this tab
        // shows.
        searchResults = new HashMap<>(results);
        if (rootView != null) {
            showTasks();
        }
    }

    // ------------------------------------------------------------------------------ drawing

    /**
     * Folds the server's changes into the stored tasks: deleted tasks and archived ones (done or
     * canceled) leave the list, any other task is added or replaced.
     */
    private HashMap<Integer, Task> merge(HashMap<Integer, Task> stored, HashMap<Integer, Task> changes) {
        for (Task task : changes.values()) {
            // The flags are Integers: null or 0 means no, and any other value means yes. For
            // example, an isArchived of 1 removes the task. Removing an id that is not stored does
            // nothing.
            boolean deleted = task.getIsDeleted() != null && task.getIsDeleted() != 0;
            boolean archived = task.getIsArchived() != null && task.getIsArchived() != 0;
            if (deleted || archived) {
                stored.remove(task.getId());
            } else {
                stored.put(task.getId(), task);
            }
        }
        return stored;
    }

    private HashMap<Integer, Task> replaceAll(HashMap<Integer, Task> stored, Collection<Task> edited) {
        for (Task task : edited) {
            // Only tasks already in the store are replaced; an edited task whose id is missing
            // there is ignored.
            if (task.getId() != null && stored.containsKey(task.getId())) {
                stored.put(task.getId(), task);
            }
        }
        return stored;
    }

    private void showTasks() {
        ArrayList<Task> shown = new ArrayList<>();
        if (searchResults != null) {
            shown.addAll(searchResults.values());
        } else {
            // The store is read again on each draw, so changes saved by the other tab or by an
            // edit show up here.
            tasks = isTodo ? S.prefs.getToDoTasks() : S.prefs.getAssignedTasks();
            shown.addAll(tasks.values());
            // Tasks made offline show with the others until they reach the server.
            String me = S.prefs.getUserID();
            for (Task task : S.prefs.getUnsubmittedTasks()) {
                if (task.getId() != null && task.getId() < 0) {
                    TaskUser assignee = task.getAssignee();
                    // A task with no assignee counts as the user's own. The to-do tab shows the
                    // user's own tasks, and the assigned tab shows everyone else's.
                    boolean mine = assignee == null || (me != null && me.equals(assignee.getJid()));
                    if (mine == isTodo) {
                        shown.add(task);
                    }
                }
            }
        }

        todayTasks.clear();
        upcomingTasks.clear();
        pastTasks.clear();

        // This finds local midnight today and tomorrow. Adding one to DAY_OF_MONTH rolls correctly
        // across the end of a month or a year.
        Calendar startOfToday = Calendar.getInstance();
        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);
        long todayStart = startOfToday.getTimeInMillis();
        startOfToday.add(Calendar.DAY_OF_MONTH, 1);
        long tomorrowStart = startOfToday.getTimeInMillis();

        for (Task task : shown) {
            // Due dates are in seconds.
            if (task.getDueDate() == null) {
                upcomingTasks.add(task);
            } else {
                // Multiplying by 1000L turns seconds into milliseconds as a long. A due time
                // before today's midnight is past, one before tomorrow's midnight is today, and
                // anything later is upcoming.
                long due = task.getDueDate() * 1000L;
                if (due < todayStart) {
                    pastTasks.add(task);
                } else if (due < tomorrowStart) {
                    todayTasks.add(task);
                } else {
                    upcomingTasks.add(task);
                }
            }
        }
        sort(todayTasks);
        sort(upcomingTasks);
        sort(pastTasks);

        todayAdapter.notifyDataSetChanged();
        upcomingAdapter.notifyDataSetChanged();
        pastAdapter.notifyDataSetChanged();

        // An empty group hides both its header and its list.
        showGroup(todayHeader, todayList, todayTasks);
        showGroup(upcomingHeader, upcomingList, upcomingTasks);
        showGroup(pastHeader, pastList, pastTasks);

        // The empty label depends on the total across all three groups, and its text tells an
        // empty search apart from an empty store.
        if (shown.isEmpty()) {
            labelTextView.setVisibility(View.VISIBLE);
            labelTextView.setText(searchResults != null ? R.string.no_results_found : R.string.no_items_available);
        } else {
            labelTextView.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("unchecked")
    private void sort(ArrayList<Task> list) {
        try {
            Collections.sort(list);
        } catch (RuntimeException e) {
            // A task without a submit date cannot be ordered; the list stays as it is.
        }
    }

    private void showGroup(TextView header, RecyclerView list, ArrayList<Task> items) {
        int visibility = items.isEmpty() ? View.GONE : View.VISIBLE;
        header.setVisibility(visibility);
        list.setVisibility(visibility);
    }

    /**
     * The tab sits in the tasks screen, which owns the toolbar.
     */
    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }
}

/*
 * Keeps the task lists of the active domain and sends every task change through Petition requests:
 * fetch, add, edit, open/close, delete, cancel and archived fetch. On success, each handler
 * replaces the in-memory to-do and assigned maps with the lists in the response and saves the
 * response's last_updated time for the next request. Some handlers also merge the returned lists
 * into the copies stored in S.prefs. Fetch, add and archived handlers then ask the TasksDelegate
 * to redraw, so setTasksDelegate must be called first. Delete, cancel and non-staying edits
 * instead restart a task screen with a "column" extra. Every listener casts the context to
 * Activity, and only the two-argument constructor sets the toolbar that the menu builders use.
 */
package mobi.ixtevan.raylibrary.activity.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MenuInflater;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import mobi.ixtevan.mockframework.MockFooPetition;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.comm.handlers.TaskHandler;
import mobi.ixtevan.raylibrary.object.Task;
import mobi.ixtevan.raylibrary.object.TaskUser;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class TasksManager extends RayBaseObject {
    /**
     * Tasks waiting to be sent. The one-argument constructor loads them from S.prefs. The setters
     * replace the reference rather than copying into it, and with the two-argument constructor the
     * list starts empty.
     */
    public ArrayList<Task> unsubmittedTasks = new ArrayList<>();
    /**
     * Grows through saveUnedittedTodo and saveUnedittedAssigned by appending. Nothing in this
     * class clears either list.
     */
    public ArrayList<Task> unEdittedTodo = new ArrayList<>();
    public ArrayList<Task> unEdittedAssigned = new ArrayList<>();

    /**
     * Archived tasks keyed by id. getArchivedTasks fills myCompletionTasks when myTasks is nonzero
     * and othersCompletionTasks when it is zero. Both stay null until that request succeeds or a
     * setter runs.
     */
    public HashMap<Integer, Task> myCompletionTasks;
    public HashMap<Integer, Task> othersCompletionTasks;
    /**
     * Null until setTasksDelegate runs. The success handlers of getAllTasks, both addTask
     * overloads and getArchivedTasks call it without a null check, as do the save methods for
     * unsubmitted and unedited tasks.
     */
    private TasksDelegate tasksDelegate;
    /**
     * Held only for callers. Nothing in this class reads it.
     */
    private Task newTask;
    private Context mContext;
    /**
     * Set only by the two-argument constructor. toolbarOneItem and toolbarTwoItems dereference it,
     * so with the one-argument constructor they throw.
     */
    private RayToolbar toolbar;

    /**
     * Keyed by task id. These maps are loaded from S.prefs by the two-argument constructor and
     * replaced wholesale by each successful response, so holding an old reference does not show
     * later updates.
     */
    public HashMap<Integer, Task> todoTasks;
    public HashMap<Integer, Task> assignedTasks;



    public HashMap<Integer, Task> getMyCompletionTasks() {
        return myCompletionTasks;
    }

    public void setMyCompletionTasks(HashMap<Integer, Task> myCompletionTasks) {
        this.myCompletionTasks = myCompletionTasks;
    }

    public HashMap<Integer, Task> getOthersCompletionTasks() {
        return othersCompletionTasks;
    }

    public void setOthersCompletionTasks(HashMap<Integer, Task> othersCompletionTasks) {
        this.othersCompletionTasks = othersCompletionTasks;
    }


   public TasksManager (Context context){
        mContext = context;
        unsubmittedTasks = S.prefs.getUnsubmittedTasks();
    }

    /**
     * The drawable is mutated before tinting, so the tint does not show up on other users of the
     * same resource.
     */
    public Drawable getTintedDrawable(int id, int color) {
        // ContextCompat.getDrawable returns null for an unknown id, and mutate() on that null
        // would throw.
        Drawable drawable = ContextCompat.getDrawable(mContext, id).mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * Takes milliseconds since the epoch. A null argument throws when unboxed into the Date
     * constructor. The pattern gives an abbreviated weekday, a two-digit day, an abbreviated month
     * and a four-digit year, named in the locale LanguageHandler reports. A new formatter is built
     * on every call.
     */
    public String getDate(Long time) {

        Date mydate = new Date(time);
        Calendar cal = Calendar.getInstance();
        cal.setTime(mydate);
        SimpleDateFormat formatDate = new SimpleDateFormat(("EEE, dd MMM, yyyy"), LanguageHandler.getCurrentLocale());
        return formatDate.format(cal.getTime());

    }


    /**
     * Starts the maps from the copies stored in S.prefs, so the screen can draw before any request
     * returns.
     */
    public TasksManager (Context context, RayToolbar toolbar){

        mContext = context;
        this.toolbar = toolbar;

        todoTasks = S.prefs.getToDoTasks();
        assignedTasks = S.prefs.getAssignedTasks();


    }

    /**
     * Sends the stored sync time with the request, so the reply carries the lists changed since
     * then. The close value is passed through untouched. Unlike getAllTasks, this method does not
     * notify the delegate; it only refreshes the fields and the stored lists.
     */
    public void openCloseTask(final Task alteredTask, final int close) {

        MockFooPetition getTasksPetition = Petition.openCloseTask(mContext, DomainManager.getActiveDomainId(),
                alteredTask.getId(), close, S.prefs.getTaskLastUpdatedTime());
        PetitionListener getTasksPetitionListener = new PetitionListener((Activity) mContext) {

            @Override
            public void onSuccessful(Object response, boolean fromCache) {

                TaskHandler handler = (TaskHandler) response;

                // The sync time is the server's time of its answer (the device's time only when the
                // answer lacks it), and the next request uses it as its "since" value.
                S.prefs.saveTaskLastUpdatedTime(handler.response.optLong("last_updated", System.currentTimeMillis()));

                todoTasks = handler.getTodoTasks();
                assignedTasks = handler.getAssignedTasks();

                // Reads each stored map, merges the reply into it and writes it back. The fields
                // keep only the returned lists, not the merged result.
                S.prefs.saveToDoTasks(minimeGetComeplteTaskList(S.prefs.getToDoTasks(), todoTasks));
                S.prefs.saveAssignedTasks(minimeGetComeplteTaskList(S.prefs.getAssignedTasks(), assignedTasks));
            }

            @Override
            public void onFailed() {
                super.onFailed();
            }
        };
        getTasksPetition.setPetitionListener(getTasksPetitionListener);

        getTasksPetition.setSilent(true);
        getTasksPetition.run();

    }

    /**
     * Updates prefsTasks in place and returns it. Stored tasks missing from mergeTasks stay
     * untouched. A known id is removed when its isDeleted is nonzero, or when both isCanceled and
     * isArchived are nonzero; otherwise it is replaced. An unknown id is always added, even when
     * flagged deleted. Null flags count as zero. Example: stored {1:A, 2:B}, incoming {2:B'
     * deleted, 3:C deleted} gives {1:A, 3:C}.
     */
    private HashMap<Integer, Task> minimeGetComeplteTaskList(HashMap<Integer, Task> prefsTasks, HashMap<Integer, Task> mergeTasks){

        for ( Integer id : mergeTasks.keySet() ) {
            if (prefsTasks.containsKey(id)){
                if (mergeTasks.get(id).getIsDeleted() != null && mergeTasks.get(id).getIsDeleted()!= 0){
                    prefsTasks.remove(id);
                }else if (mergeTasks.get(id).getIsCanceled() != null && mergeTasks.get(id).getIsCanceled()!= 0) {
                    if (mergeTasks.get(id).getIsArchived() != null && mergeTasks.get(id).getIsArchived()!= 0 ){
                        prefsTasks.remove(id);
                    } else {
                        prefsTasks.put(id, mergeTasks.get(id));
                    }
                }else {
                    prefsTasks.put(id, mergeTasks.get(id));
                }
            }else {
                prefsTasks.put(id, mergeTasks.get(id));
            }
        }

        return prefsTasks;
    }

    /**
     * Returns false when the system gives no ConnectivityManager or no active network. Otherwise
     * it reports whether the active network is connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The lastUpdateTime argument decides which changes the reply holds. On success only the
     * fields are replaced; the stored lists in S.prefs are left as they were, unlike in
     * openCloseTask and editTask.
     */
    public void getAllTasks(Long lastUpdateTime) {

        MockFooPetition getTasksPetition = Petition.getAllTasks(mContext, DomainManager.getActiveDomainId(), lastUpdateTime);

        PetitionListener getTasksPetitionListener = new PetitionListener((Activity) mContext) {

            @Override
            public void onSuccessful(Object response, boolean f) {

                S.prefs.saveTaskLastUpdatedTime(((TaskHandler) response).response.optLong("last_updated", System.currentTimeMillis()));

                TaskHandler handler = (TaskHandler) response;

                todoTasks = handler.getTodoTasks();
                assignedTasks = handler.getAssignedTasks();

                tasksDelegate.updateLayout();
            }

            @Override
            public void onFailed() {
                super.onFailed();
            }
        };
        getTasksPetition.setPetitionListener(getTasksPetitionListener);

        getTasksPetition.setSilent(true);
        getTasksPetition.run();
    }

    /**
     * Passes null for done, closed date, canceled and canceled date, so a task made here carries
     * none of those states. The eight-argument overload sends them.
     */
    public void addTask(String title, Long dueDate, Integer assignee, String description) {

        MockFooPetition addTask = Petition.addNewTask(mContext, DomainManager.getActiveDomainId(), title, dueDate,
                assignee, description, S.prefs.getTaskLastUpdatedTime(), null, null, null, null);
        addTask.setPetitionListener(new PetitionListener((Activity) mContext) {
                    @Override
                    public void onSuccessful(Object response, boolean fromCache) {

                        TaskHandler handler = (TaskHandler) response;

                        S.prefs.saveTaskLastUpdatedTime(handler.response.optLong("last_updated", System.currentTimeMillis()));

                        todoTasks = handler.getTodoTasks();
                        assignedTasks = handler.getAssignedTasks();

                        tasksDelegate.updateLayout();

                    }
                }

        );
        addTask.setSilent(true);
        addTask.run();

    }

    /**
     * The stayInActivity flag does two jobs: it is passed as the silent flag, and when false, a
     * successful edit restarts TasksActivity. Both this reply's lists and the merged copies in
     * S.prefs are refreshed first.
     */
    public void editTask(Integer id, String title, Long dueDate, final Integer assignee, Integer isDone, String description, final boolean stayInActivity) {

        MockFooPetition editTaskPetition = Petition.editTask(mContext, DomainManager.getActiveDomainId(), id, title, dueDate,
                assignee, isDone, description, S.prefs.getTaskLastUpdatedTime());

        PetitionListener editTaskListener = new PetitionListener((Activity) mContext) {

            @Override
            public void onSuccessful(Object response, boolean fromCache) {
                TaskHandler handler = (TaskHandler) response;

                S.prefs.saveTaskLastUpdatedTime(handler.response.optLong("last_updated", System.currentTimeMillis()));
                todoTasks = handler.getTodoTasks();
                assignedTasks = handler.getAssignedTasks();

                S.prefs.saveToDoTasks(minimeGetComeplteTaskList(S.prefs.getToDoTasks(), todoTasks));
                S.prefs.saveAssignedTasks(minimeGetComeplteTaskList(S.prefs.getAssignedTasks(), assignedTasks));

                if (!stayInActivity) {
                    Intent intent = new Intent(mContext, TasksActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP brings back an existing TasksActivity in the stack
                    // and drops the screens above it, instead of stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // An assignee opens column 1 unless the task came back in the user's own to-do
                    // list; no assignee opens column 0. The delete and cancel paths choose by jid instead.
                    if (assignee != null && !todoTasks.containsKey(id)){
                        intent.putExtra("column", 1);
                    }else {
                        intent.putExtra("column", 0);
                    }

                    mContext.startActivity(intent);
                }

            }

            @Override
            public void onFailed() {
                super.onFailed();
            }
        };
        editTaskPetition.setPetitionListener(editTaskListener);
        editTaskPetition.setSilent(stayInActivity);
        editTaskPetition.run();

    }



    /**
     * Starts one add request per task, one after another, with no wait between them. Each success
     * replaces the lists and redraws, so the last reply handled decides what is shown. Nothing
     * here removes the tasks from the stored unsubmitted list.
     */
    public void addAllUnsubmittedTasks(ArrayList<Task> unsubmitted, boolean ToDo, Long time) {


        for (int i = 0; i < unsubmitted.size(); i++) {


            Task mTask = unsubmitted.get(i);
            Integer assignee = getAssigneeID(mTask.getAssignee());


            // The assignee is reduced to its id, so a task with no assignee is sent with a null
            // assignee.
            addTask(mTask.getTitle(), mTask.getDueDate(), assignee, mTask.getDescription(), mTask.getIsDone(),
                    mTask.getClosedDate(), mTask.getIsCanceled(), mTask.getCanceledDate());

        }
    }

    /**
     * Same flow as the four-argument addTask, but it also sends the done, closed and canceled
     * state, so a task finished or canceled offline arrives in that state.
     */
    public void addTask(String title, Long dueDate, Integer assignee, String description, Integer isDone, Long closedDate, Integer isCanceled, Long canceledDate) {

        MockFooPetition addTask = Petition.addNewTask(mContext, DomainManager.getActiveDomainId(), title, dueDate,
                assignee, description, S.prefs.getTaskLastUpdatedTime(), isDone, closedDate, isCanceled, canceledDate);
        addTask.setPetitionListener(new PetitionListener((Activity) mContext) {
                    @Override
                    public void onSuccessful(Object response, boolean fromCache) {

                        TaskHandler handler = (TaskHandler) response;

                        S.prefs.saveTaskLastUpdatedTime(handler.response.optLong("last_updated", System.currentTimeMillis()));

                        todoTasks = handler.getTodoTasks();
                        assignedTasks = handler.getAssignedTasks();

                        tasksDelegate.updateLayout();

                    }
                }

        );
        addTask.setSilent(true);
        addTask.run();

    }

    /**
     * Each edit runs with stayInActivity true, so no screen is opened per task. To-do edits are
     * started before assigned ones.
     */
    public void editAllUnedittedTasks(ArrayList<Task> todo, ArrayList<Task> assigned, Long time) {


        for (int i = 0; i < todo.size(); i++) {


            Task mTask = todo.get(i);
            Integer assignee = getAssigneeID(mTask.getAssignee());

            editTask(mTask.getId(), mTask.getTitle(), mTask.getDueDate(), assignee, mTask.getIsDone(), mTask.getDescription(), true);

        }

        for (int i = 0; i < assigned.size(); i++) {
            Task mTask = assigned.get(i);
            Integer assignee = getAssigneeID(mTask.getAssignee());

            editTask(mTask.getId(), mTask.getTitle(), mTask.getDueDate(), assignee, mTask.getIsDone(), mTask.getDescription(), true);

        }

        // getAllTasks is called as soon as the edit requests are started; nothing waits on their
        // listeners before this fetch.
        getAllTasks(time);


    }

    /**
     * Returns null for a null user, and editTask and addTask pass that null on as the assignee.
     */
    public Integer getAssigneeID(TaskUser user) {
        if (user != null) {
            return user.getId();
        }
        return null;
    }

    /**
     * whichColumn is true when the task has no assignee or its assignee jid equals the stored user
     * id; true opens column 0, false opens column 1. Example: a task assigned to another user
     * opens column 1. whichActivity 0 returns to TasksActivity, and any other value returns to
     * ArchivedTaskActivity.
     */
    public void deleteTask(Task deleteTask, final int whichActivity) {

        TaskUser user = deleteTask.getAssignee();
        final boolean whichColumn;

        // S.prefs.getUserID() is the receiver of equals, so it must not be null here.
        if (user == null || S.prefs.getUserID().equals(user.getJid()))
            whichColumn = true;
        else
            whichColumn = false;


        MockFooPetition deleteTaskPetition = Petition.deleteTask(mContext, DomainManager.getActiveDomainId(), deleteTask.getId());
        deleteTaskPetition.setPetitionListener(new PetitionListener((Activity) mContext) {
            @Override
            public void onSuccessful(Object response, boolean fromCache) {
                Intent intent;
                if (whichActivity == 0) {
                    intent = new Intent(mContext, TasksActivity.class);
                } else {
                    intent = new Intent(mContext, ArchivedTaskActivity.class);
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                if (!whichColumn) {
                    intent.putExtra("column", 1);
                } else {
                    intent.putExtra("column", 0);
                }

                mContext.startActivity(intent);
            }

            @Override
            public void onFailed() {
                super.onFailed();
            }
        });

        // No setSilent call is made, so this request runs with the Petition default, unlike the
        // fetch and add requests.
        deleteTaskPetition.run();

    }



    /**
     * Same column rule as the two-argument deleteTask, but it always returns to TasksActivity.
     */
    public void deleteTask(Task deleteTask) {

        TaskUser user = deleteTask.getAssignee();
        final boolean whichColumn;

        if (user == null || S.prefs.getUserID().equals(user.getJid()))
            whichColumn = true;
        else
            whichColumn = false;

        MockFooPetition deleteTaskPetition = Petition.deleteTask(mContext, DomainManager.getActiveDomainId(), deleteTask.getId());
        deleteTaskPetition.setPetitionListener(new PetitionListener((Activity) mContext) {
            @Override
            public void onSuccessful(Object response, boolean fromCache) {

                Intent intent = new Intent(mContext, TasksActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                if (!whichColumn) {
                    intent.putExtra("column", 1);
                } else {
                    intent.putExtra("column", 0);
                }

                mContext.startActivity(intent);
            }

            @Override
            public void onFailed() {
                super.onFailed();
            }
        });

        deleteTaskPetition.run();

    }



    /**
     * Uses the same column rule as deleteTask and always opens TasksActivity.
     */
    public void cancelTask(final Task cancelTask, final int whichActivity) {

        TaskUser user = cancelTask.getAssignee();
        final boolean whichColumn;

        if (user == null || S.prefs.getUserID().equals(user.getJid()))
            whichColumn = true;
        else
            whichColumn = false;


        MockFooPetition cancelTaskPetition = Petition.cancelTask(mContext, DomainManager.getActiveDomainId(), cancelTask.getId());
        cancelTaskPetition.setPetitionListener(new PetitionListener((Activity) mContext) {
          @Override
          public void onSuccessful(Object response, boolean fromCache) {
              Intent intent;

              intent = new Intent(mContext, TasksActivity.class);

              intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

              if (!whichColumn) {
                  intent.putExtra("column", 1);
              } else {
                  intent.putExtra("column", 0);
              }

              // The receiving screen gets the task object as it was passed in under
              // "canceledTask", not a copy taken from the reply.
              intent.putExtra("canceledTask", cancelTask);

              mContext.startActivity(intent);
          }

          @Override
          public void onFailed() {
              super.onFailed();
          }
      });

        cancelTaskPetition.run();

    }

    /**
     * Same flow as the two-argument cancelTask. It is the variant that toolbarTwoItems uses.
     */
    public void cancelTask(final Task cancelTask) {

        TaskUser user = cancelTask.getAssignee();
        final boolean whichColumn;

        if (user == null || S.prefs.getUserID().equals(user.getJid()))
            whichColumn = true;
        else
            whichColumn = false;

        MockFooPetition cancelTaskPetition = Petition.cancelTask(mContext, DomainManager.getActiveDomainId(), cancelTask.getId());
        cancelTaskPetition.setPetitionListener(new PetitionListener((Activity) mContext) {
            @Override
            public void onSuccessful(Object response, boolean fromCache) {

                Intent intent = new Intent(mContext, TasksActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                if (!whichColumn) {
                    intent.putExtra("column", 1);
                } else {
                    intent.putExtra("column", 0);
                }

                intent.putExtra("canceledTask", cancelTask);
                mContext.startActivity(intent);
            }

            @Override
            public void onFailed() {
                super.onFailed();
            }
        });

        cancelTaskPetition.run();

    }

    /**
     * delete_cancel 0 builds a delete menu, and any other value builds a cancel menu. Both
     * branches inflate the same one-item menu and confirm with a dialog before acting. The popup
     * is rebuilt on each tap of the toolbar button.
     */
    public void toolbarOneItem(int delete_cancel, final Task cancelTask, final int activityID) {
        /*If delete*/
        if (delete_cancel == 0) {
            toolbar.setRightButton(R.drawable.icon_menu_3dots, v -> {
                PopupMenu popup = new PopupMenu(mContext, toolbar.getRightButton());
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.archived_tasks_menu, popup.getMenu());

                // Retitling item 0 lets one menu resource serve as either the delete entry or the
                // cancel entry.
                popup.getMenu().getItem(0).setTitle(getString(R.string.delete_tasks));

                popup.setOnMenuItemClickListener(menuItem -> {
                    if (menuItem.getItemId() == R.id.action_delete_task) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
                        builder.setTitle(getString(R.string.delete_tasks));
                        builder.setMessage(getString(R.string.tasks__delete_check));
                        builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> deleteTask(cancelTask, activityID));
                        builder.setNegativeButton(getString(R.string.no), (dialog, id) -> {
                            //Do nothing
                        });
                        builder.show();
                    }
                    return true;
                });
                popup.show();

            });
        } else {
            toolbar.setRightButton(R.drawable.icon_menu_3dots, v -> {
                PopupMenu popup = new PopupMenu(mContext, toolbar.getRightButton());
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.archived_tasks_menu, popup.getMenu());

                popup.getMenu().getItem(0).setTitle(getString(R.string.cancel_task));

                popup.setOnMenuItemClickListener(menuItem -> {
                    // The check uses action_delete_task even in the cancel branch, because the
                    // retitled item keeps the id it has in archived_tasks_menu.
                    if (menuItem.getItemId() == R.id.action_delete_task) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
                        builder.setTitle(getString(R.string.cancel_task));
                        builder.setMessage(getString(R.string.tasks__cancel_check));
                        // Passes activityID through to cancelTask.
                        builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> cancelTask(cancelTask, activityID));
                        builder.setNegativeButton(getString(R.string.no), (dialog, id) -> {
                            //Do nothing
                        });
                        builder.show();
                    }
                    return true;
                });
                popup.show();

            });
        }
    }

    /**
     * Inflates task_menu, which offers both delete and cancel. It uses the overloads without an
     * activity argument, so either action returns to TasksActivity.
     */
    public void toolbarTwoItems(final Task cancelTask) {

        toolbar.setRightButton(R.drawable.icon_menu_3dots, v -> {
            PopupMenu popup = new PopupMenu(mContext, toolbar.getRightButton());
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.task_menu, popup.getMenu());

            popup.setOnMenuItemClickListener(menuItem -> {
                int itemId = menuItem.getItemId();
                if (itemId == R.id.action_delete_task) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
                    builder.setTitle(getString(R.string.delete_tasks));
                    builder.setMessage(getString(R.string.tasks__delete_check));
                    builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> deleteTask(cancelTask));
                    builder.setNegativeButton(getString(R.string.no), (dialog, id) -> {
                        //Do nothing
                    });
                    builder.show();
                } else if (itemId == R.id.action_cancel_task) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
                    builder1.setTitle(getString(R.string.cancel_task));
                    builder1.setMessage(getString(R.string.tasks__cancel_check));
                    builder1.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> cancelTask(cancelTask));
                    builder1.setNegativeButton(getString(R.string.no), (dialog, id) -> {
                        //Do nothing
                    });
                    builder1.show();
                }
                return true;
            });
            popup.show();

        });

    }

    public Task getNewTask() {
        return newTask;
    }

    public void setNewTask(Task newTask) {
        this.newTask = newTask;
    }

    public HashMap<Integer, Task> getTodoTasks() {
        return todoTasks;
    }

    public void setTodoTasks(HashMap<Integer, Task> todoTasks) {
        this.todoTasks = todoTasks;
    }

    public HashMap<Integer, Task> getAssignedTasks() {
        return assignedTasks;
    }

    public void setAssignedTasks(HashMap<Integer, Task> assignedTasks) {
        this.assignedTasks = assignedTasks;
    }

    public TasksDelegate getTasksDelegate() {
        return tasksDelegate;
    }

    public void setTasksDelegate(TasksDelegate tasksDelegate) {
        this.tasksDelegate = tasksDelegate;
    }

    /**
     * Keeps the given list as the field, stores it in S.prefs and passes updateUI through to the
     * delegate.
     */
    public void saveUnsubmittedTasks(ArrayList<Task> tasks, boolean updateUI) {

        unsubmittedTasks = tasks;

        S.prefs.setUnsubmittedTasks(tasks);
        tasksDelegate.updateUnsubmitted(tasks, updateUI);

    }

    public ArrayList<Task> getUnsubmittedTasks() {
        return unsubmittedTasks;
    }

    /**
     * Same as saveUnsubmittedTasks without notifying the delegate.
     */
    public void setUnsubmittedTasks(ArrayList<Task> tasks) {
        unsubmittedTasks = tasks;
        S.prefs.setUnsubmittedTasks(tasks);

    }

    /**
     * Appends to the pending list, so repeated calls accumulate duplicates. The edits are also
     * added to the stored unsubmitted tasks, beside the tasks created offline, to be sent later.
     */
    public void saveUnedittedAssigned(ArrayList<Task> assigned){
        unEdittedAssigned.addAll(assigned);

        // The stored list is read fresh, extended and written back, so the unsubmittedTasks field
        // is not changed by this call.
        ArrayList<Task> unsubmitted = S.prefs.getUnsubmittedTasks();
        unsubmitted.addAll(assigned);
        S.prefs.setUnsubmittedTasks(unsubmitted);
        tasksDelegate.updateUnedittedAssigned(assigned);
    }

    public ArrayList<Task> getUnEdittedAssigned() {
        return unEdittedAssigned;
    }

    /**
     * Same as saveUnedittedAssigned: the to-do edits are added to the stored unsubmitted tasks.
     */
    public void saveUnedittedTodo(ArrayList<Task> todo){
        unEdittedTodo.addAll(todo);

        // As in saveUnedittedAssigned, the unsubmittedTasks field is left as it was.
        ArrayList<Task> unsubmitted = S.prefs.getUnsubmittedTasks();
        unsubmitted.addAll(todo);
        S.prefs.setUnsubmittedTasks(unsubmitted);
        tasksDelegate.updateUnedittedTodo(todo);

    }

    public ArrayList<Task> getUnEdittedTodo() {
        return unEdittedTodo;
    }



    /**
     * Only forwards to the delegate. The tasks are not kept in any field.
     */
    public void setSearchTasks(HashMap<Integer, Task> tasks, boolean searchTodoTasks) {
        tasksDelegate.updateSearchTasks(tasks, searchTodoTasks);
    }

    /**
     * myTasks 0 fills othersCompletionTasks, and any other value fills myCompletionTasks. A null
     * myTasks throws when unboxed in the handler.
     */
    public void getArchivedTasks(final Integer myTasks, Long time) {

        MockFooPetition archivedTasks = Petition.getArchivedTasks(mContext, DomainManager.getActiveDomainId(), myTasks, time);
        archivedTasks.setPetitionListener(new PetitionListener((Activity) mContext) {
            @Override
            public void onSuccessful(Object response, boolean fromCache) {

                TaskHandler handler = (TaskHandler) response;
                if (myTasks == 0) {
                    // The archived sync times use the device clock at the time of the reply, not
                    // the reply's last_updated as the other handlers do.
                    S.prefs.saveOthersCompletedTaskLastUpdatedTime(System.currentTimeMillis());
                    othersCompletionTasks = handler.getArchivedTasks();
                    tasksDelegate.updateLayout();
                } else {
                    S.prefs.saveMyCompletedTaskLastUpdatedTime(System.currentTimeMillis());
                    myCompletionTasks = handler.getArchivedTasks();
                    tasksDelegate.updateLayout();
                }
            }

            @Override
            public void onFailed() {
                super.onFailed();
            }
        });

        archivedTasks.setSilent(true);
        archivedTasks.run();

    }

    /**
     * Removes only from the in-memory map, not from the copy in S.prefs, and returns that same
     * map.
     */
    public HashMap<Integer, Task> removeAssignedTask (Integer id){
        assignedTasks.remove(id);
        return assignedTasks;
    }

    public  HashMap<Integer, Task> removeTodoTask (Integer id){
        todoTasks.remove(id);
        return todoTasks;
    }

    /**
     * Resolves against the context's current resources, so strings follow the configuration active
     * when the menu is built.
     */
    private String getString(int stringID) {
        return mContext.getResources().getString(stringID);
    }
}

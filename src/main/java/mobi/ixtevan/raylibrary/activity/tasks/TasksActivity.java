/*
 * Shows tasks in two tabs, a to-do list and an assigned-to-others list, each a TasksListFragment
 * in a ViewPager2 linked to a TabLayout. The lifecycle order matters: preGUI reads optional task
 * extras, GUI finds the views and loads the stored task maps, and postGUI creates the TasksManager
 * before setupViewPager uses it. Results come back through the TasksDelegate callbacks. Most
 * callbacks choose a fragment by selectedFragment, while a few use an isTodo flag or call one
 * fragment directly. A search filters the current tab's stored tasks by title and hands the
 * matches back through tasksManager.setSearchTasks.
 */
package mobi.ixtevan.raylibrary.activity.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.adapter.CategoriesViewPager2Adapter;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.fragment.Tasks.TasksListFragment;
import mobi.ixtevan.raylibrary.object.Task;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class TasksActivity extends RayBaseActivity implements TasksDelegate, SearchBar.Callback {
    protected String lastSearchedValue = "";
    private ViewPager2 viewPager;
    private TabLayout categoriesTabLayout;
    private HashMap<Integer, Task> todoTasks;
    private HashMap<Integer, Task> assignedTasks;
    /**
     * Taken from the "task" extra and given only to the assigned tab, under "assignedTask".
     */
    private Task assignTask;
    /**
     * Sent to the to-do tab when it has no assignee, and to the assigned tab otherwise.
     */
    private Task offlineEditTask;
    private TasksListFragment todoFragment;
    private TasksListFragment assignedFragment;
    private TasksManager tasksManager;
    /**
     * Holds the search results, keyed by task id. The same map instance is cleared and refilled on
     * every search before it is passed to tasksManager.
     */
    private HashMap<Integer, Task> tasks = new HashMap<>();
    /**
     * Tab index most recently chosen by the user. It starts at the tab the screen opens on, and most
     * delegate callbacks use it to pick a fragment.
     */
    private int selectedFragment;

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);

        // When an extra is absent the field stays null, and setupViewPager checks for that null
        // before adding it to a bundle.
        if (getIntent().hasExtra("task")) {
            assignTask = (Task) getIntent().getSerializableExtra("task");
        }

        if (getIntent().hasExtra("offlineEditTask")) {
            offlineEditTask = (Task) getIntent().getSerializableExtra("offlineEditTask");

        }
    }

    @Override
    public void GUI(Bundle state) {
        super.GUI(state);

        categoriesTabLayout = (TabLayout) findViewById(R.id.tabLayout_categories);
        viewPager = (ViewPager2) findViewById(R.id.viewpager);
        toolbar.setSeparatorVisibility(View.GONE);

        todoTasks = S.prefs.getToDoTasks();
        assignedTasks = S.prefs.getAssignedTasks();
    }

    public TasksManager getTasksManager() {
        return tasksManager;
    }

    @Override
    public void postGUI(Bundle state) {
        super.postGUI(state);
        // This must come before setupViewPager, which calls setTasksDelegate and getAllTasks on
        // tasksManager.
        tasksManager = new TasksManager(this);
        setUpSearch();
        setupViewPager(viewPager);

        categoriesTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the tab index current for the delegate callbacks that route by it.
                selectedFragment = tab.getPosition();
                if (tab.getPosition() == 1) {
                    if (assignedTasks.isEmpty())
                        assignedFragment.updateLayout();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Fragments are added in a fixed order, to-do at index 0 and assigned at index 1. The index
     * checks elsewhere depend on that order, and stringList is filled in the same order.
     */
    public void setupViewPager(ViewPager2 viewPager) {

        ArrayList<String> stringList = new ArrayList<>();
        final CategoriesViewPager2Adapter adapter = new CategoriesViewPager2Adapter(this);
        todoFragment = new TasksListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tasks", todoTasks);
        bundle.putSerializable("isTodo", true);
        // For example, an offline-edited task with a null assignee lands only in the to-do tab's
        // arguments.
        if (offlineEditTask != null && offlineEditTask.getAssignee() == null)
            bundle.putSerializable("offlineEditTask", offlineEditTask);
        todoFragment.setArguments(bundle);
        adapter.addFrag(todoFragment);
        stringList.add(getString(R.string.to_do));

        assignedFragment = new TasksListFragment();
        bundle = new Bundle();
        bundle.putSerializable("tasks", assignedTasks);
        bundle.putSerializable("isTodo", false);
        if (offlineEditTask != null && offlineEditTask.getAssignee() != null)
            bundle.putSerializable("offlineEditTask", offlineEditTask);
        if (assignTask != null)
            bundle.putSerializable("assignedTask", assignTask);
        assignedFragment.setArguments(bundle);
        adapter.addFrag(assignedFragment);
        stringList.add(getString(R.string.assigned_to_others));

        tasksManager.setTasksDelegate(this);
        // Both fragment fields are assigned above, so callbacks triggered by this request can
        // reach them.
        tasksManager.getAllTasks(S.prefs.getTaskLastUpdatedTime());

        viewPager.setAdapter(adapter);
        // Each tab's title is looked up by its position in stringList.
        TabLayoutMediator mediator = new TabLayoutMediator(categoriesTabLayout, viewPager, (tab, i) -> tab.setText(stringList.get(i)));
        mediator.attach();
        adapter.notifyDataSetChanged();
        // The screens that send a task back name the tab it belongs to.
        selectedFragment = getIntent().getIntExtra("column", 0);
        // Passing false jumps straight to the page without a scroll animation. Without a "column"
        // extra, the screen opens on the to-do tab.
        viewPager.setCurrentItem(selectedFragment, false);
    }

    public void setUpSearch() {

        toolbar.setRightButton(R.drawable.icon_archived, v -> {
            Intent intent = new Intent(mContext, ArchivedTaskActivity.class);
            mContext.startActivity(intent);
        });

        toolbar.setupSearchAsSecondaryButton(this, true);
    }

    public void searchForTasks(CharSequence charSequence) {
        boolean isTodo;
        HashMap<Integer, Task> temp;
        if (viewPager.getCurrentItem() == 0) {
            temp = S.prefs.getToDoTasks();
            isTodo = true;
        } else {
            temp = S.prefs.getAssignedTasks();
            isTodo = false;
        }
        tasks.clear();
        for (Task task : temp.values()) {
            if (task.getTitle().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                tasks.put(task.getId(), task);
            }
        }
        tasksManager.setSearchTasks(tasks, isTodo);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.tasks), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle state) {
        return R.layout.fragment_tasks;
    }

    /**
     * Index 0 updates the to-do fragment, and any other value updates the assigned fragment.
     */
    @Override
    public void updateLayout() {
        if (selectedFragment == 0)
            todoFragment.updateLayout();
        else
            assignedFragment.updateLayout();
    }

    @Override
    public void addSingleTask(Task newTask) {
        if (selectedFragment == 0)
            todoFragment.addSingleTask();
        else
            assignedFragment.addSingleTask();
    }

    /**
     * Routes by the isTodo argument, not by the selected tab.
     */
    @Override
    public void updateUnsubmitted(ArrayList<Task> t, boolean isTodo) {
        if (isTodo)
            todoFragment.updateUnsubmitted(t);
        else
            assignedFragment.updateUnsubmitted(t);
    }

    @Override
    public void updateUnedittedAssigned(ArrayList<Task> t) {
        assignedFragment.updateUnedittedAssigned(t);
    }

    @Override
    public void updateUnedittedTodo(ArrayList<Task> t) {
        todoFragment.updateUnedittedTodo(t);
    }

    /**
     * The fragment is picked by selectedFragment, and isTodo is not read here.
     */
    @Override
    public void updateSearchTasks(HashMap<Integer, Task> t, boolean isTodo) {
        if (selectedFragment == 0)
            todoFragment.updateSearchTasks(t);
        else
            assignedFragment.updateSearchTasks(t);
    }

    @Override
    public void onSearchForText(String text) {
        searchForTasks(text);
    }

    /**
     * Clearing the search calls updateLayout on the fragment of the selected tab.
     */
    @Override
    public void onSearchCleared() {
        updateLayout();
    }
}

/*
 * Shows archived tasks in two tabs: tasks completed by the user and tasks completed by others.
 * Each tab is an ArchivedTaskListFragment that receives a task map read from S.prefs. GUI loads
 * both maps. postGUI then creates the TasksManager and the fragment list before setupViewPager,
 * because that method registers this activity as the manager's delegate and fills the list.
 * Toolbar search filters the current tab's stored tasks by title and passes the matches to
 * TasksManager. The delegate callbacks updateSearchTasks and updateLayout refresh whichever
 * fragment is selected.
 */
package mobi.ixtevan.raylibrary.activity.tasks;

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
import mobi.ixtevan.raylibrary.fragment.Tasks.ArchivedTaskListFragment;
import mobi.ixtevan.raylibrary.object.Task;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class ArchivedTaskActivity extends RayBaseActivity implements TasksDelegate, SearchBar.Callback{
    private TabLayout categoriesTabLayout;
    protected String lastSearchedValue = "";
    private ViewPager2 viewPager;
    private TasksManager tasksManager;
    /**
     * Index of the selected tab, 0 for the user's tasks and 1 for others'. It changes only in
     * onTabSelected and starts at 0.
     */
    private int selectedFragment;
    private ArchivedTaskListFragment myCompletionFragment;
    private ArchivedTaskListFragment othersCompletionFragment;
    private ArrayList<ArchivedTaskListFragment> tasksListFragmentArrayList;
    private HashMap<Integer, Task> myTasks;
    private HashMap<Integer, Task> othersTasks;
    /**
     * One map reused for every search: it is cleared and refilled each time instead of being
     * replaced.
     */
    private HashMap<Integer, Task> tasks = new HashMap<>();



    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        categoriesTabLayout = findViewById(R.id.tabLayout_categories);
        viewPager = findViewById(R.id.viewpager);
        toolbar.setSeparatorVisibility(View.GONE);
        myTasks = S.prefs.getMyCompletionTasks();
        othersTasks = S.prefs.getOthersCompletionTasks();
    }

    public TasksManager getTasksManager() {
        return tasksManager;
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        tasksManager = new TasksManager(this);

        tasksListFragmentArrayList = new ArrayList<>();

        // Passes this activity, which implements SearchBar.Callback, so the toolbar search reaches
        // onSearchForText and onSearchCleared.
        toolbar.setupSearchAsSecondaryButton(this, true);

        setupViewPager(viewPager);

        categoriesTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                selectedFragment = tab.getPosition();

                // On the second tab, an empty map for others makes that fragment redraw its
                // layout, which is skipped when the map has entries.
                if (tab.getPosition() == 1)
                    if (othersTasks.isEmpty())
                        othersCompletionFragment.updateLayout();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.archived_tasks), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_archived_task;
    }

    public void setupViewPager(ViewPager2 viewPager) {
        ArrayList<String> tabsTitles = new ArrayList<>();
        CategoriesViewPager2Adapter adapter = new CategoriesViewPager2Adapter(this);
        myCompletionFragment = new ArchivedTaskListFragment();
        Bundle bundle = new Bundle();
        // Each fragment gets its map and an isTodo flag: true marks the user's own completions and
        // false marks others'.
        bundle.putSerializable("tasks", myTasks);
        bundle.putSerializable("isTodo", true);
        myCompletionFragment.setArguments(bundle);
        adapter.addFrag(myCompletionFragment);
        tabsTitles.add(getString(R.string.completed_by_you));

        othersCompletionFragment = new ArchivedTaskListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("tasks", othersTasks);
        bundle2.putSerializable("isTodo", false);
        othersCompletionFragment.setArguments(bundle2);
        adapter.addFrag(othersCompletionFragment);
        tabsTitles.add(getString(R.string.completed_by_others));


        tasksListFragmentArrayList.add(myCompletionFragment);
        tasksListFragmentArrayList.add(othersCompletionFragment);

        tasksManager.setTasksDelegate(this);

        viewPager.setAdapter(adapter);
        // Tab titles are looked up by page position, so tabsTitles.add must follow the same order
        // as adapter.addFrag.
        new TabLayoutMediator(categoriesTabLayout, viewPager, (tab, position) -> tab.setText(tabsTitles.get(position))).attach();

        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the current tab's tasks fresh from prefs instead of from the cached fields. It keeps
     * each task whose title contains the query, ignoring case. For example, "rep" matches "Weekly
     * Report" but not "Budget".
     */
    public void searchForTasks(CharSequence newText) {
        HashMap<Integer, Task> hashMap;
        boolean isTodo;

        if (viewPager.getCurrentItem() == 0) {
            hashMap = S.prefs.getMyCompletionTasks();
            isTodo = true;
        } else {
            hashMap = S.prefs.getOthersCompletionTasks();
            isTodo = false;
        }

        // The old results are dropped first, so tasks from an earlier query never carry over.
        tasks.clear();

        for (Task value : hashMap.values())
            if (value.getTitle().toLowerCase().contains(newText.toString().toLowerCase()))
                tasks.put(value.getId(), value);

        // Page 0 sends isTodo true and page 1 sends false, the same flags the fragments were built
        // with.
        tasksManager.setSearchTasks(tasks, isTodo);
    }


    @Override
    public void updateLayout() {
        // Refreshing the second tab also reloads othersTasks from the manager, which the tab
        // listener checks later; the first tab is only redrawn.
        if (selectedFragment == 0) {
            myCompletionFragment.updateLayout();
        } else {
            othersTasks = tasksManager.getOthersCompletionTasks();
            othersCompletionFragment.updateLayout();
        }
    }

    /**
     * Left empty because the archive screen takes no action on single-task or unsubmitted and
     * unedited list updates.
     */
    @Override
    public void addSingleTask(Task incomingTask) {

    }

    @Override
    public void updateUnsubmitted(ArrayList<Task> taskList, boolean isTodo) {

    }

    @Override
    public void updateUnedittedTodo(ArrayList<Task> taskList) {

    }

    @Override
    public void updateUnedittedAssigned(ArrayList<Task> taskList) {

    }

    @Override
    public void updateSearchTasks(HashMap<Integer, Task> tasks, boolean isMyTasks) {
        // Chooses the fragment by selectedFragment and ignores isMyTasks, so the results go to
        // whichever tab is selected.
        if (selectedFragment == 0)
            myCompletionFragment.updateSearchTasks(tasks);
        else
            othersCompletionFragment.updateSearchTasks(tasks);
    }

    @Override
    public void onSearchForText(String newText) {
        searchForTasks(newText);
    }

    @Override
    public void onSearchCleared() {
        // Clearing the search redraws the selected tab in place of the search results.
        updateLayout();
    }
}

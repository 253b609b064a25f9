/*
 * Drives the tasks screens against a stub backend seeded afresh for each test, after the sign-in
 * that openTasks performs. The test launches each screen from the intent the previous one started,
 * and reads the store to check titles, created_by, assignee and the done flag, or writes to it to
 * add a task from a neighbour. Two tests work around the sync: one inserts a task between the
 * server's answer to a tick and the app reading that answer, the other cuts the network to check
 * offline edits. collect gathers every view with a given id so a test can choose among them.
 */
package mobi.ixtevan.raylibrary.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belreren.beitmisk.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.activity.tasks.TasksActivity;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import mobi.ixtevan.raylibrary.utils.S;
import stubs.backend.Backend;

/** Tasks from the home tile: the user's to-do list, adding a task, assigning one to a neighbour. */
@RunWith(AppTestRunner.class)
public class TasksTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private static Activity openTasks() {
        // Signs in as the seeded tester, whom the store assertions expect as user 1.
        MainActivity main = AppDriver.signIn("tester@example.com", "secret123");
        AppDriver.tapText(main, "Tasks");
        return AppDriver.start(AppDriver.nextStarted(main));
    }

    @Test
    public void listsToDoTasksAndAddsOne() {
        Activity tasks = openTasks();
        View root = tasks.getWindow().getDecorView();
        // Waits for the seeded task, so the list has loaded before a new one is added.
        AppDriver.waitFor("the seeded task", () -> AppDriver.findText(root, "Water the plants") != null);

        AppDriver.type(tasks, R.id.taskEdit, "Buy printer paper");
        AppDriver.click(tasks, R.id.submit_Task);
        AppDriver.waitFor("the new task", () -> AppDriver.findText(root, "Buy printer paper") != null);
        JsonObject stored = backend.store().first("tasks", t -> "Buy printer paper".equals(t.get("title").getAsString()));
        assertEquals(1, stored.get("created_by").getAsLong());
        // A task added from the list has no assignee, which is stored as JSON null.
        assertTrue(stored.get("assignee").isJsonNull());
    }

    static void collect(View root, int id, List<View> out) {
        // Pre-order walk: a match is added before its children are searched, and every match is
        // added, not just the first.
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), id, out);
            }
        }
    }

    @Test
    public void assignsATaskToANeighbour() {
        Activity tasks = openTasks();
        View root = tasks.getWindow().getDecorView();
        ((TabLayout) AppDriver.view(tasks, R.id.tabLayout_categories)).getTabAt(1).select();
        AppDriver.waitFor("the assigned task", () -> AppDriver.findText(root, "Fix the lobby light") != null);
        List<View> fields = new ArrayList<>();
        collect(root, R.id.taskEdit, fields);
        List<View> buttons = new ArrayList<>();
        collect(root, R.id.submit_Task, buttons);
        ((EditText) fields.get(fields.size() - 1)).setText("Paint the fence");
        buttons.get(buttons.size() - 1).performClick();

        // Submitting a typed title from this tab opens the task editor instead of adding the task
        // at once.
        Activity create = AppDriver.start(AppDriver.nextStarted(tasks));
        AppDriver.click(create, R.id.text_view_add_assignee);
        Activity pick = AppDriver.start(AppDriver.nextStarted(create));
        ListView contacts = AppDriver.view(pick, R.id.contactsList);
        AppDriver.waitFor("contacts", () -> contacts.getAdapter() != null && contacts.getAdapter().getCount() > 0);
        int neighbour = 0;
        // A linear search for the neighbour's position in the contacts by nickname.
        while (!"Nadim Neighbor".equals(((User) contacts.getAdapter().getItem(neighbour)).getNickname())) {
            neighbour++;
        }
        // No row view is passed; the position and the row id are both that index.
        contacts.performItemClick(null, neighbour, neighbour);
        Activity assign = AppDriver.start(AppDriver.nextStarted(pick));
        AppDriver.click(assign, R.id.button_extra);

        // Saving with the picked assignee leads back to a tasks list, launched from its intent.
        Intent back = AppDriver.nextStarted(assign);
        Activity listed = AppDriver.start(back);
        AppDriver.waitForText(listed, "Paint the fence");
        JsonObject stored = backend.store().first("tasks", t -> "Paint the fence".equals(t.get("title").getAsString()));
        assertEquals(1, stored.get("created_by").getAsLong());
        // The neighbour is expected as user 2.
        assertEquals(2, stored.get("assignee").getAsLong());

        AppDriver.tapText(listed, "Paint the fence");
        // The opened task shows the assignee's name.
        AppDriver.waitForText(AppDriver.start(AppDriver.nextStarted(listed)), "Nadim Neighbor");
    }

    @Test
    public void editsATasksTitle() {
        Activity tasks = openTasks();
        AppDriver.tapText(tasks, "Water the plants");
        Activity edit = AppDriver.start(AppDriver.nextStarted(tasks));
        EditText title = AppDriver.view(edit, R.id.task_title);
        // An open task's title is drawn in the colour for text on the surface, not the surface's own.
        assertEquals(MaterialColors.getColor(title, R.attr.colorOnSurface), title.getCurrentTextColor());
        title.setText("Water the garden");
        AppDriver.click(edit, R.id.button_extra);

        Intent back = AppDriver.nextStarted(edit);
        // Saving the edit goes back to the tasks list screen.
        assertEquals(TasksActivity.class.getName(), back.getComponent().getClassName());
        AppDriver.waitForText(AppDriver.start(back), "Water the garden");
        // Task 1 is the seeded "Water the plants" just renamed.
        assertEquals("Water the garden", backend.store().find("tasks", 1).get("title").getAsString());
    }

    /** A title typed before picking an assignee is still there when the editor comes back. */
    @Test
    public void keepsAnEditedTitleWhenAnAssigneeIsPicked() {
        Activity tasks = openTasks();
        AppDriver.tapText(tasks, "Water the plants");
        Activity edit = AppDriver.start(AppDriver.nextStarted(tasks));
        ((EditText) AppDriver.view(edit, R.id.task_title)).setText("Water the garden");
        // The title is typed before the picker opens, which is what this test checks survives.
        AppDriver.click(edit, R.id.text_view_add_assignee);
        Activity pick = AppDriver.start(AppDriver.nextStarted(edit));
        ListView contacts = AppDriver.view(pick, R.id.contactsList);
        AppDriver.waitFor("contacts", () -> contacts.getAdapter() != null && contacts.getAdapter().getCount() > 0);
        int neighbour = 0;
        while (!"Nadim Neighbor".equals(((User) contacts.getAdapter().getItem(neighbour)).getNickname())) {
            neighbour++;
        }
        contacts.performItemClick(null, neighbour, neighbour);

        // The picker starts the editor again, and the typed title must still be there.
        Activity back = AppDriver.start(AppDriver.nextStarted(pick));
        assertEquals("Water the garden", ((EditText) AppDriver.view(back, R.id.task_title)).getText().toString());
    }

    @Test
    public void archiveShowsATaskCompletedInItsEditor() {
        Activity tasks = openTasks();
        AppDriver.tapText(tasks, "Water the plants");
        Activity edit = AppDriver.start(AppDriver.nextStarted(tasks));
        // Ticking the checkbox in the editor and saving marks the task done.
        AppDriver.click(edit, R.id.task_checkBox);
        AppDriver.click(edit, R.id.button_extra);
        tasks = AppDriver.start(AppDriver.nextStarted(edit));
        // button_right opens the archive of done tasks.
        AppDriver.click(tasks, R.id.button_right);
        Activity archive = AppDriver.start(AppDriver.nextStarted(tasks));
        TextView done = AppDriver.waitForText(archive, "Water the plants");
        // A done task is still drawn in the on-surface colour.
        assertEquals(MaterialColors.getColor(done, R.attr.colorOnSurface), done.getCurrentTextColor());
        AppDriver.tap(done);

        Activity details = AppDriver.start(AppDriver.nextStarted(archive));
        assertEquals("Water the plants", ((TextView) AppDriver.view(details, R.id.task_title)).getText().toString());
        assertTrue(((android.widget.CheckBox) AppDriver.view(details, R.id.task_checkBox)).isChecked());
        // Done by shows the tester's name.
        assertEquals("Tess Tester", ((TextView) AppDriver.view(details, R.id.textview_done_by)).getText().toString());
        assertEquals(1, backend.store().find("tasks", 1).get("is_done").getAsInt());
    }

    /** A task a neighbour gives the user after the server has answered a tick is listed at the next load. */
    @Test
    public void listsATaskGivenWhileTheAnswerToATickIsOnItsWay() throws Exception {
        Activity tasks = openTasks();
        View title = AppDriver.waitForText(tasks.getWindow().getDecorView(), "Water the plants");
        // Climbs from the title text to the nearest ancestor holding a checkbox, which is the
        // task's row.
        while (title.findViewById(R.id.task_checkBox) == null) {
            title = (View) title.getParent();
        }
        // The last sync time before the tick; a change to it shows the app has read the server's
        // answer.
        long synced = S.prefs.getTaskLastUpdatedTime();
        title.findViewById(R.id.task_checkBox).performClick();
        // The server has answered the tick; before the app has read the answer, the neighbour gives
        // the user a task.
        while (backend.store().find("tasks", 1).get("is_done").getAsInt() != 1) {
            // Polls every 20 ms until the store holds the tick.
            Thread.sleep(20);
        }
        Thread.sleep(500);
        JsonObject given = backend.store().find("tasks", 2);
        // Task 2's record is reused as the template; without its id, the inserted record does not
        // carry task 2's id.
        given.remove("id");
        given.addProperty("title", "Sweep the stairs");
        given.addProperty("created_by", 2);
        given.addProperty("assignee", 1);
        // Its update time is now, later than the tick the server has just stored.
        given.addProperty("updated_at", System.currentTimeMillis());
        backend.store().insert("tasks", given);
        // Waits until the app has stored a new sync time from the tick's answer.
        AppDriver.waitFor("the answer to the tick", () -> S.prefs.getTaskLastUpdatedTime() != synced);

        // A fresh list screen must show the neighbour's task at its next load.
        AppDriver.waitForText(AppDriver.start(new Intent(tasks, TasksActivity.class)), "Sweep the stairs");
    }

    /** Offline, a task added and then another ticked done: the added one stays listed, to be sent. */
    @Test
    public void keepsATaskAddedOfflineWhenAnotherIsTickedOffline() {
        Activity tasks = openTasks();
        View root = tasks.getWindow().getDecorView();
        AppDriver.waitForText(root, "Water the plants");
        // Clearing the active network makes the app see itself offline for the rest of this test.
        shadowOf((ConnectivityManager) tasks.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppDriver.type(tasks, R.id.taskEdit, "Buy printer paper");
        AppDriver.click(tasks, R.id.submit_Task);
        AppDriver.waitForText(root, "Buy printer paper");
        View title = AppDriver.waitForText(root, "Water the plants");
        while (title.findViewById(R.id.task_checkBox) == null) {
            title = (View) title.getParent();
        }
        title.findViewById(R.id.task_checkBox).performClick();
        // After the offline tick the task added offline must still be on screen.
        AppDriver.waitForText(root, "Buy printer paper");
    }
}

/*
 * Completes a new task for another user from a title and hands it to the tasks screen. preGUI
 * reads the values passed in, whether on first launch or when the assignee picker starts this
 * screen again. postGUI fills the views and wires the date picker, the two clear buttons, the
 * assignee picker and the toolbar check. dueDate (seconds since the epoch, or null) and
 * assigneeJID are the state these handlers share. saveTask builds the Task from that state and the
 * details field, and starts TasksActivity with it.
 */
package mobi.ixtevan.raylibrary.activity.tasks;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.color.MaterialColors;

import java.util.Calendar;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.Task;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Completes a task for someone else, started from its title in the "assigned to others" tab:
 * the user picks the assignee (through AddAssigneeActivity, which comes back here with the choice
 * and the title, due date and details passed along), a due date and details, and saves. The task
 * then goes back to the tasks screen as its "task" extra, where the tab sends it.
 * Extras: "title", and from the assignee picker "assigneeID", "assigneeJID", "dueDate" (seconds)
 * and "addInfo".
 */
public class CreateAssignedTaskActivity extends RayBaseActivity {

    private String title;
    private String assigneeJID;
    /**
     * Boxed so that null means no due date; the value is in seconds, not milliseconds.
     */
    private Long dueDate;
    private String addInfo;

    private FFTextView titleTextView;
    private EditText dueDateEditText;
    private TextView assigneeTextView;
    private EditText additionalInfoEditText;
    private AppCompatImageView cancelDueDate;
    private AppCompatImageView cancelAssignee;
    private TasksManager tasksManager;
    /**
     * Kept across openings of the picker, so a picked day keeps the time of day already in the
     * calendar (now, or the time of the stored due date) and only the year, month and day change.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        title = getIntent().getStringExtra("title");
        assigneeJID = getIntent().getStringExtra("assigneeJID");
        addInfo = getIntent().getStringExtra("addInfo");
        // The picker forwards no date as no extra; 0 means none as well.
        if (getIntent().hasExtra("dueDate")) {
            long value = getIntent().getLongExtra("dueDate", 0);
            dueDate = value != 0 ? value : null;
        }
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_assigned_task;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        titleTextView = findViewById(R.id.task_title);
        dueDateEditText = findViewById(R.id.edit_text_add_due_date);
        assigneeTextView = findViewById(R.id.text_view_add_assignee);
        additionalInfoEditText = findViewById(R.id.edit_text_task_additional_info);
        cancelDueDate = findViewById(R.id.imageView_cancel_date);
        cancelAssignee = findViewById(R.id.imageView_cancel_assignee);
        toolbar.setSeparatorVisibility(View.GONE);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        tasksManager = new TasksManager(mContext);

        titleTextView.setText(title);
        // Details come back from the assignee picker only when this screen was started again from
        // there.
        if (addInfo != null) {
            additionalInfoEditText.setText(addInfo);
        }
        // The date field only opens the picker.
        dueDateEditText.setFocusable(false);
        showDueDate();
        showAssignee();

        dueDateEditText.setOnClickListener(v -> {
            // The dialog opens on the stored due date, or else on the calendar's current value
            // (today on first use).
            if (dueDate != null) {
                calendar.setTimeInMillis(dueDate * 1000L);
            }
            new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Tasks keep due dates in seconds.
                dueDate = calendar.getTimeInMillis() / 1000;
                showDueDate();
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
        cancelDueDate.setOnClickListener(v -> {
            dueDate = null;
            showDueDate();
        });

        // The title, the current details text and the due date go to the picker so that it can
        // pass them back. The date is sent only when set, matching the hasExtra check in preGUI.
        assigneeTextView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AddAssigneeActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("addInfo", additionalInfoEditText.getText().toString());
            if (dueDate != null) {
                intent.putExtra("dueDate", dueDate.longValue());
            }
            startActivity(intent);
        });
        cancelAssignee.setOnClickListener(v -> {
            assigneeJID = null;
            showAssignee();
        });

        toolbar.setExtraButton(R.drawable.icon_check_blue, view -> saveTask());
    }

    private void showDueDate() {
        if (dueDate != null) {
            // Converted back to milliseconds for formatting.
            dueDateEditText.setText(tasksManager.getDate(dueDate * 1000L));
            dueDateEditText.setTextColor(MaterialColors.getColor(dueDateEditText, R.attr.colorPrimary));
            cancelDueDate.setVisibility(View.VISIBLE);
        } else {
            dueDateEditText.setText("");
            cancelDueDate.setVisibility(View.GONE);
        }
    }

    private void showAssignee() {
        if (!TextUtils.isEmpty(assigneeJID)) {
            // The name shown is the nickname of the contact stored under that JID.
            User assignee = ContactsStore.getInstance().getContactByJID(assigneeJID);
            assigneeTextView.setText(assignee.getNickname());
            assigneeTextView.setTextColor(MaterialColors.getColor(assigneeTextView, R.attr.colorPrimary));
            cancelAssignee.setVisibility(View.VISIBLE);
        } else {
            assigneeTextView.setText(R.string.add_assignee);
            assigneeTextView.setTextColor(MaterialColors.getColor(assigneeTextView, R.attr.colorOnSurfaceVariant));
            cancelAssignee.setVisibility(View.GONE);
        }
    }

    /**
     * A task for someone else needs its assignee; it goes back to the tasks screen, which sends
     * it (or keeps it until the device is online).
     */
    private void saveTask() {
        // The assignee is the only required value; the due date and details may be left empty.
        if (TextUtils.isEmpty(assigneeJID)) {
            Toast.makeText(mContext, R.string.please_fill_all_the_required_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        User assignee = ContactsStore.getInstance().getContactByJID(assigneeJID);
        // The creator is the current user's own contact, found by the user id in the preferences.
        User creator = ContactsStore.getInstance().getContactByJID(S.prefs.getUserID());
        String description = additionalInfoEditText.getText().toString().trim();
        // Empty details become null, and the creation time is taken now in seconds, the same unit
        // as dueDate.
        Task task = new Task(DomainManager.getActiveDomainId(), title, dueDate, assignee, creator,
                description.isEmpty() ? null : description, System.currentTimeMillis() / 1000);

        Intent intent = new Intent(mContext, TasksActivity.class);
        intent.putExtra("task", task);
        // Column 1 selects the tab of tasks assigned to others. FLAG_ACTIVITY_CLEAR_TOP returns to
        // a TasksActivity already in the back stack and closes the screens above it, including the
        // assignee picker.
        intent.putExtra("column", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.assign), RayToolbar.Type.SUB, true);
    }
}

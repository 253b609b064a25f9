/*
 * Edits one task received by intent. It fills a form from the task, records whether the user
 * changed anything, and on save either sends the edit through TasksManager or hands the updated
 * task back to TasksActivity. The base activity calls preGUI, then GUI, then postGUI. preGUI reads
 * the intent extras, GUI binds the views, and postGUI creates tasksManager and wires the
 * listeners, so nothing may use tasksManager before postGUI. Every listener and the back handler
 * share the changedTask flag. placeCheckMark adds the toolbar save button once, and clicking it
 * runs editTask. Due, submit, closed and canceled dates are kept in seconds and multiplied by 1000
 * before display.
 */
package mobi.ixtevan.raylibrary.activity.tasks;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import java.util.Calendar;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.Task;
import mobi.ixtevan.raylibrary.object.TaskUser;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFEditText;

public class EditTaskActivity extends RayBaseActivity {

    private Task task;
    private String addInfo;
    /**
     * Due date in seconds taken from the "dueDate" extra. It stays null when the extra is absent,
     * and postGUI also treats 0 as no date.
     */
    private Long dueDate;
    private TextView addAssignee;
    private EditText addDueDate;
    private EditText additionalInfo;
    /**
     * Starts at the current time. The date picker opens on this calendar's day, and onDateSet
     * replaces only year, month and day, so the chosen date keeps the clock time at which the
     * activity was created.
     */
    final Calendar myCalendar = Calendar.getInstance();
    private TextView createdBy, createdOn;
    private TextView doneBy, doneOn, doneByField, doneOnField;
    private View doneBySeperator, doneOnSeperator;
    private CheckBox checkBox;
    private FFEditText taskTitle;
    private AppCompatImageView cancelDueDate, cancelAssignee;
    /**
     * Raised by any edit or by the addInfo, dueDate or changedTask extras. onBackPressed reads it
     * to decide whether to ask about saving.
     */
    private boolean changedTask = false;
    /**
     * Keeps placeCheckMark from installing the toolbar save button more than once.
     */
    private boolean checkPlaced = false;
    /**
     * Snapshots of the title and additional info, taken in postGUI after the initial text is set.
     * onBackPressed compares them with the current text.
     */
    private String originalInfo, originalTitle;
    /**
     * False when the extra is absent. When true and the network is available, editTask takes the
     * same hand-back route as offline.
     */
    private boolean negativeID;
    private TasksManager tasksManager;

    /**
     * Runs after the user picks a date. It updates the calendar, shows the clear button, marks the
     * task changed and stores the due date in seconds. For example, 1,700,000,000,123 ms becomes
     * 1,700,000,000 s, and the milliseconds are dropped.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {


        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            cancelDueDate.setVisibility(View.VISIBLE);
            changedTask = true;
            placeCheckMark();
            task.setDueDate(myCalendar.getTimeInMillis()/1000);
            // Tints the icon and text with the primary color, matching how postGUI shows a date
            // that is set.
            Drawable dueDateDrawable = tasksManager.getTintedDrawable(R.drawable.icon_due_date, MaterialColors.getColor(addDueDate,R.attr.colorPrimary));
            addDueDate.setCompoundDrawablesRelativeWithIntrinsicBounds( dueDateDrawable, null, null, null);
            addDueDate.setTextColor(MaterialColors.getColor(addDueDate,R.attr.colorPrimary));
            addDueDate.setText(tasksManager.getDate(myCalendar.getTimeInMillis()));
        }

    };

    /**
     * Attached to the title and additional info only after their initial setText in postGUI, so
     * loading the form does not count as an edit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            changedTask = true;
            placeCheckMark();
        }
    };

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // postGUI uses task with no null check, so callers must pass the "task" extra.
        if (getIntent().hasExtra("task")) {
            task = (Task) getIntent().getSerializableExtra("task");
        }

        if (getIntent().hasExtra("changedTask")) {
            changedTask = getIntent().getBooleanExtra("changedTask", false);
        }

        // These are the same keys this activity passes to AddAssigneeActivity. Their presence
        // alone marks the task as changed.
        if (getIntent().hasExtra("addInfo")) {
            changedTask = true;
            addInfo = getIntent().getStringExtra("addInfo");
        }

        if (getIntent().hasExtra("dueDate")) {
            changedTask = true;
            // A default of 0 counts as no due date later in postGUI.
            dueDate = getIntent().getLongExtra("dueDate", 0);
        }

        if (getIntent().hasExtra("negativeID")) {
            negativeID = getIntent().getBooleanExtra("negativeID", true);
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        //Views
        doneBy = findViewById(R.id.textview_done_by);
        doneByField = findViewById(R.id.textview_done_by_field);
        doneBySeperator = findViewById(R.id.seperator_view_done_by);
        doneOn = findViewById(R.id.textview_done_on);
        doneOnField = findViewById(R.id.textview_done_on_field);
        doneOnSeperator = findViewById(R.id.seperator_view_done);

        // toolbar is inherited from RayBaseActivity and is already usable at this point.
        toolbar.setSeparatorVisibility(View.GONE);

        checkBox = findViewById(R.id.task_checkBox);
        taskTitle = findViewById(R.id.task_title);
        cancelAssignee = findViewById(R.id.imageView_cancel_assignee);
        cancelDueDate = findViewById(R.id.imageView_cancel_date);
        additionalInfo = findViewById(R.id.edit_text_task_additional_info);
        addDueDate = findViewById(R.id.edit_text_add_due_date);
        addAssignee = findViewById(R.id.text_view_add_assignee);
        createdBy = findViewById(R.id.textview_created_by);
        createdOn = findViewById(R.id.textview_created_on);

    }

    /**
     * Installs the save button on the first call; later calls do nothing. Its click runs editTask.
     */
    public void placeCheckMark() {

        if (!checkPlaced) {
            toolbar.setExtraButton(R.drawable.icon_check_blue, view -> editTask());
            checkPlaced = true;
        }
    }

    /**
     * Makes the form read-only, except the checkbox, which stays clickable. role goes to
     * toolbarOneItem: 1 is used when the current user is not the creator, 0 when the creator views
     * a done task.
     */
    private void disableFields(int role) {
        additionalInfo.setEnabled(false);
        addAssignee.setEnabled(false);
        addDueDate.setEnabled(false);
        taskTitle.setEnabled(false);
        cancelAssignee.setEnabled(false);
        cancelDueDate.setEnabled(false);
        tasksManager.toolbarOneItem(role, task, 0);
    }

    /**
     * Reopens every field and switches the toolbar to its two-item layout. This is reached only
     * for the creator of a task that is not done.
     */
    private void enableFields() {
        additionalInfo.setEnabled(true);
        addAssignee.setEnabled(true);
        addDueDate.setEnabled(true);
        taskTitle.setEnabled(true);
        cancelAssignee.setEnabled(true);
        cancelDueDate.setEnabled(true);
        tasksManager.toolbarTwoItems(task);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // Must come first in postGUI, because every later step, and disableFields and
        // enableFields, use tasksManager.
        tasksManager = new TasksManager(mContext,toolbar);

        // Non-creators always get a read-only form. The creator can edit unless the task is done.
        if (!task.getCreator().getJid().equals(S.prefs.getUserID())) {
            disableFields(1);
        } else if (task.getIsDone() == 1) {
            disableFields(0);
        } else {
            enableFields();
        }

        taskTitle.setText(task.getTitle());
        taskTitle.addTextChangedListener(textWatcher);
        // The snapshot is taken after the watcher is attached but reflects the freshly loaded
        // title.
        originalTitle = taskTitle.getText().toString();

        // The task's own due date wins. The dueDate extra is shown only when the task has none and
        // the extra is nonzero, and in that case the save button appears at once.
        if (task.getDueDate() != null) {
            addDueDate.setTextColor(MaterialColors.getColor(addDueDate,R.attr.colorPrimary));
            addDueDate.setText(tasksManager.getDate(task.getDueDate() * 1000));
        } else {
            if (dueDate != null && !dueDate.equals(0L)) {
                addDueDate.setText(tasksManager.getDate(dueDate*1000));
                placeCheckMark();
                addDueDate.setTextColor(MaterialColors.getColor(addDueDate,R.attr.colorPrimary));
            }
        }

        // Decides from the displayed text, so it covers both due date sources. An empty field
        // hides the clear button and uses the neutral icon tint.
        if (addDueDate != null && !addDueDate.getText().toString().equals("")) {
            cancelDueDate.setVisibility(View.VISIBLE);
            Drawable dueDateDrawable = tasksManager.getTintedDrawable(R.drawable.icon_due_date, MaterialColors.getColor(addDueDate,R.attr.colorPrimary));
            addDueDate.setCompoundDrawablesRelativeWithIntrinsicBounds(dueDateDrawable, null, null, null);
        } else {
            cancelDueDate.setVisibility(View.GONE);
            Drawable dueDateDrawable = tasksManager.getTintedDrawable(R.drawable.icon_due_date, ContextCompat.getColor(mContext, R.color.color_neutral));
            addDueDate.setCompoundDrawablesRelativeWithIntrinsicBounds(dueDateDrawable, null, null, null);
        }

        // Done takes precedence over canceled. A task with both flags set gets the completed
        // layout.
        if (task.getIsDone() == 1) {
            checkBox.setChecked(true);
            taskTitle.setPaintFlags(taskTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            taskTitle.setTextColor(MaterialColors.getColor(taskTitle, R.attr.colorOnSurfaceVariant));
            setDoneLayout();
        } else {
            checkBox.setChecked(false);
            taskTitle.setPaintFlags(taskTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            taskTitle.setTextColor(MaterialColors.getColor(taskTitle, R.attr.colorOnSurface));
            if (task.getIsCanceled() == 1) {
                setCanceledLayout();
            } else {
                setNormalLayout();
            }
        }

        // The stored description wins over the addInfo extra. Only addInfo makes the save button
        // appear.
        if (task.getDescription() != null) {
            additionalInfo.setText(task.getDescription());
        } else if (addInfo != null) {
            placeCheckMark();
            additionalInfo.setText(addInfo);
        }

        additionalInfo.addTextChangedListener(textWatcher);
        originalInfo = additionalInfo.getText().toString();

        // Toggling done changes the strike-through and the title color, then reapplies the same
        // permission rule as on load. A checked box locks even the creator's fields, and
        // unchecking unlocks them only for the creator.
        checkBox.setOnClickListener(v -> {
            changedTask = true;
            if (checkBox.isChecked()) {
                task.setIsDone(1);
                taskTitle.setTextColor(MaterialColors.getColor(taskTitle, R.attr.colorOnSurfaceVariant));
                taskTitle.setPaintFlags(taskTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (!task.getCreator().getJid().equals(S.prefs.getUserID())) {
                    disableFields(1);
                } else {
                    disableFields(0);
                }
            } else {
                task.setIsDone(0);
                taskTitle.setTextColor(MaterialColors.getColor(taskTitle, R.attr.colorOnSurface));
                taskTitle.setPaintFlags(taskTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                if (!task.getCreator().getJid().equals(S.prefs.getUserID())) {
                    disableFields(1);
                } else {
                    enableFields();
                }
            }

            placeCheckMark();

        });

        // The assignee's nickname comes from ContactsStore by JID. The save button appears here
        // only if the task was already marked changed, for example by extras from the assignee
        // flow.
        if (task.getAssignee() != null) {
            User assignee = ContactsStore.getInstance().getContactByJID(task.getAssignee().getJid());
            addAssignee.setText(assignee.getNickname());
            cancelAssignee.setVisibility(View.VISIBLE);
            if (changedTask)
                placeCheckMark();
        } else {
            cancelAssignee.setVisibility(View.GONE);
        }

        // addDueDate's primary color is reused for the text. The icon tint follows whether a name
        // is displayed.
        if (addAssignee != null && !addAssignee.getText().toString().equals("")) {
            addAssignee.setTextColor(MaterialColors.getColor(addDueDate, R.attr.colorPrimary));
            Drawable assigneeDrawable = tasksManager.getTintedDrawable(R.drawable.icon_assignee, MaterialColors.getColor(addAssignee, R.attr.colorPrimary));
            addAssignee.setCompoundDrawablesRelativeWithIntrinsicBounds(assigneeDrawable, null, null, null);
        } else {
            Drawable assigneeDrawable = tasksManager.getTintedDrawable(R.drawable.icon_assignee, ContextCompat.getColor(mContext, R.color.color_neutral));
            addAssignee.setCompoundDrawablesRelativeWithIntrinsicBounds(assigneeDrawable, null, null, null);
        }

        createdBy.setText(task.getCreator().getFullname());
        createdOn.setText(tasksManager.getDate(task.getSubmitDate() * 1000));

        // The picker opens on myCalendar's current day, so a second pick starts from the last
        // chosen date.
        addDueDate.setOnClickListener(view -> new DatePickerDialog(mContext, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show());

        // Clearing removes the assignee from the task object itself. editTask reads the assignee
        // from the task, so the clear takes effect on save.
        cancelAssignee.setOnClickListener(view -> {
            cancelAssignee.setVisibility(View.GONE);
            changedTask = true;
            task.setAssignee(null);
            placeCheckMark();
            addAssignee.setText("");
            Drawable assigneeDrawable = tasksManager.getTintedDrawable(R.drawable.icon_assignee, ContextCompat.getColor(mContext, R.color.color_neutral));
            addAssignee.setCompoundDrawablesRelativeWithIntrinsicBounds(assigneeDrawable, null, null, null);
        });

        // Clears the due date on the task and resets the field to its empty, neutral look.
        cancelDueDate.setOnClickListener(view -> {
            cancelDueDate.setVisibility(View.GONE);
            changedTask = true;
            task.setDueDate(null);
            placeCheckMark();
            addDueDate.setText("");
            Drawable dueDateDrawable = tasksManager.getTintedDrawable(R.drawable.icon_due_date, ContextCompat.getColor(mContext, R.color.color_neutral));
            addDueDate.setCompoundDrawablesRelativeWithIntrinsicBounds(dueDateDrawable, null, null, null);
        });

        // Copies the current title into the task before serializing it, so a typed title survives
        // the round trip. The additional info and due date travel as separate extras. This
        // activity is not finished here.
        addAssignee.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddAssigneeActivity.class);
            task.setTitle(taskTitle.getText().toString());
            intent.putExtra("task", task);
            intent.putExtra("addInfo", additionalInfo.getText().toString());
            intent.putExtra("dueDate", task.getDueDate());
            startActivity(intent);
        });


    }

    /**
     * Requires a closed date and a closing user on the task. Both labels use the completed wording
     * and icons.
     */
    private void setDoneLayout() {
        doneOnField.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.completed_on),null, null, null);
        doneOnField.setText(R.string.completed_on);
        doneOnField.setVisibility(View.VISIBLE);
        doneOnSeperator.setVisibility(View.VISIBLE);
        doneOn.setText(tasksManager.getDate(task.getClosedDate() * 1000));
        doneOn.setVisibility(View.VISIBLE);
        doneBy.setText(task.getClosingUser().getFullname());
        doneBy.setVisibility(View.VISIBLE);
        doneByField.setText(R.string.completed_by);
        doneByField.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.completed_by),null, null, null);
        doneByField.setVisibility(View.VISIBLE);
        doneBySeperator.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors setDoneLayout with canceled wording, icons and error-colored labels. It needs a
     * canceled date and a canceling user.
     */
    private void setCanceledLayout(){
        doneOnField.setText(R.string.canceled_on);
        doneOnField.setTextColor(MaterialColors.getColor(doneOnField,R.attr.colorError));
        doneOnField.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.canceled_on), null, null, null);
        doneOnField.setVisibility(View.VISIBLE);
        doneOnSeperator.setVisibility(View.VISIBLE);
        doneOn.setText(tasksManager.getDate(task.getCanceledDate() * 1000));
        doneOn.setVisibility(View.VISIBLE);
        doneBy.setText(task.getCanceleUser().getFullname());
        doneBy.setVisibility(View.VISIBLE);
        doneByField.setText(R.string.canceled_by);
        doneByField.setTextColor(MaterialColors.getColor(doneByField,R.attr.colorError));
        doneByField.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_canceled_by_outlined),null, null, null);
        doneByField.setVisibility(View.VISIBLE);
        doneBySeperator.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all six completion and cancellation rows.
     */
    private void setNormalLayout(){
        doneOnField.setVisibility(View.GONE);
        doneOnSeperator.setVisibility(View.GONE);
        doneOn.setVisibility(View.GONE);
        doneBy.setVisibility(View.GONE);
        doneByField.setVisibility(View.GONE);
        doneBySeperator.setVisibility(View.GONE);
    }

    /**
     * Removes the task from one stored list, then either sends the edit or returns to
     * TasksActivity. The assigned list is used when the current user is the assignee or there is
     * no assignee (position 1); otherwise the to-do list is used (position 0).
     */
    public void editTask() {
        // Read from the task, so a clear done with cancelAssignee shows here as null.
        TaskUser assignee = task.getAssignee();
        int position;

        if (assignee != null) {
            if (S.prefs.getUserID().equals(assignee.getJid())) {
                S.prefs.saveAssignedTasks(tasksManager.removeAssignedTask(task.getId()));
                position = 1;
            } else {
                S.prefs.saveToDoTasks(tasksManager.removeTodoTask(task.getId()));
                position = 0;
            }
        } else {
            S.prefs.saveAssignedTasks(tasksManager.removeAssignedTask(task.getId()));
            position = 1;
        }

        Intent editIntent = new Intent(mContext, TasksActivity.class);

        // Only a network connection together with a false negativeID sends the edit directly. In
        // that branch editIntent is not started here.
        if (tasksManager.isNetworkAvailable()) {
            if (!negativeID) {
                Integer edittedTaskAssignee = null;
                if (assignee != null)
                    edittedTaskAssignee = assignee.getId();
                tasksManager.editTask(task.getId(), taskTitle.getText().toString(), task.getDueDate(), edittedTaskAssignee, task.getIsDone(), additionalInfo.getText().toString(), false);
            } else {
                // The hand-back route carries the task object, so the typed title and description
                // are copied into it first.
                task.setTitle(taskTitle.getText().toString());
                task.setDescription(additionalInfo.getText().toString());
                editIntent.putExtra("offlineEditTask", task);
                editIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The column is the opposite of position. A task removed from the to-do list (0)
                // goes to column 1, and one removed from the assigned list (1) goes to column 0.
                if (position == 0) {
                    editIntent.putExtra("column", 1);
                } else {
                    editIntent.putExtra("column", 0);
                }
                startActivity(editIntent);
                finish();
            }
        } else {
            task.setTitle(taskTitle.getText().toString());
            task.setDescription(additionalInfo.getText().toString());
            editIntent.putExtra("offlineEditTask", task);
            editIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (position == 0) {
                editIntent.putExtra("column", 1);
            } else {
                editIntent.putExtra("column", 0);
            }
            startActivity(editIntent);
            finish();
        }

    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Sets the screen title, a sub-level toolbar type and a true third argument.
        return new ToolbarConfig(getString(R.string.edit_task), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_task;
    }

    @Override
    public void onBackPressed() {

        if (!originalInfo.equals(additionalInfo.getText().toString())) {
            originalInfo = additionalInfo.getText().toString();
            changedTask = true;
            placeCheckMark();
        }
        if (!originalTitle.equals(taskTitle.getText().toString())) {
            originalTitle = taskTitle.getText().toString();
            changedTask = true;
            placeCheckMark();
        }
        if (changedTask) {
            AlertDialog.Builder saveDialog = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
            saveDialog.setTitle(getString(R.string.tasks__save_changes_before_leaving));
            saveDialog.setMessage(getString(R.string.save_changes));
            // Save goes through editTask, which decides how to leave the screen.
            saveDialog.setPositiveButton(getString(R.string.save), (dialogInterface, i) -> {
                editTask();
            });
            saveDialog.setNegativeButton(getString(R.string.discard), (dialogInterface, i) -> {
                changedTask = false;
                EditTaskActivity.this.onBackPressed();

            });
            saveDialog.show();
        } else {
            super.onBackPressed();
        }

    }
}

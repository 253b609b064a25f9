/*
 * Shows one archived task, passed as the "task" extra, in read-only form. It reuses the edit-task
 * layout with its inputs disabled and dimmed. postGUI fills in the title, due date, description,
 * assignee, creator and creation date. It then picks a completed or a canceled block from the
 * task's isDone value, and each block shows who closed the task and when. Date values are
 * multiplied by 1000 before TasksManager.getDate formats them; for example, a stored 90 is passed
 * as 90000. The "task" extra must be present, because postGUI uses task without a null check.
 */
package mobi.ixtevan.raylibrary.activity.tasks;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.contacts.ContactsStore;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.Task;
import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFEditText;

public class ArchivedTaskDetails extends RayBaseActivity {

    private Task task;
    private TasksManager tasksManager;

    private EditText addDueDate;
    private TextView addAssignee;
    private TextView createdBy;
    private FFEditText taskTitle;
    private TextView createdOn;
    private EditText additionalInfo;
    /**
     * Shows the done state only; GUI makes it unclickable, so it cannot be toggled.
     */
    private CheckBox checkBox;

    /**
     * doneBy and doneOn hold the closer's name and the close date. The "Field" views are their
     * labels, and the separators are shown together with them.
     */
    private TextView doneBy;
    private TextView doneByField;
    private View doneBySeperator;

    private TextView doneOn;
    private TextView doneOnField;
    private View doneOnSeperator;


    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        if (getIntent().hasExtra("task"))
            task = (Task) getIntent().getSerializableExtra("task");

    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        doneBy = findViewById(R.id.textview_done_by);
        doneByField = findViewById(R.id.textview_done_by_field);
        doneBySeperator  = findViewById(R.id.seperator_view_done_by);

        doneOn = findViewById(R.id.textview_done_on);
        doneOnField = findViewById(R.id.textview_done_on_field);
        doneOnSeperator = findViewById(R.id.seperator_view_done);
        toolbar.setSeparatorVisibility(View.GONE);

        checkBox =  findViewById(R.id.task_checkBox);
        checkBox.setClickable(false);
        taskTitle = findViewById(R.id.task_title);
        additionalInfo = findViewById(R.id.edit_text_task_additional_info);
        addDueDate = findViewById(R.id.edit_text_add_due_date);
        addAssignee = findViewById(R.id.text_view_add_assignee);
        createdBy = findViewById(R.id.textview_created_by);
        createdOn = findViewById(R.id.textview_created_on);

        // Every editable view is made non-focusable, disabled and set to half alpha, so the shared
        // edit layout reads as display-only and cannot be typed into.
        additionalInfo.setFocusable(false);
        taskTitle.setFocusable(false);
        addDueDate.setFocusable(false);
        addAssignee.setFocusable(false);

        additionalInfo.setClickable(false);
        additionalInfo.setEnabled(false);
        additionalInfo.setAlpha(0.5f);

        taskTitle.setClickable(false);
        taskTitle.setAlpha(0.5f);
        taskTitle.setEnabled(false);

        addDueDate.setClickable(false);
        addDueDate.setAlpha(0.5f);
        addDueDate.setEnabled(false);

        addAssignee.setClickable(false);
        addAssignee.setAlpha(0.5f);
        addAssignee.setEnabled(false);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // The manager gets the toolbar so that it can set up the toolbar for this task, and it
        // also formats every date on this screen.
        tasksManager = new TasksManager(mContext, toolbar);
        tasksManager.toolbarOneItem(0, task, 1);

        taskTitle.setText(task.getTitle());

        // A due date is shown only when the task has one; otherwise the field keeps its empty
        // text, and the branch below tints its icon neutral.
        if (task.getDueDate() != null) {
            addDueDate.setText(tasksManager.getDate(task.getDueDate() * 1000));
            addDueDate.setTextColor(MaterialColors.getColor(addDueDate, R.attr.colorPrimary));
        }

        // The icon tint follows whether the field has text: the theme's colorPrimary when a date
        // is shown and color_neutral when it is empty.
        if (addDueDate != null && !addDueDate.getText().toString().equals("")) {
            Drawable imgIcon = ContextCompat.getDrawable(this, R.drawable.icon_due_date);
            if (imgIcon != null) {
                imgIcon.setColorFilter(MaterialColors.getColor(addDueDate, R.attr.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }

            addDueDate.setCompoundDrawablesRelativeWithIntrinsicBounds(imgIcon, null, null, null);
        }else {
            Drawable imgIcon = ContextCompat.getDrawable(this, R.drawable.icon_due_date);
            imgIcon.setColorFilter(mContext.getResources().getColor(R.color.color_neutral), PorterDuff.Mode.SRC_ATOP);
            addDueDate.setCompoundDrawablesRelativeWithIntrinsicBounds(imgIcon, null, null, null);
        }

        if (task.getDescription() != null)
            additionalInfo.setText(task.getDescription());

        // Only an isDone value of 1 counts as completed; any other value shows the canceled block.
        if (task.getIsDone() == 1) {
            checkBox.setChecked(true);
            // OR-ing the flag adds strike-through and keeps the other paint flags; the AND-NOT in
            // the else branch removes only that flag.
            taskTitle.setPaintFlags(taskTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            setDoneLayout();
        } else {
            checkBox.setChecked(false);
            taskTitle.setPaintFlags(taskTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            setCanceledLayout();
        }

        if (task.getAssignee() != null) {
            // The name shown is the nickname found in ContactsStore by the assignee's JID, not a
            // name stored on the task.
            User assigne = ContactsStore.getInstance().getContactByJID(task.getAssignee().getJid());
            addAssignee.setText(assigne.getNickname());
        }

        // Uses the same rule as the due date: a primary-tinted text and icon when a name was set,
        // and a neutral icon otherwise.
        if (addAssignee != null && !addAssignee.getText().toString().equals("")) {
            addAssignee.setTextColor(MaterialColors.getColor(addAssignee, R.attr.colorPrimary));
            Drawable imgIcon = ContextCompat.getDrawable(this, R.drawable.icon_assignee);
            if (imgIcon != null) {
                imgIcon.setColorFilter(MaterialColors.getColor(addDueDate, R.attr.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
            addAssignee.setCompoundDrawablesRelativeWithIntrinsicBounds(imgIcon, null, null, null);

        } else {
            Drawable imgIcon = ContextCompat.getDrawable(this, R.drawable.icon_assignee);
            imgIcon.setColorFilter(mContext.getResources().getColor(R.color.color_neutral), PorterDuff.Mode.SRC_ATOP);
            addAssignee.setCompoundDrawablesRelativeWithIntrinsicBounds(imgIcon, null, null, null);
        }

        createdBy.setText(task.getCreator().getFullname());
        // The creation date comes from the submit date, multiplied by 1000 like the other dates.
        createdOn.setText(tasksManager.getDate(task.getSubmitDate() * 1000));
    }

    private void setDoneLayout() {
        // Fills the close block with completion labels, icons, the closed date and the closing
        // user, and makes all of its views visible. The label text color is left as it is.
        doneOnField.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.completed_on), null, null, null);
        doneOnField.setText(getString(R.string.completed_on));
        doneOnField.setVisibility(View.VISIBLE);
        doneOnSeperator.setVisibility(View.VISIBLE);

        doneOn.setText(tasksManager.getDate(task.getClosedDate() * 1000));
        doneOn.setVisibility(View.VISIBLE);

        doneBy.setText(task.getClosingUser().getFullname());
        doneBy.setVisibility(View.VISIBLE);

        doneByField.setText(getString(R.string.completed_by));
        doneByField.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.completed_by), null, null, null);
        doneByField.setVisibility(View.VISIBLE);
        doneBySeperator.setVisibility(View.VISIBLE);
    }

    private void setCanceledLayout() {

        // The labels use the theme's colorError, and the date and user come from the cancel fields
        // instead of the closing ones.
        doneOnField.setTextColor(MaterialColors.getColor(doneOnField, R.attr.colorError));
        doneOnField.setText(getString(R.string.canceled_on));
        doneOnField.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.canceled_on),  null, null, null);
        doneOnField.setVisibility(View.VISIBLE);
        doneOnSeperator.setVisibility(View.VISIBLE);

        doneOn.setText(tasksManager.getDate(task.getCanceledDate() * 1000));
        doneOn.setVisibility(View.VISIBLE);

        doneBy.setText(task.getCanceleUser().getFullname());
        doneBy.setVisibility(View.VISIBLE);

        doneByField.setTextColor(MaterialColors.getColor(doneByField, R.attr.colorError));
        doneByField.setText(getString(R.string.canceled_by));
        doneByField.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_canceled_by_outlined), null, null, null);
        doneByField.setVisibility(View.VISIBLE);
        doneBySeperator.setVisibility(View.VISIBLE);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.archived_task_details), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        // Uses the same layout as the edit-task screen, which is why GUI disables and dims its
        // editable views.
        return R.layout.activity_edit_task;
    }
}

/*
 * View binding for the edit-task layout: an immutable holder of direct references to the layout's
 * views, built without any data-binding runtime. The inflate overloads inflate
 * R.layout.activity_edit_task, attach it to a parent if asked, and then call bind. bind looks up
 * each required view under the root in a fixed order and wraps the included toolbar in a
 * RayToolbarBinding. It then builds the holder with the root cast to RelativeLayout. A binding is
 * only built when every lookup succeeds; otherwise bind throws a NullPointerException that names
 * the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFEditText;

public final class ActivityEditTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to RelativeLayout, so a layout
   * with a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field can be marked NonNull because bind returns before building the holder if any
   * lookup comes back null.
   */
  @NonNull
  public final EditText editTextAddDueDate;

  @NonNull
  public final EditText editTextTaskAdditionalInfo;

  @NonNull
  public final AppCompatImageView imageViewCancelAssignee;

  @NonNull
  public final AppCompatImageView imageViewCancelDate;

  @NonNull
  public final RelativeLayout relativeLayoutAddDueDate;

  @NonNull
  public final RelativeLayout relativeLayoutDueDateAndAssignee;

  @NonNull
  public final RelativeLayout relativeLayoutTaskEditPage;

  @NonNull
  public final RelativeLayout relativeLayoutTaskTitle;

  @NonNull
  public final RelativeLayout relativeLayoutTextFields;

  @NonNull
  public final MaterialDivider seperatorView;

  @NonNull
  public final MaterialDivider seperatorViewDateAssignee;

  @NonNull
  public final MaterialDivider seperatorViewDone;

  @NonNull
  public final MaterialDivider seperatorViewDoneBy;

  @NonNull
  public final MaterialDivider seperatorViewTitle;

  @NonNull
  public final CardView taskCardViewDateAssignee;

  @NonNull
  public final CardView taskCardViewInfo;

  @NonNull
  public final CheckBox taskCheckBox;

  @NonNull
  public final FFEditText taskTitle;

  @NonNull
  public final TextView textViewAddAssignee;

  @NonNull
  public final TextView textviewCreatedBy;

  @NonNull
  public final TextView textviewCreatedByField;

  @NonNull
  public final TextView textviewCreatedOn;

  @NonNull
  public final TextView textviewCreatedOnField;

  @NonNull
  public final TextView textviewDoneBy;

  @NonNull
  public final TextView textviewDoneByField;

  @NonNull
  public final TextView textviewDoneOn;

  @NonNull
  public final TextView textviewDoneOnField;

  /**
   * Nested binding for the included toolbar layout; its child views are reached through it rather
   * than directly here.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Private so that bind is the only way to build a holder, and bind only calls it after every
   * view has been found; the constructor itself stores the references without checks.
   */
  private ActivityEditTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextAddDueDate, @NonNull EditText editTextTaskAdditionalInfo,
      @NonNull AppCompatImageView imageViewCancelAssignee,
      @NonNull AppCompatImageView imageViewCancelDate,
      @NonNull RelativeLayout relativeLayoutAddDueDate,
      @NonNull RelativeLayout relativeLayoutDueDateAndAssignee,
      @NonNull RelativeLayout relativeLayoutTaskEditPage,
      @NonNull RelativeLayout relativeLayoutTaskTitle, @NonNull RelativeLayout relativeLayoutTextFields,
      @NonNull MaterialDivider seperatorView, @NonNull MaterialDivider seperatorViewDateAssignee,
      @NonNull MaterialDivider seperatorViewDone, @NonNull MaterialDivider seperatorViewDoneBy,
      @NonNull MaterialDivider seperatorViewTitle, @NonNull CardView taskCardViewDateAssignee,
      @NonNull CardView taskCardViewInfo, @NonNull CheckBox taskCheckBox,
      @NonNull FFEditText taskTitle, @NonNull TextView textViewAddAssignee,
      @NonNull TextView textviewCreatedBy, @NonNull TextView textviewCreatedByField,
      @NonNull TextView textviewCreatedOn, @NonNull TextView textviewCreatedOnField,
      @NonNull TextView textviewDoneBy, @NonNull TextView textviewDoneByField,
      @NonNull TextView textviewDoneOn, @NonNull TextView textviewDoneOnField,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.editTextAddDueDate = editTextAddDueDate;
    this.editTextTaskAdditionalInfo = editTextTaskAdditionalInfo;
    this.imageViewCancelAssignee = imageViewCancelAssignee;
    this.imageViewCancelDate = imageViewCancelDate;
    this.relativeLayoutAddDueDate = relativeLayoutAddDueDate;
    this.relativeLayoutDueDateAndAssignee = relativeLayoutDueDateAndAssignee;
    this.relativeLayoutTaskEditPage = relativeLayoutTaskEditPage;
    this.relativeLayoutTaskTitle = relativeLayoutTaskTitle;
    this.relativeLayoutTextFields = relativeLayoutTextFields;
    this.seperatorView = seperatorView;
    this.seperatorViewDateAssignee = seperatorViewDateAssignee;
    this.seperatorViewDone = seperatorViewDone;
    this.seperatorViewDoneBy = seperatorViewDoneBy;
    this.seperatorViewTitle = seperatorViewTitle;
    this.taskCardViewDateAssignee = taskCardViewDateAssignee;
    this.taskCardViewInfo = taskCardViewInfo;
    this.taskCheckBox = taskCheckBox;
    this.taskTitle = taskTitle;
    this.textViewAddAssignee = textViewAddAssignee;
    this.textviewCreatedBy = textviewCreatedBy;
    this.textviewCreatedByField = textviewCreatedByField;
    this.textviewCreatedOn = textviewCreatedOn;
    this.textviewCreatedOnField = textviewCreatedOnField;
    this.textviewDoneBy = textviewDoneBy;
    this.textviewDoneByField = textviewDoneByField;
    this.textviewDoneOn = textviewDoneOn;
    this.textviewDoneOnField = textviewDoneOnField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, which the caller passes to setContentView or adds to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the view can be bound before it is added; the
    // parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_task, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      // addView appends the root after any children the parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // error path below.
    missingId: {
      // id is updated before each lookup, so after a break it holds the id of the view that failed
      // and nothing later is checked.
      id = R.id.edit_text_add_due_date;
      // findChildViewById searches the views under rootView and infers its return type from the
      // variable; a view with this id but of another class throws ClassCastException instead of
      // reaching the missing-view path.
      EditText editTextAddDueDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddDueDate == null) {
        break missingId;
      }

      id = R.id.edit_text_task_additional_info;
      EditText editTextTaskAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextTaskAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.imageView_cancel_assignee;
      AppCompatImageView imageViewCancelAssignee = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelAssignee == null) {
        break missingId;
      }

      id = R.id.imageView_cancel_date;
      AppCompatImageView imageViewCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelDate == null) {
        break missingId;
      }

      id = R.id.relativeLayout_add_due_date;
      RelativeLayout relativeLayoutAddDueDate = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAddDueDate == null) {
        break missingId;
      }

      id = R.id.relative_layout_due_date_and_assignee;
      RelativeLayout relativeLayoutDueDateAndAssignee = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDueDateAndAssignee == null) {
        break missingId;
      }

      id = R.id.relative_layout_task_edit_page;
      RelativeLayout relativeLayoutTaskEditPage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTaskEditPage == null) {
        break missingId;
      }

      id = R.id.relative_layout_task_title;
      RelativeLayout relativeLayoutTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTaskTitle == null) {
        break missingId;
      }

      id = R.id.relative_layout_text_fields;
      RelativeLayout relativeLayoutTextFields = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTextFields == null) {
        break missingId;
      }

      id = R.id.seperator_view;
      MaterialDivider seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.seperator_view_date_assignee;
      MaterialDivider seperatorViewDateAssignee = ViewBindings.findChildViewById(rootView, id);
      if (seperatorViewDateAssignee == null) {
        break missingId;
      }

      id = R.id.seperator_view_done;
      MaterialDivider seperatorViewDone = ViewBindings.findChildViewById(rootView, id);
      if (seperatorViewDone == null) {
        break missingId;
      }

      id = R.id.seperator_view_done_by;
      MaterialDivider seperatorViewDoneBy = ViewBindings.findChildViewById(rootView, id);
      if (seperatorViewDoneBy == null) {
        break missingId;
      }

      id = R.id.seperator_view_title;
      MaterialDivider seperatorViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (seperatorViewTitle == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported; with both task_cardView_date_assignee and task_title absent, the message names
      // task_cardView_date_assignee.
      id = R.id.task_cardView_date_assignee;
      CardView taskCardViewDateAssignee = ViewBindings.findChildViewById(rootView, id);
      if (taskCardViewDateAssignee == null) {
        break missingId;
      }

      id = R.id.task_cardView_info;
      CardView taskCardViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (taskCardViewInfo == null) {
        break missingId;
      }

      id = R.id.task_checkBox;
      CheckBox taskCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (taskCheckBox == null) {
        break missingId;
      }

      id = R.id.task_title;
      // The view with id task_title must be an FFEditText; a plain EditText there fails with
      // ClassCastException.
      FFEditText taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.text_view_add_assignee;
      TextView textViewAddAssignee = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddAssignee == null) {
        break missingId;
      }

      id = R.id.textview_created_by;
      TextView textviewCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreatedBy == null) {
        break missingId;
      }

      id = R.id.textview_created_by_field;
      TextView textviewCreatedByField = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreatedByField == null) {
        break missingId;
      }

      id = R.id.textview_created_on;
      TextView textviewCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreatedOn == null) {
        break missingId;
      }

      id = R.id.textview_created_on_field;
      TextView textviewCreatedOnField = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreatedOnField == null) {
        break missingId;
      }

      id = R.id.textview_done_by;
      TextView textviewDoneBy = ViewBindings.findChildViewById(rootView, id);
      if (textviewDoneBy == null) {
        break missingId;
      }

      id = R.id.textview_done_by_field;
      TextView textviewDoneByField = ViewBindings.findChildViewById(rootView, id);
      if (textviewDoneByField == null) {
        break missingId;
      }

      id = R.id.textview_done_on;
      TextView textviewDoneOn = ViewBindings.findChildViewById(rootView, id);
      if (textviewDoneOn == null) {
        break missingId;
      }

      id = R.id.textview_done_on_field;
      TextView textviewDoneOnField = ViewBindings.findChildViewById(rootView, id);
      if (textviewDoneOnField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is the root of an included layout, and
      // its own binding is built from it next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception that RayToolbarBinding.bind throws leaves this method, and no
      // ActivityEditTaskBinding is built.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Reached only when every lookup above returned a view; this is the only successful return
      // path.
      return new ActivityEditTaskBinding((RelativeLayout) rootView, editTextAddDueDate,
          editTextTaskAdditionalInfo, imageViewCancelAssignee, imageViewCancelDate,
          relativeLayoutAddDueDate, relativeLayoutDueDateAndAssignee, relativeLayoutTaskEditPage,
          relativeLayoutTaskTitle, relativeLayoutTextFields, seperatorView, seperatorViewDateAssignee,
          seperatorViewDone, seperatorViewDoneBy, seperatorViewTitle, taskCardViewDateAssignee,
          taskCardViewInfo, taskCheckBox, taskTitle, textViewAddAssignee, textviewCreatedBy,
          textviewCreatedByField, textviewCreatedOn, textviewCreatedOnField, textviewDoneBy,
          textviewDoneByField, textviewDoneOn, textviewDoneOnField, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // "package:id/name" string, so a missing textview_done_on view is reported by its name rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a holder with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

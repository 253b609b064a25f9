/*
 * Binds the create-assigned-task layout: two edit fields for due date and additional info, two
 * cancel icons, three constraint containers, two dividers, two cards, a title, an add-assignee
 * text and the toolbar. inflate builds the tree and passes its root to bind. bind looks up each
 * child under the root and builds the binding only if all fourteen are found. The toolbar's view
 * is found like the rest but stored as a RayToolbarBinding built from it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityCreateAssignedTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextAddDueDate;

  @NonNull
  public final EditText editTextTaskAdditionalInfo;

  @NonNull
  public final AppCompatImageView imageViewCancelAssignee;

  @NonNull
  public final AppCompatImageView imageViewCancelDate;

  @NonNull
  public final ConstraintLayout relativeLayoutAddDueDate;

  @NonNull
  public final ConstraintLayout relativeLayoutDueDateAndAssignee;

  /**
   * Found as a descendant, not the root. The root is a separate ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutTaskEditPage;

  @NonNull
  public final MaterialDivider seperatorViewDateAssignee;

  @NonNull
  public final MaterialDivider seperatorViewTitle;

  @NonNull
  public final CardView taskCardViewDateAssignee;

  @NonNull
  public final CardView taskCardViewInfo;

  @NonNull
  public final FFTextView taskTitle;

  /**
   * A plain TextView, unlike taskTitle, which is an FFTextView. The lookup's generic result is
   * cast to whatever type is declared here, so the declared type must match the layout.
   */
  @NonNull
  public final TextView textViewAddAssignee;

  /**
   * A nested binding, not a view, built by RayToolbarBinding.bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Private, so instances exist only through bind, after every lookup has returned non-null.
   */
  private ActivityCreateAssignedTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextAddDueDate, @NonNull EditText editTextTaskAdditionalInfo,
      @NonNull AppCompatImageView imageViewCancelAssignee,
      @NonNull AppCompatImageView imageViewCancelDate,
      @NonNull ConstraintLayout relativeLayoutAddDueDate,
      @NonNull ConstraintLayout relativeLayoutDueDateAndAssignee,
      @NonNull ConstraintLayout relativeLayoutTaskEditPage,
      @NonNull MaterialDivider seperatorViewDateAssignee,
      @NonNull MaterialDivider seperatorViewTitle, @NonNull CardView taskCardViewDateAssignee,
      @NonNull CardView taskCardViewInfo, @NonNull FFTextView taskTitle,
      @NonNull TextView textViewAddAssignee, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.editTextAddDueDate = editTextAddDueDate;
    this.editTextTaskAdditionalInfo = editTextTaskAdditionalInfo;
    this.imageViewCancelAssignee = imageViewCancelAssignee;
    this.imageViewCancelDate = imageViewCancelDate;
    this.relativeLayoutAddDueDate = relativeLayoutAddDueDate;
    this.relativeLayoutDueDateAndAssignee = relativeLayoutDueDateAndAssignee;
    this.relativeLayoutTaskEditPage = relativeLayoutTaskEditPage;
    this.seperatorViewDateAssignee = seperatorViewDateAssignee;
    this.seperatorViewTitle = seperatorViewTitle;
    this.taskCardViewDateAssignee = taskCardViewDateAssignee;
    this.taskCardViewInfo = taskCardViewInfo;
    this.taskTitle = taskTitle;
    this.textViewAddAssignee = textViewAddAssignee;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAssignedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. Attaching is a separate addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityCreateAssignedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_assigned_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAssignedTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a lookup fails and breaks out, id names
    // exactly that view for the exception.
    missingId: {
      id = R.id.edit_text_add_due_date;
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
      ConstraintLayout relativeLayoutAddDueDate = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAddDueDate == null) {
        break missingId;
      }

      id = R.id.relative_layout_due_date_and_assignee;
      ConstraintLayout relativeLayoutDueDateAndAssignee = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDueDateAndAssignee == null) {
        break missingId;
      }

      id = R.id.relative_layout_task_edit_page;
      ConstraintLayout relativeLayoutTaskEditPage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTaskEditPage == null) {
        break missingId;
      }

      id = R.id.seperator_view_date_assignee;
      MaterialDivider seperatorViewDateAssignee = ViewBindings.findChildViewById(rootView, id);
      if (seperatorViewDateAssignee == null) {
        break missingId;
      }

      id = R.id.seperator_view_title;
      MaterialDivider seperatorViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (seperatorViewTitle == null) {
        break missingId;
      }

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

      id = R.id.task_title;
      FFTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.text_view_add_assignee;
      TextView textViewAddAssignee = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddAssignee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is kept only long enough to build the nested binding,
      // not as a field of its own.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. The new binding
      // takes the place of the raw view in the constructor call.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The root is cast after all lookups, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      return new ActivityCreateAssignedTaskBinding((ConstraintLayout) rootView, editTextAddDueDate,
          editTextTaskAdditionalInfo, imageViewCancelAssignee, imageViewCancelDate,
          relativeLayoutAddDueDate, relativeLayoutDueDateAndAssignee, relativeLayoutTaskEditPage,
          seperatorViewDateAssignee, seperatorViewTitle, taskCardViewDateAssignee, taskCardViewInfo,
          taskTitle, textViewAddAssignee, binding_toolbar);
    }
    // getResourceName resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

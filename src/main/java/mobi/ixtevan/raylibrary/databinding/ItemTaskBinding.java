/*
 * Binds the item_task layout, a RelativeLayout root that holds a creator image, a card, a check
 * box, a date, initials, an inner task_item layout and a title. inflate creates the tree and hands
 * it to bind. bind looks up six children in a fixed order, stopping at the first one missing. The
 * root is also exposed as relativeLayoutTasks, so that field and getRoot are the same view. All
 * fields are final, so a binding never changes which views it points to.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView creatorImage;

  /**
   * Filled with rootView by bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout relativeLayoutTasks;

  @NonNull
  public final CardView taskCardView;

  @NonNull
  public final CheckBox taskCheckBox;

  @NonNull
  public final FFTextView taskDate;

  @NonNull
  public final TextView taskInitials;

  /**
   * Unlike relativeLayoutTasks, this RelativeLayout is a child found under the root by
   * R.id.task_item.
   */
  @NonNull
  public final RelativeLayout taskItem;

  @NonNull
  public final FFTextView taskTitle;

  private ItemTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView creatorImage, @NonNull RelativeLayout relativeLayoutTasks,
      @NonNull CardView taskCardView, @NonNull CheckBox taskCheckBox, @NonNull FFTextView taskDate,
      @NonNull TextView taskInitials, @NonNull RelativeLayout taskItem,
      @NonNull FFTextView taskTitle) {
    this.rootView = rootView;
    this.creatorImage = creatorImage;
    this.relativeLayoutTasks = relativeLayoutTasks;
    this.taskCardView = taskCardView;
    this.taskCheckBox = taskCheckBox;
    this.taskDate = taskDate;
    this.taskInitials = taskInitials;
    this.taskItem = taskItem;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, the row has no container layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's own root for bind, while parent, if given, still shapes its
    // layout params. Adding the row is done here only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The lookup order is creatorImage, task_cardView, task_checkBox, task_date, task_initials,
    // task_item, task_title. For example, if the first three exist but task_date does not, id is
    // R.id.task_date and the lookups after it never run.
    missingId: {
      id = R.id.creatorImage;
      RoundedImageView creatorImage = ViewBindings.findChildViewById(rootView, id);
      if (creatorImage == null) {
        break missingId;
      }

      // The root is reused as relativeLayoutTasks without a lookup; this cast throws
      // ClassCastException unless the root is a RelativeLayout.
      RelativeLayout relativeLayoutTasks = (RelativeLayout) rootView;

      id = R.id.task_cardView;
      CardView taskCardView = ViewBindings.findChildViewById(rootView, id);
      if (taskCardView == null) {
        break missingId;
      }

      id = R.id.task_checkBox;
      CheckBox taskCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (taskCheckBox == null) {
        break missingId;
      }

      id = R.id.task_date;
      FFTextView taskDate = ViewBindings.findChildViewById(rootView, id);
      if (taskDate == null) {
        break missingId;
      }

      id = R.id.task_initials;
      TextView taskInitials = ViewBindings.findChildViewById(rootView, id);
      if (taskInitials == null) {
        break missingId;
      }

      id = R.id.task_item;
      RelativeLayout taskItem = ViewBindings.findChildViewById(rootView, id);
      if (taskItem == null) {
        break missingId;
      }

      id = R.id.task_title;
      FFTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // rootView appears twice here, as the root and as relativeLayoutTasks.
      return new ItemTaskBinding((RelativeLayout) rootView, creatorImage, relativeLayoutTasks,
          taskCardView, taskCheckBox, taskDate, taskInitials, taskItem, taskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

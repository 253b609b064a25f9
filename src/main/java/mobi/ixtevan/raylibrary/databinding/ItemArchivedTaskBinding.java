/*
 * Wraps one inflated item_archived_task view tree so callers get typed references to its child
 * views instead of repeated lookups. Both inflate overloads build the tree and pass it to bind.
 * Bind resolves each required child by id in a fixed order and builds the object only when every
 * one is present. Otherwise it throws, naming the first absent id. The root RelativeLayout is
 * reachable through getRoot and also as relativeLayoutTasks.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemArchivedTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView creatorImage;

  /**
   * Refers to the same object as the root view: bind casts the root itself instead of searching
   * for a child with this id.
   */
  @NonNull
  public final RelativeLayout relativeLayoutTasks;

  @NonNull
  public final CardView taskCardView;

  @NonNull
  public final FFTextView taskDate;

  @NonNull
  public final TextView taskInitials;

  @NonNull
  public final RelativeLayout taskItem;

  @NonNull
  public final FFTextView taskTitle;

  private ItemArchivedTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView creatorImage, @NonNull RelativeLayout relativeLayoutTasks,
      @NonNull CardView taskCardView, @NonNull FFTextView taskDate,
      @NonNull TextView taskInitials, @NonNull RelativeLayout taskItem,
      @NonNull FFTextView taskTitle) {
    this.rootView = rootView;
    this.creatorImage = creatorImage;
    this.relativeLayoutTasks = relativeLayoutTasks;
    this.taskCardView = taskCardView;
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
  public static ItemArchivedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the new root gets no layout params from any container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchivedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the inflater uses parent only for layout params and
    // returns the item's own root rather than the parent. Attaching is then done by hand, so with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_archived_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchivedTaskBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this order, so if both creatorImage and task_date are absent, only
      // creatorImage's id appears in the exception.
      id = R.id.creatorImage;
      RoundedImageView creatorImage = ViewBindings.findChildViewById(rootView, id);
      if (creatorImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      RelativeLayout relativeLayoutTasks = (RelativeLayout) rootView;

      id = R.id.task_cardView;
      CardView taskCardView = ViewBindings.findChildViewById(rootView, id);
      if (taskCardView == null) {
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

      return new ItemArchivedTaskBinding((RelativeLayout) rootView, creatorImage,
          relativeLayoutTasks, taskCardView, taskDate, taskInitials, taskItem, taskTitle);
    }
    // Turns the numeric id into its resource name so the exception text names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

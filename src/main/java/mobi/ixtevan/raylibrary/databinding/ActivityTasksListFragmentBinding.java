/*
 * Binds the activity_tasks_list_fragment layout to typed references. inflate builds the view tree
 * and hands its root to bind, which looks up thirteen required views by id and passes them, with
 * the root, to the private constructor. A caller can also call bind directly on a tree it already
 * inflated. Instances share no state: each holds only final references fixed at construction, and
 * getRoot returns the top ConstraintLayout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityTasksListFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires. Its static type is
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There is one public final field for each id that bind looks up. None is ever null once a
   * binding exists, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextView header3;

  @NonNull
  public final ConstraintLayout relativeLayoutFooter;

  @NonNull
  public final ScrollView scrollViewTasks;

  @NonNull
  public final MaterialDivider seperatorView;

  @NonNull
  public final ImageButton submitTask;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshTaskLayout;

  @NonNull
  public final FFEditText taskEdit;

  @NonNull
  public final RecyclerView taskListDay;

  @NonNull
  public final RecyclerView taskListPast;

  @NonNull
  public final RecyclerView taskListRecent;

  @NonNull
  public final FFTextView textViewLabel;

  /**
   * Private, so every instance goes through bind, which ensures the non-null references the
   * annotations promise.
   */
  private ActivityTasksListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView header1, @NonNull TextView header2, @NonNull TextView header3,
      @NonNull ConstraintLayout relativeLayoutFooter, @NonNull ScrollView scrollViewTasks,
      @NonNull MaterialDivider seperatorView, @NonNull ImageButton submitTask,
      @NonNull SwipeRefreshLayout swipeRefreshTaskLayout, @NonNull FFEditText taskEdit,
      @NonNull RecyclerView taskListDay, @NonNull RecyclerView taskListPast,
      @NonNull RecyclerView taskListRecent, @NonNull FFTextView textViewLabel) {
    this.rootView = rootView;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.relativeLayoutFooter = relativeLayoutFooter;
    this.scrollViewTasks = scrollViewTasks;
    this.seperatorView = seperatorView;
    this.submitTask = submitTask;
    this.swipeRefreshTaskLayout = swipeRefreshTaskLayout;
    this.taskEdit = taskEdit;
    this.taskListDay = taskListDay;
    this.taskListPast = taskListPast;
    this.taskListRecent = taskListRecent;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasksListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller
    // attaches it later itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true. The parent only supplies the root's
    // layout params, and attaching is left to addView below. That way bind receives the layout's
    // own root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_tasks_list_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // view not found. For example, if header1 through seperatorView exist but submit_Task is
    // absent, the block exits at the seventh check and the message names R.id.submit_Task's
    // resource.
    missingId: {
      id = R.id.header1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header3;
      TextView header3 = ViewBindings.findChildViewById(rootView, id);
      if (header3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout_footer;
      ConstraintLayout relativeLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFooter == null) {
        break missingId;
      }

      id = R.id.scrollView_tasks;
      ScrollView scrollViewTasks = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTasks == null) {
        break missingId;
      }

      id = R.id.seperator_view;
      MaterialDivider seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.submit_Task;
      ImageButton submitTask = ViewBindings.findChildViewById(rootView, id);
      if (submitTask == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_task_layout;
      SwipeRefreshLayout swipeRefreshTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshTaskLayout == null) {
        break missingId;
      }

      id = R.id.taskEdit;
      FFEditText taskEdit = ViewBindings.findChildViewById(rootView, id);
      if (taskEdit == null) {
        break missingId;
      }

      id = R.id.taskListDay;
      RecyclerView taskListDay = ViewBindings.findChildViewById(rootView, id);
      if (taskListDay == null) {
        break missingId;
      }

      id = R.id.taskListPast;
      RecyclerView taskListPast = ViewBindings.findChildViewById(rootView, id);
      if (taskListPast == null) {
        break missingId;
      }

      id = R.id.taskListRecent;
      RecyclerView taskListRecent = ViewBindings.findChildViewById(rootView, id);
      if (taskListRecent == null) {
        break missingId;
      }

      id = R.id.textView_label;
      FFTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityTasksListFragmentBinding((ConstraintLayout) rootView, header1, header2,
          header3, relativeLayoutFooter, scrollViewTasks, seperatorView, submitTask,
          swipeRefreshTaskLayout, taskEdit, taskListDay, taskListPast, taskListRecent,
          textViewLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // failure is reported as a NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_archived_task_list_fragment layout, a RelativeLayout with a swipe-to-refresh
 * container, a task RecyclerView and a label, to typed fields. inflate loads the layout without
 * attaching it, attaches it when asked and passes its top view to bind. bind checks the three ids
 * in order and throws at the first view it cannot find, naming that id, so callers receive either
 * a fully populated binding or an exception. Unlike the activity bindings in this package, it
 * holds no toolbar.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityArchivedTaskListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The refresh container and the list are stored as separate fields, so callers can stop the
   * refresh indicator and update the list without searching the hierarchy again.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshTaskLayout;

  @NonNull
  public final RecyclerView taskListRecent;

  @NonNull
  public final FFTextView textViewLabel;

  private ActivityArchivedTaskListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshTaskLayout, @NonNull RecyclerView taskListRecent,
      @NonNull FFTextView textViewLabel) {
    this.rootView = rootView;
    this.swipeRefreshTaskLayout = swipeRefreshTaskLayout;
    this.taskListRecent = taskListRecent;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivedTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivedTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here, so the method returns the
    // layout root even when the layout is added to parent.
    View root = inflater.inflate(R.layout.activity_archived_task_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivedTaskListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view; with
    // swipe_refresh_task_layout absent, the later ids are never checked.
    missingId: {
      id = R.id.swipe_refresh_task_layout;
      SwipeRefreshLayout swipeRefreshTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshTaskLayout == null) {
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

      // The cast requires the root to be a RelativeLayout; another root type fails here with
      // ClassCastException after all three lookups have passed.
      return new ActivityArchivedTaskListFragmentBinding((RelativeLayout) rootView,
          swipeRefreshTaskLayout, taskListRecent, textViewLabel);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

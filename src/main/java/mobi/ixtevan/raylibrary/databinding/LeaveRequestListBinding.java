/*
 * Binds the leave request list screen: a RelativeLayout root containing an inner RelativeLayout, a
 * LoaderView, a ScrollView and a label FFTextView. The inflate overloads inflate
 * leave_request_list detached, optionally attach it to the parent, and then call bind. bind
 * requires all four children and throws on the first missing one. Every field is final and set
 * once, so a new binding is needed for each inflated tree.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.rayui.FFTextView;

public final class LeaveRequestListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLeaveRequestList;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final ScrollView scrollViewLeaveRequestList;

  @NonNull
  public final FFTextView textViewLabel;

  private LeaveRequestListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLeaveRequestList, @NonNull LoaderView loader,
      @NonNull ScrollView scrollViewLeaveRequestList, @NonNull FFTextView textViewLabel) {
    this.rootView = rootView;
    this.layoutLeaveRequestList = layoutLeaveRequestList;
    this.loader = loader;
    this.scrollViewLeaveRequestList = scrollViewLeaveRequestList;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually keeps one code path for both cases;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.leave_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveRequestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that failed. For
    // example, if the loader is missing, the exception reports R.id.loader even when the later
    // ScrollView and label would also be missing.
    missingId: {
      id = R.id.layout_leave_request_list;
      RelativeLayout layoutLeaveRequestList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaveRequestList == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.scrollView_leave_request_list;
      ScrollView scrollViewLeaveRequestList = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLeaveRequestList == null) {
        break missingId;
      }

      id = R.id.textView_label;
      FFTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; other root types fail this cast with
      // ClassCastException.
      return new LeaveRequestListBinding((RelativeLayout) rootView, layoutLeaveRequestList, loader,
          scrollViewLeaveRequestList, textViewLabel);
    }
    // Reached only through a break; id then holds the last id assigned, which is always the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

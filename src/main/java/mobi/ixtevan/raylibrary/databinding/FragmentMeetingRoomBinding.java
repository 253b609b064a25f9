/*
 * Binds the fragment_meeting_room layout to an object holding its RecyclerView list and its
 * FFTextView label, with the root exposed through getRoot. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and then delegate to bind. bind
 * succeeds only when both child views are found.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentMeetingRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView meetingRoomList;

  @NonNull
  public final FFTextView textViewLabel;

  /**
   * Reached only from bind, after both views have been checked for null.
   */
  private FragmentMeetingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView meetingRoomList, @NonNull FFTextView textViewLabel) {
    this.rootView = rootView;
    this.meetingRoomList = meetingRoomList;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added explicitly
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meeting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingRoomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    // id is set before each lookup, so when the label is absent the loop breaks with id equal to
    // R.id.textView_label and the list is never returned.
    missingId: {
      id = R.id.meetingRoomList;
      RecyclerView meetingRoomList = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomList == null) {
        break missingId;
      }

      id = R.id.textView_label;
      FFTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated top view is not a ConstraintLayout.
      return new FragmentMeetingRoomBinding((ConstraintLayout) rootView, meetingRoomList,
          textViewLabel);
    }
    // Turns the stored numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

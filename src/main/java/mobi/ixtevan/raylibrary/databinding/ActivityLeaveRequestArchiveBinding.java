/*
 * Binds the leave-request archive screen: a RelativeLayout root holding a LinearLayout, three text
 * views and an included toolbar. inflate builds R.layout.activity_leave_request_archive and passes
 * the root to bind. bind finds each child by id. For the toolbar, it finds the toolbar's root view
 * and hands it to RayToolbarBinding.bind, storing the nested binding that call returns. Any lookup
 * that returns null ends in an exception instead of a partial binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityLeaveRequestArchiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutLeaveRequest;

  @NonNull
  public final FFTextView textViewLabel;

  @NonNull
  public final FFTextView textViewMyRequests;

  @NonNull
  public final FFTextView textViewTeamRequests;

  /**
   * Held as the toolbar layout's own binding type, built from the view found under R.id.toolbar,
   * rather than as a plain View.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityLeaveRequestArchiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutLeaveRequest, @NonNull FFTextView textViewLabel,
      @NonNull FFTextView textViewMyRequests, @NonNull FFTextView textViewTeamRequests,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutLeaveRequest = layoutLeaveRequest;
    this.textViewLabel = textViewLabel;
    this.textViewMyRequests = textViewMyRequests;
    this.textViewTeamRequests = textViewTeamRequests;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveRequestArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveRequestArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is this layout's RelativeLayout. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_leave_request_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveRequestArchiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_leave_request;
      LinearLayout layoutLeaveRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaveRequest == null) {
        break missingId;
      }

      id = R.id.textView_label;
      FFTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textView_my_requests;
      FFTextView textViewMyRequests = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyRequests == null) {
        break missingId;
      }

      id = R.id.textView_team_requests;
      FFTextView textViewTeamRequests = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeamRequests == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its id is checked here. Binding its
      // contents is delegated to RayToolbarBinding.bind, and anything that call throws propagates
      // out of this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLeaveRequestArchiveBinding((RelativeLayout) rootView, layoutLeaveRequest,
          textViewLabel, textViewMyRequests, textViewTeamRequests, binding_toolbar);
    }
    // Reached only through a break, so id is the first id whose lookup returned null. For example,
    // it is R.id.toolbar when the four earlier views exist but no toolbar does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

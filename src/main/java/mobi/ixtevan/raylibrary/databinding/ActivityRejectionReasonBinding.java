/*
 * Binds the rejection reason screen. inflate parses activity_rejection_reason, and bind finds,
 * under a RelativeLayout root, a leave-request button, a reason edit text and the included
 * toolbar, which is stored as a RayToolbarBinding. Lookups stop at the first absent view and throw
 * a NullPointerException naming its id, so a built instance has every field set.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;

/**
 * A view binding class for the layout resource {@code activity_rejection_reason.xml}.
 */
public final class ActivityRejectionReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FFButton buttonLeaveRequest;

  @NonNull
  public final FFEditText editTextReasonForRejection;

  /**
   * This is the included toolbar's binding, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityRejectionReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull FFButton buttonLeaveRequest, @NonNull FFEditText editTextReasonForRejection,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonLeaveRequest = buttonLeaveRequest;
    this.editTextReasonForRejection = editTextReasonForRejection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rejection_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectionReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This view is checked first, so if both it and the edit text are missing, the message names
      // button_leave_request.
      id = R.id.button_leave_request;
      FFButton buttonLeaveRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeaveRequest == null) {
        break missingId;
      }

      id = R.id.editText_reason_for_rejection;
      FFEditText editTextReasonForRejection = ViewBindings.findChildViewById(rootView, id);
      if (editTextReasonForRejection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The cast is unchecked, so a root that is not a RelativeLayout throws a ClassCastException
      // instead of the missing-view error.
      return new ActivityRejectionReasonBinding((RelativeLayout) rootView, buttonLeaveRequest,
          editTextReasonForRejection, binding_toolbar);
    }
    // This is reached only through a break. getResourceName turns the failing id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the select-user layout, a LinearLayout root with a FrameLayout and four text views found
 * by ID. The inflate methods create the tree and pass its root to bind. bind checks the five IDs
 * in order and builds a binding only when all are present. A missing ID stops the checks and is
 * reported by resource name in a NullPointerException, so a returned binding has no null field.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class LayoutSubscriptionSelectUserViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llSubscribers;

  @NonNull
  public final TextView tvAssignWarning;

  @NonNull
  public final TextView tvSelectLabel;

  @NonNull
  public final TextView tvSelectUsers;

  @NonNull
  public final TextView tvSelected;

  /**
   * Private, and bind is the only caller, so each argument has already been found before the
   * object exists.
   */
  private LayoutSubscriptionSelectUserViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llSubscribers, @NonNull TextView tvAssignWarning,
      @NonNull TextView tvSelectLabel, @NonNull TextView tvSelectUsers,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.llSubscribers = llSubscribers;
    this.tvAssignWarning = tvAssignWarning;
    this.tvSelectLabel = tvSelectLabel;
    this.tvSelectUsers = tvSelectUsers;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionSelectUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionSelectUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back for bind.
    // With attachToParent true the root is added next, and a null parent fails there.
    View root = inflater.inflate(R.layout.layout_subscription_select_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionSelectUserViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSubscribers;
      FrameLayout llSubscribers = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribers == null) {
        break missingId;
      }

      id = R.id.tvAssignWarning;
      TextView tvAssignWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignWarning == null) {
        break missingId;
      }

      id = R.id.tvSelectLabel;
      TextView tvSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectUsers;
      TextView tvSelectUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUsers == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type raises ClassCastException only after all
      // five children were found.
      return new LayoutSubscriptionSelectUserViewBinding((LinearLayout) rootView, llSubscribers,
          tvAssignWarning, tvSelectLabel, tvSelectUsers, tvSelected);
    }
    // With llSubscribers present and tvAssignWarning absent, id is tvAssignWarning's ID and the
    // three later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

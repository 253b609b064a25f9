/*
 * Binds the subscription details footer: a LinearLayout root holding a button, a switch, a nested
 * LinearLayout and three text views. The inflate methods create the tree and defer to bind. bind
 * checks six IDs in turn and builds the binding only when every one is found. Any gap ends the
 * search and throws with that ID's resource name, so a returned binding never holds a null field.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import mobi.ixtevan.raylibrary.R;

public final class LayoutSubscriptionDetailsFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final MaterialSwitch switchRenew;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvSubscribedWarning;

  @NonNull
  public final TextView tvSubscriptionPaymentWarning;

  /**
   * Takes the root plus the six children in declaration order. It is private, so only bind
   * constructs it, after checking each view.
   */
  private LayoutSubscriptionDetailsFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnProceed, @NonNull LinearLayout llSwitch,
      @NonNull MaterialSwitch switchRenew, @NonNull TextView tvRenew,
      @NonNull TextView tvSubscribedWarning, @NonNull TextView tvSubscriptionPaymentWarning) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.llSwitch = llSwitch;
    this.switchRenew = switchRenew;
    this.tvRenew = tvRenew;
    this.tvSubscribedWarning = tvSubscribedWarning;
    this.tvSubscriptionPaymentWarning = tvSubscriptionPaymentWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionDetailsFooterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionDetailsFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the footer's root as the result even when a parent is given, so layout
    // parameters come from parent without attaching. Attachment follows through addView, which
    // fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_subscription_details_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionDetailsFooterViewBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: every break skips the return and lands on the error path, with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.btnProceed;
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.switchRenew;
      MaterialSwitch switchRenew = ViewBindings.findChildViewById(rootView, id);
      if (switchRenew == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tvSubscribedWarning;
      TextView tvSubscribedWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedWarning == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPaymentWarning;
      TextView tvSubscriptionPaymentWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPaymentWarning == null) {
        break missingId;
      }

      // The root is cast here, only after all six lookups, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-ID error.
      return new LayoutSubscriptionDetailsFooterViewBinding((LinearLayout) rootView, btnProceed,
          llSwitch, switchRenew, tvRenew, tvSubscribedWarning, tvSubscriptionPaymentWarning);
    }
    // For example, with btnProceed, llSwitch and switchRenew found but tvRenew missing, the
    // message names tvRenew and the two warning views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

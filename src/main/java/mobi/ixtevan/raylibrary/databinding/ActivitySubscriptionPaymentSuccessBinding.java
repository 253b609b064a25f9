/*
 * Inflates the payment-success layout and binds its done button, close image and reference-id text
 * into final fields reached through one object. Both inflate overloads call bind, which checks the
 * three ids in order and throws as soon as one is missing; getRoot returns the ConstraintLayout
 * root.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ActivitySubscriptionPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvReferenceId;

  private ActivitySubscriptionPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvReferenceId) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
    this.tvReferenceId = tvReferenceId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionPaymentSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. It is added to the parent by
    // hand when asked, then bound.
    View root = inflater.inflate(R.layout.activity_subscription_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionPaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it still names the view that was not found.
    // With btnDone present but ivClose absent, the message reports the resource name of
    // R.id.ivClose.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvReferenceId;
      TextView tvReferenceId = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceId == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, the type getRoot promises.
      return new ActivitySubscriptionPaymentSuccessBinding((ConstraintLayout) rootView, btnDone,
          ivClose, tvReferenceId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the view_submitted_subscription_info layout: a LinearLayout root with a
 * leaseStatus label, tvId, tvSubscriber, a vSubscriber FrameLayout and a MaterialDivider. inflate
 * builds the layout and hands it to bind, which resolves all five children in a fixed order and
 * builds the holder only if every one is present. The first missing child stops the search, and
 * its resource name goes into the thrown NullPointerException.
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

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;

public final class ViewSubmittedSubscriptionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leaseStatus;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSubscriber;

  @NonNull
  public final FrameLayout vSubscriber;

  @NonNull
  public final MaterialDivider vSubscriberSeperator;

  private ViewSubmittedSubscriptionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leaseStatus, @NonNull TextView tvId, @NonNull TextView tvSubscriber,
      @NonNull FrameLayout vSubscriber, @NonNull MaterialDivider vSubscriberSeperator) {
    this.rootView = rootView;
    this.leaseStatus = leaseStatus;
    this.tvId = tvId;
    this.tvSubscriber = tvSubscriber;
    this.vSubscriber = vSubscriber;
    this.vSubscriberSeperator = vSubscriberSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmittedSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmittedSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params but the inflater does not attach; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_submitted_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubmittedSubscriptionInfoBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order leaseStatus, tvId, tvSubscriber, vSubscriber,
    // vSubscriberSeperator. If tvId and vSubscriber were both missing, only tvId would be named,
    // because the block breaks at the first gap.
    missingId: {
      id = R.id.leaseStatus;
      TextView leaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (leaseStatus == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvSubscriber;
      TextView tvSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriber == null) {
        break missingId;
      }

      id = R.id.vSubscriber;
      FrameLayout vSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriber == null) {
        break missingId;
      }

      id = R.id.vSubscriberSeperator;
      // The generic lookup casts to MaterialDivider on assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-id exception.
      MaterialDivider vSubscriberSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriberSeperator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a wrong root type
      // surfaces only when every child exists.
      return new ViewSubmittedSubscriptionInfoBinding((LinearLayout) rootView, leaseStatus, tvId,
          tvSubscriber, vSubscriber, vSubscriberSeperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the view_submitted_subscription_payment_info layout: a LinearLayout root, an
 * llPaymentMethod LinearLayout and two AppCompatTextViews, tvPaymentType and tvReceipts. inflate
 * creates the layout and defers to bind, which checks the three children in order and either
 * returns the holder or throws with the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewSubmittedSubscriptionPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPaymentType;

  @NonNull
  public final AppCompatTextView tvReceipts;

  private ViewSubmittedSubscriptionPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaymentMethod, @NonNull AppCompatTextView tvPaymentType,
      @NonNull AppCompatTextView tvReceipts) {
    this.rootView = rootView;
    this.llPaymentMethod = llPaymentMethod;
    this.tvPaymentType = tvPaymentType;
    this.tvReceipts = tvReceipts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmittedSubscriptionPaymentInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmittedSubscriptionPaymentInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root that parent's layout params without attaching;
    // attaching is left to the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_submitted_subscription_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubmittedSubscriptionPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break always leaves it on the child that was not
    // found; if llPaymentMethod exists but tvPaymentType does not, the message names
    // tvPaymentType.
    missingId: {
      id = R.id.llPaymentMethod;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      AppCompatTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvReceipts;
      AppCompatTextView tvReceipts = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipts == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all three lookups succeed, so a wrong
      // root type shows up as ClassCastException only when the children exist.
      return new ViewSubmittedSubscriptionPaymentInfoBinding((LinearLayout) rootView,
          llPaymentMethod, tvPaymentType, tvReceipts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

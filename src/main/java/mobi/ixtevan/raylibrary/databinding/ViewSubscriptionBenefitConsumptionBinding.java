/*
 * Binds one inflated layout to a single object holding typed references to its root LinearLayout
 * and five required children. Both inflate overloads inflate
 * R.layout.view_subscription_benefit_consumption and pass the root to bind. bind looks each child
 * up by id in a fixed order and builds the binding only when all five are found. Every instance
 * comes out of bind, since the constructor is private and the fields are final.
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

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;

public final class ViewSubscriptionBenefitConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConsumption;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvConsumptionCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MaterialDivider vBenefitSeparator;

  private ViewSubscriptionBenefitConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConsumption, @NonNull TextView tvBenefit,
      @NonNull TextView tvConsumptionCount, @NonNull TextView tvCount,
      @NonNull MaterialDivider vBenefitSeparator) {
    this.rootView = rootView;
    this.llConsumption = llConsumption;
    this.tvBenefit = tvBenefit;
    this.tvConsumptionCount = tvConsumptionCount;
    this.tvCount = tvCount;
    this.vBenefitSeparator = vBenefitSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionBenefitConsumptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element get no LayoutParams
    // until the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionBenefitConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams and the
    // returned root stays the inflated view rather than the parent. The attach is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_subscription_benefit_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionBenefitConsumptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.llConsumption;
      LinearLayout llConsumption = ViewBindings.findChildViewById(rootView, id);
      if (llConsumption == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tvConsumptionCount;
      TextView tvConsumptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionCount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.vBenefitSeparator;
      MaterialDivider vBenefitSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vBenefitSeparator == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ViewSubscriptionBenefitConsumptionBinding((LinearLayout) rootView, llConsumption,
          tvBenefit, tvConsumptionCount, tvCount, vBenefitSeparator);
    }
    // Only the first missing id in lookup order is reported. If both tvBenefit and tvCount are
    // absent, id still holds R.id.tvBenefit when the block is left, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

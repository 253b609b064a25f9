/*
 * Binds activity_trip_booking_balance, a LinearLayout-rooted screen, and exposes eight members:
 * seven direct views and the toolbar. The toolbar is wrapped in its own RayToolbarBinding instead
 * of being held as a raw view. inflate produces the tree and calls bind, which resolves every id
 * and builds the nested toolbar binding along the way, and only then constructs this object. Every
 * reference is final and set once, so a binding describes one inflated tree for its whole life.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;

public final class ActivityTripBookingBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final LinearLayout llPayments;

  /**
   * A nested binding rather than a view: the toolbar's own children are reached through this
   * object's fields, and its root through toolbar.getRoot().
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceTitle;

  @NonNull
  public final ScrollView vContent;

  @NonNull
  public final LoaderView vLoader;

  @NonNull
  public final TextView vMessage;

  private ActivityTripBookingBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrders, @NonNull LinearLayout llPayments,
      @NonNull RayToolbarBinding toolbar, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvBalanceTitle, @NonNull ScrollView vContent,
      @NonNull LoaderView vLoader, @NonNull TextView vMessage) {
    this.rootView = rootView;
    this.llOrders = llOrders;
    this.llPayments = llPayments;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.vContent = vContent;
    this.vLoader = vLoader;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripBookingBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form, equal to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripBookingBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trip_booking_balance, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null, so callers that attach must
      // supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripBookingBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llOrders;
      LinearLayout llOrders = ViewBindings.findChildViewById(rootView, id);
      if (llOrders == null) {
        break missingId;
      }

      id = R.id.llPayments;
      LinearLayout llPayments = ViewBindings.findChildViewById(rootView, id);
      if (llPayments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only RayToolbarBinding needs its concrete type. A null
      // result still exits the block with id set to R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound right after the null check and before the five remaining lookups, so whatever
      // RayToolbarBinding.bind does with this view happens before tvBalance and the later views
      // are checked.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      AppCompatTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.vContent;
      ScrollView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      // All eight lookups passed. The constructor stores binding_toolbar, not the raw toolbar
      // view.
      return new ActivityTripBookingBalanceBinding((LinearLayout) rootView, llOrders, llPayments,
          binding_toolbar, tvBalance, tvBalanceTitle, vContent, vLoader, vMessage);
    }
    // Example: a layout lacking vLoader exits at the seventh check, and the thrown message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_subscription_model layout, whose CardView root holds a single required
 * SubscriptionModelView. inflate creates the tree and hands it to bind, which checks for that
 * child and keeps both views in final fields. The result exposes only the child and getRoot.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionModelView;

public final class ItemSubscriptionModelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SubscriptionModelView vSubscriptionModel;

  private ItemSubscriptionModelBinding(@NonNull CardView rootView,
      @NonNull SubscriptionModelView vSubscriptionModel) {
    this.rootView = rootView;
    this.vSubscriptionModel = vSubscriptionModel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the card has no parent layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself rather than parent, so bind gets
    // the right view; attaching is done separately. That needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionModelBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // With only one child to check, a break here always means R.id.vSubscriptionModel was not
    // found under rootView.
    missingId: {
      id = R.id.vSubscriptionModel;
      SubscriptionModelView vSubscriptionModel = ViewBindings.findChildViewById(rootView, id);
      if (vSubscriptionModel == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemSubscriptionModelBinding((CardView) rootView, vSubscriptionModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

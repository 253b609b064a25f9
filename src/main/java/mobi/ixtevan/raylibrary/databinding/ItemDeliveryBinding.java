/*
 * Declares the data-binding type for the item_delivery layout: eight view references plus a
 * bindable Delivery that determines what those views show. The class is abstract and leaves
 * setDelivery to a subclass. The static inflate and bind methods get the concrete instance through
 * ViewDataBinding, passing the item_delivery layout id and, in the non-deprecated forms,
 * DataBindingUtil's default component. Callers inflate or bind, then call setDelivery; the views
 * are updated on the next binding pass, not during the call.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.delivery.model.Delivery;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public abstract class ItemDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final ConstraintLayout containerCardLayout;

  @NonNull
  public final TextView dateInfoText;

  @NonNull
  public final RoundedImageView deliveryImage;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final Chip deliveryStatusChip;

  @NonNull
  public final TextView deliveryTitleText;

  /**
   * Written only through setDelivery and read back by getDelivery. It is null until a delivery is
   * set, or after null is passed.
   */
  @Bindable
  protected Delivery mDelivery;

  protected ItemDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, MaterialCardView containerCard, ConstraintLayout containerCardLayout,
      TextView dateInfoText, RoundedImageView deliveryImage, ConstraintLayout deliveryLayout,
      Chip deliveryStatusChip, TextView deliveryTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.containerCard = containerCard;
    this.containerCardLayout = containerCardLayout;
    this.dateInfoText = dateInfoText;
    this.deliveryImage = deliveryImage;
    this.deliveryLayout = deliveryLayout;
    this.deliveryStatusChip = deliveryStatusChip;
    this.deliveryTitleText = deliveryTitleText;
  }

  /**
   * The implementation stores the value in mDelivery, marks it dirty, notifies observers of the
   * delivery property and schedules a rebind. Null is accepted.
   */
  public abstract void setDelivery(@Nullable Delivery delivery);

  @Nullable
  public Delivery getDelivery() {
    return mDelivery;
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has
    // installed one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to inflateInternal here. No manual addView is done in this
    // class.
    return ViewDataBinding.<ItemDeliveryBinding>inflateInternal(inflater, R.layout.item_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and leaves the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached view with no parent-derived layout params.
    return ViewDataBinding.<ItemDeliveryBinding>inflateInternal(inflater, R.layout.item_delivery, null, false, component);
  }

  public static ItemDeliveryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards
   * compatibility.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the item_delivery layout id, and the cast
    // narrows the result to this type.
    return (ItemDeliveryBinding)bind(component, view, R.layout.item_delivery);
  }
}

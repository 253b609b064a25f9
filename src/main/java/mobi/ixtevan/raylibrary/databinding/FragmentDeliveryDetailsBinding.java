/*
 * Data-binding base for the delivery details screen: it holds final references to the views of the
 * fragment_delivery_details layout and two bindable variables, a DeliveryDetailsViewModel and a
 * Delivery. Callers get an instance through the static inflate or bind methods. These hand the
 * layout to ViewDataBinding, which builds the concrete FragmentDeliveryDetailsBindingImpl. The
 * setters are abstract. The implementation stores the value, marks it dirty and schedules a
 * rebind, and that rebind copies delivery fields and the loading state into the views held here.
 * The getters only return the last value a setter stored.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.delivery.model.Delivery;
import mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentDeliveryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView containerCard;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RoundedImageView deliveryImage;

  @NonNull
  public final Chip deliveryStatusChip;

  @NonNull
  public final TextView deliveryTitleText;

  @NonNull
  public final TextView detailsTitleText;

  @NonNull
  public final TextView detailsValueText;

  @NonNull
  public final TextView fromTitleText;

  @NonNull
  public final TextView fromValueText;

  @NonNull
  public final TextView handoverMessageTitleText;

  @NonNull
  public final TextView handoverMessageValueText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView locationTitleText;

  @NonNull
  public final TextView locationValueText;

  @NonNull
  public final TextView paymentTitleText;

  @NonNull
  public final TextView paymentValueText;

  @NonNull
  public final TextView pickedUpOnTitleText;

  @NonNull
  public final TextView pickedUpOnValueText;

  @NonNull
  public final TextView receivedOnTitleText;

  @NonNull
  public final TextView receivedOnValueText;

  @NonNull
  public final TextView showThisIdText;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Written only by the subclass's setViewModel; stays null until a view model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected DeliveryDetailsViewModel mViewModel;

  /**
   * Written only by the subclass's setDelivery; a null delivery is allowed and makes every
   * delivery text bind to null.
   */
  @Bindable
  protected Delivery mDelivery;

  /**
   * The views arrive in a fixed parameter order that the subclass fills from its bindings array.
   * _localFieldCount is how many observable fields ViewDataBinding tracks; the subclass passes 1
   * for the loading-overlay LiveData.
   */
  protected FragmentDeliveryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView containerCard, LinearLayout contentLayout,
      RoundedImageView deliveryImage, Chip deliveryStatusChip, TextView deliveryTitleText,
      TextView detailsTitleText, TextView detailsValueText, TextView fromTitleText,
      TextView fromValueText, TextView handoverMessageTitleText, TextView handoverMessageValueText,
      ProgressBar loadingProgress, TextView locationTitleText, TextView locationValueText,
      TextView paymentTitleText, TextView paymentValueText, TextView pickedUpOnTitleText,
      TextView pickedUpOnValueText, TextView receivedOnTitleText, TextView receivedOnValueText,
      TextView showThisIdText, RayToolbar toolbar) {
    // The superclass must be set up first because it keeps the root and the binding component used
    // by every later rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCard = containerCard;
    this.contentLayout = contentLayout;
    this.deliveryImage = deliveryImage;
    this.deliveryStatusChip = deliveryStatusChip;
    this.deliveryTitleText = deliveryTitleText;
    this.detailsTitleText = detailsTitleText;
    this.detailsValueText = detailsValueText;
    this.fromTitleText = fromTitleText;
    this.fromValueText = fromValueText;
    this.handoverMessageTitleText = handoverMessageTitleText;
    this.handoverMessageValueText = handoverMessageValueText;
    this.loadingProgress = loadingProgress;
    this.locationTitleText = locationTitleText;
    this.locationValueText = locationValueText;
    this.paymentTitleText = paymentTitleText;
    this.paymentValueText = paymentValueText;
    this.pickedUpOnTitleText = pickedUpOnTitleText;
    this.pickedUpOnValueText = pickedUpOnValueText;
    this.receivedOnTitleText = receivedOnTitleText;
    this.receivedOnValueText = receivedOnValueText;
    this.showThisIdText = showThisIdText;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the view model, sets its dirty bit and requests a rebind, so the
   * loading overlay observer is re-registered against the new model.
   */
  public abstract void setViewModel(@Nullable DeliveryDetailsViewModel viewModel);

  @Nullable
  public DeliveryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the delivery, sets its own dirty bit and requests a rebind of all
   * delivery-driven views.
   */
  public abstract void setDelivery(@Nullable Delivery delivery);

  @Nullable
  public Delivery getDelivery() {
    return mDelivery;
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_delivery_details under root, attaching it only when attachToRoot is true,
    // and returns the binding that ViewDataBinding creates for that layout.
    return ViewDataBinding.<FragmentDeliveryDetailsBinding>inflateInternal(inflater, R.layout.fragment_delivery_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean layout params from a parent are not applied to the root.
    return ViewDataBinding.<FragmentDeliveryDetailsBinding>inflateInternal(inflater, R.layout.fragment_delivery_details, null, false, component);
  }

  public static FragmentDeliveryDetailsBinding bind(@NonNull View view) {
    // Binds to a view tree that was already inflated from fragment_delivery_details, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_delivery_details, because the lookup
    // resolves the binding class by that layout id.
    return (FragmentDeliveryDetailsBinding)bind(component, view, R.layout.fragment_delivery_details);
  }
}

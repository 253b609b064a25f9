/*
 * Declares the data-binding holder for the payment-method list item: six view references and a
 * bindable PaymentMethod. A concrete subclass implements setPaymentMethod and pushes the model's
 * values into the views. The static inflate and bind overloads route through ViewDataBinding using
 * the default binding component and the item_payment_method layout. Callers inflate or bind first,
 * then set the payment method.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.model.PaymentMethod;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardChangeText;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentInfoText;

  @NonNull
  public final TextView paymentTitleText;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final MaterialDivider separatorView;

  /**
   * The model currently bound; it may be null. The concrete setter assigns it and schedules a
   * rebind.
   */
  @Bindable
  protected PaymentMethod mPaymentMethod;

  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardChangeText, ImageView paymentImage, TextView paymentInfoText,
      TextView paymentTitleText, ImageView selectedImage, MaterialDivider separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardChangeText = cardChangeText;
    this.paymentImage = paymentImage;
    this.paymentInfoText = paymentInfoText;
    this.paymentTitleText = paymentTitleText;
    this.selectedImage = selectedImage;
    this.separatorView = separatorView;
  }

  /**
   * Implementations must store the value and request a rebind so the views pick up its fields.
   */
  public abstract void setPaymentMethod(@Nullable PaymentMethod paymentMethod);

  @Nullable
  public PaymentMethod getPaymentMethod() {
    return mPaymentMethod;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false yields a detached view, which list adapters usually
    // attach themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class that the data-binding
    // mapper registers for it, hence the cast.
    return (ItemPaymentMethodBinding)ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with no parent and no attachment.
    return (ItemPaymentMethodBinding)ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view. The view must come from item_payment_method, otherwise the
    // mapper returns a different type or none.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}

/*
 * Abstract data-binding class for the item_billing_address layout, holding six resolved views:
 * four address texts, a tax number text and a default chip. It declares no bindable variables. The
 * static inflate and bind methods all end in ViewDataBinding's internal factories with this
 * layout's id. Those factories return the concrete subclass that the library maps to that layout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.R;

public abstract class ItemBillingAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView buildingFloorText;

  @NonNull
  public final TextView countryCityText;

  @NonNull
  public final TextView entityNameText;

  @NonNull
  public final Chip setDefaultChip;

  @NonNull
  public final TextView streetText;

  @NonNull
  public final TextView taxNumberText;

  /**
   * Receives views already resolved by the concrete subclass. _localFieldCount goes to
   * ViewDataBinding as the number of observable local fields it tracks for this binding.
   */
  protected ItemBillingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buildingFloorText, TextView countryCityText, TextView entityNameText,
      Chip setDefaultChip, TextView streetText, TextView taxNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingFloorText = buildingFloorText;
    this.countryCityText = countryCityText;
    this.entityNameText = entityNameText;
    this.setDefaultChip = setDefaultChip;
    this.streetText = streetText;
    this.taxNumberText = taxNumberText;
  }

  @NonNull
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default binding component DataBindingUtil currently holds, then uses the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding object the library associates
    // with it.
    return ViewDataBinding.<ItemBillingAddressBinding>inflateInternal(inflater, R.layout.item_billing_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attach false, so the inflated item is returned detached and without
    // container layout params.
    return ViewDataBinding.<ItemBillingAddressBinding>inflateInternal(inflater, R.layout.item_billing_address, null, false, component);
  }

  public static ItemBillingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBillingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding's bind, given this layout id, returns the concrete
    // binding registered for item_billing_address.
    return (ItemBillingAddressBinding)bind(component, view, R.layout.item_billing_address);
  }
}

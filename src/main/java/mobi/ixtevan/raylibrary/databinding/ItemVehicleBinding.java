/*
 * Provides the data-binding class for the item_vehicle layout: it exposes five views from that
 * layout and holds a bindable Vehicle. Every inflate and bind overload either passes in
 * DataBindingUtil's default component or takes one explicitly. They then hand the layout id to
 * ViewDataBinding's inflateInternal or bind. Writing the vehicle goes through the abstract
 * setVehicle, while getVehicle reads back the stored mVehicle.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle;

public abstract class ItemVehicleBinding extends ViewDataBinding {
  @NonNull
  public final TextView colorText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView makeText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final ImageView vehicleIcon;

  @Bindable
  protected Vehicle mVehicle;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores the five views handed in.
   */
  protected ItemVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colorText, LinearLayout contentLayout, TextView makeText, TextView plateText,
      ImageView vehicleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorText = colorText;
    this.contentLayout = contentLayout;
    this.makeText = makeText;
    this.plateText = plateText;
    this.vehicleIcon = vehicleIcon;
  }

  /**
   * Abstract here, so each concrete subclass decides how a new vehicle is stored and applied to
   * the views.
   */
  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_vehicle under root and returns the binding typed as
    // ItemVehicleBinding.
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the overload above, this supplies the default component, but it inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates item_vehicle with a null parent and no attaching, so the root has no container
    // layout params.
    return ViewDataBinding.<ItemVehicleBinding>inflateInternal(inflater, R.layout.item_vehicle, null, false, component);
  }

  public static ItemVehicleBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_vehicle layout id with the view, and casts the resulting binding to this
    // type.
    return (ItemVehicleBinding)bind(component, view, R.layout.item_vehicle);
  }
}

/*
 * Declares typed handles for the selectable vehicle item's name text, icon and avatar, a bindable
 * Vehicle slot, and static factories that inflate or bind that layout through the data binding
 * runtime. Subclasses supply setVehicle, which must store into mVehicle for getVehicle to return
 * it. The factories return whatever binding the runtime maps to the layout id.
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

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle;

public abstract class ItemVehicleSelectableBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final ImageView vehicleIcon;

  @NonNull
  public final CustomImageView visitorAvatar;

  @Bindable
  protected Vehicle mVehicle;

  /**
   * _localFieldCount is the number of observable fields the runtime tracks for this binding.
   */
  protected ItemVehicleSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayNameText, ImageView vehicleIcon, CustomImageView visitorAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameText = displayNameText;
    this.vehicleIcon = vehicleIcon;
    this.visitorAvatar = visitorAvatar;
  }

  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static ItemVehicleSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleSelectableBinding>inflateInternal(inflater, R.layout.item_vehicle_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and the caller must add it.
    return ViewDataBinding.<ItemVehicleSelectableBinding>inflateInternal(inflater, R.layout.item_vehicle_selectable, null, false, component);
  }

  @NonNull
  public static ItemVehicleSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_vehicle_selectable; the runtime's result is cast to this type.
    return (ItemVehicleSelectableBinding)bind(component, view, R.layout.item_vehicle_selectable);
  }
}

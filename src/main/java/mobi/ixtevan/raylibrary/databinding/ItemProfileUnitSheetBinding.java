/*
 * Abstract data-binding type for the profile unit sheet item, exposing only its content text view.
 * Each inflate or bind overload without a component argument forwards DataBindingUtil's default
 * component to the deprecated overload that takes one. That overload calls into ViewDataBinding
 * with this layout's id.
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

import mobi.ixtevan.raylibrary.R;

public abstract class ItemProfileUnitSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  protected ItemProfileUnitSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    // The local field count tells ViewDataBinding how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  @NonNull
  public static ItemProfileUnitSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileUnitSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is a subclass of this type.
    return (ItemProfileUnitSheetBinding)ViewDataBinding.<ItemProfileUnitSheetBinding>inflateInternal(inflater, R.layout.item_profile_unit_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileUnitSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileUnitSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProfileUnitSheetBinding)ViewDataBinding.<ItemProfileUnitSheetBinding>inflateInternal(inflater, R.layout.item_profile_unit_sheet, null, false, component);
  }

  @NonNull
  public static ItemProfileUnitSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileUnitSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind is ViewDataBinding's static helper, which gets the binding for an already inflated
    // view by its layout id.
    return (ItemProfileUnitSheetBinding)bind(component, view, R.layout.item_profile_unit_sheet);
  }
}

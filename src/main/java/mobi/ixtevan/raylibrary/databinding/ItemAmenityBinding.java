/*
 * Declares the data binding contract for the amenity item layout: four view fields plus a bindable
 * Amenity variable. A concrete subclass supplies setAmenity and the binding logic. The static
 * inflate and bind overloads create instances through ViewDataBinding helpers for the item_amenity
 * layout, using DataBindingUtil's default component unless one is passed in. getAmenity returns
 * whatever setAmenity last stored, and null before any call.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.coworking.model.Amenity;

public abstract class ItemAmenityBinding extends ViewDataBinding {
  @NonNull
  public final TextView asterixText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the current Amenity. It is protected so the subclass writes it in setAmenity and reads
   * it when applying values to the views.
   */
  @Bindable
  protected Amenity mAmenity;

  protected ItemAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView asterixText, ConstraintLayout container, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asterixText = asterixText;
    this.container = container;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /**
   * Implementations must store the value and schedule a rebind. Passing null is allowed.
   */
  public abstract void setAmenity(@Nullable Amenity amenity);

  @Nullable
  public Amenity getAmenity() {
    return mAmenity;
  }

  @NonNull
  public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload forwards to the component-taking one with the default component, so both
    // produce the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for it. The
    // parent and attach flag are handled there rather than here.
    return ViewDataBinding.<ItemAmenityBinding>inflateInternal(inflater, R.layout.item_amenity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent and no attachment, so the root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemAmenityBinding>inflateInternal(inflater, R.layout.item_amenity, null, false, component);
  }

  @NonNull
  public static ItemAmenityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmenityBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind, which returns a general binding, so the cast to
    // ItemAmenityBinding is needed. The view must come from the item_amenity layout.
    return (ItemAmenityBinding)bind(component, view, R.layout.item_amenity);
  }
}

/*
 * Base type for the control center beacon item: it holds the four views a subclass wires up and
 * the RayBeacon being shown, and it provides the inflate and bind entry points. Callers get an
 * instance from inflate or bind and then call setItem, whose body a subclass supplies. The views
 * are refreshed on the next binding pass.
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

import com.airbnb.lottie.LottieAnimationView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.RayBeacon;

public abstract class ItemCcBeaconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView doorIcon;

  @NonNull
  public final TextView doorName;

  @NonNull
  public final LottieAnimationView lottieProgressBar;

  @NonNull
  public final ImageView topIconBackground;

  /**
   * Written only by the subclass setter; getItem returns it as is, so it stays null until setItem
   * is called.
   */
  @Bindable
  protected RayBeacon mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ItemCcBeaconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView doorIcon, TextView doorName, LottieAnimationView lottieProgressBar,
      ImageView topIconBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorIcon = doorIcon;
    this.doorName = doorName;
    this.lottieProgressBar = lottieProgressBar;
    this.topIconBackground = topIconBackground;
  }

  public abstract void setItem(@Nullable RayBeacon item);

  @Nullable
  public RayBeacon getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCcBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; the overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCcBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates creation for the item_cc_beacon layout to ViewDataBinding, which chooses the
    // concrete subclass.
    return ViewDataBinding.<ItemCcBeaconBinding>inflateInternal(inflater, R.layout.item_cc_beacon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCcBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCcBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCcBeaconBinding>inflateInternal(inflater, R.layout.item_cc_beacon, null, false, component);
  }

  @NonNull
  public static ItemCcBeaconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCcBeaconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the item_cc_beacon layout.
    return (ItemCcBeaconBinding)bind(component, view, R.layout.item_cc_beacon);
  }
}

/*
 * Abstract data-binding base for item_whats_new: it holds the description text, icon image and
 * title text views plus the bindable WhatsNew item, and leaves setItem to a subclass. The inflate
 * and bind overloads that take no component pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts hand the layout ID to ViewDataBinding's
 * inflateInternal or bind, which create the binding object and return it.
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
import mobi.ixtevan.raylibrary.whats_new.WhatsNew;

public abstract class ItemWhatsNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Set by setItem in ItemWhatsNewBindingImpl and read there during executeBindings; getItem
   * returns null until an item has been set.
   */
  @Bindable
  protected WhatsNew mItem;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking with it;
   * the implementation passes 0 because it observes no fields.
   */
  protected ItemWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable WhatsNew item);

  @Nullable
  public WhatsNew getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view bindings, attachToRoot is forwarded unchanged, so the library itself
    // attaches the view when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWhatsNewBinding>inflateInternal(inflater, R.layout.item_whats_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWhatsNewBinding>inflateInternal(inflater, R.layout.item_whats_new, null, false, component);
  }

  @NonNull
  public static ItemWhatsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, so the cast relies on the layout ID mapping to this binding
    // type.
    return (ItemWhatsNewBinding)bind(component, view, R.layout.item_whats_new);
  }
}

/*
 * Holds final references to the name text, custom avatar and icon of the item_visitor_selectable
 * layout, together with the Visitor bound to it. The static inflate and bind methods create an
 * instance through ViewDataBinding from R.layout.item_visitor_selectable.
 * ItemVisitorSelectableBindingImpl decides how setVisitor reaches the views.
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
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor;

public abstract class ItemVisitorSelectableBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final CustomImageView visitorAvatar;

  @NonNull
  public final ImageView visitorIcon;

  /**
   * Protected for the subclass setter; getVisitor and executeBindings read it, and it is null
   * until set.
   */
  @Bindable
  protected Visitor mVisitor;

  /**
   * Receives views already found in the hierarchy and keeps each one in a final field.
   */
  protected ItemVisitorSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView displayNameText, CustomImageView visitorAvatar, ImageView visitorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameText = displayNameText;
    this.visitorAvatar = visitorAvatar;
    this.visitorIcon = visitorIcon;
  }

  /**
   * Implementations store the visitor and schedule a rebind instead of updating the text at once.
   */
  public abstract void setVisitor(@Nullable Visitor visitor);

  @Nullable
  public Visitor getVisitor() {
    return mVisitor;
  }

  @NonNull
  public static ItemVisitorSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorSelectableBinding>inflateInternal(inflater, R.layout.item_visitor_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitorSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view.
    return ViewDataBinding.<ItemVisitorSelectableBinding>inflateInternal(inflater, R.layout.item_visitor_selectable, null, false, component);
  }

  public static ItemVisitorSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitorSelectableBinding)bind(component, view, R.layout.item_visitor_selectable);
  }
}

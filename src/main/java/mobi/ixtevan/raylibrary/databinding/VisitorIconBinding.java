/*
 * Declares the typed holder for the visitor icon layout: a barrier, an initials card with its
 * text, an image view, and a bindable VisitVisitorItem variable. The static inflate and bind
 * overloads all hand off to ViewDataBinding using R.layout.visitor_icon. The data binding library
 * then creates whichever concrete subclass is registered for that layout. Overloads that take no
 * component pass DataBindingUtil's default component. How the item is stored is left to the
 * subclass through setItem.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitVisitorItem;

public abstract class VisitorIconBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView initialsCard;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final ShapeableImageView itemIconImage;

  /**
   * Backing value for the item variable. getItem reads it and the subclass's setItem writes it; it
   * is null until something is set.
   */
  @Bindable
  protected VisitVisitorItem mItem;

  protected VisitorIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialCardView initialsCard, TextView initialsText,
      ShapeableImageView itemIconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.initialsCard = initialsCard;
    this.initialsText = initialsText;
    this.itemIconImage = itemIconImage;
  }

  /**
   * Concrete subclasses decide whether setting the item also schedules a rebind.
   */
  public abstract void setItem(@Nullable VisitVisitorItem item);

  @Nullable
  public VisitVisitorItem getItem() {
    return mItem;
  }

  @NonNull
  public static VisitorIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<VisitorIconBinding>inflateInternal(inflater, R.layout.visitor_icon, root, attachToRoot, component);
  }

  @NonNull
  public static VisitorIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the other inflate overloads but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the inflated view stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<VisitorIconBinding>inflateInternal(inflater, R.layout.visitor_icon, null, false, component);
  }

  public static VisitorIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while R.layout.visitor_icon maps to a subclass of this type in the
    // binding registry.
    return (VisitorIconBinding)bind(component, view, R.layout.visitor_icon);
  }
}

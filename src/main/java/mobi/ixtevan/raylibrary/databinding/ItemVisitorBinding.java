/*
 * Holds final references to the seven views of the item_visitor layout and the VisitVisitorItem
 * bound to it. The static inflate and bind methods build an instance through ViewDataBinding,
 * either by inflating R.layout.item_visitor or by wrapping a view already inflated from it.
 * ItemVisitorBindingImpl supplies setVisitVisitor, which decides when the views reflect a new
 * item.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitVisitorItem;

public abstract class ItemVisitorBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView initialsCard;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final Chip statusTitle;

  @NonNull
  public final ShapeableImageView visitorAvatar;

  @NonNull
  public final TextView visitorEmailText;

  @NonNull
  public final TextView visitorNameText;

  /**
   * Protected so the subclass setter can write it; getVisitVisitor and executeBindings read it,
   * and it is null until set.
   */
  @Bindable
  protected VisitVisitorItem mVisitVisitor;

  /**
   * Takes views already looked up in the inflated hierarchy; each final field then keeps the same
   * view for the binding's lifetime.
   */
  protected ItemVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialCardView initialsCard, TextView initialsText, Chip statusTitle,
      ShapeableImageView visitorAvatar, TextView visitorEmailText, TextView visitorNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.initialsCard = initialsCard;
    this.initialsText = initialsText;
    this.statusTitle = statusTitle;
    this.visitorAvatar = visitorAvatar;
    this.visitorEmailText = visitorEmailText;
    this.visitorNameText = visitorNameText;
  }

  /**
   * Implementations only store the item and schedule a rebind, so the name and status appear once
   * bindings execute.
   */
  public abstract void setVisitVisitor(@Nullable VisitVisitorItem visitVisitor);

  @Nullable
  public VisitVisitorItem getVisitVisitor() {
    return mVisitVisitor;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_visitor; root supplies layout parameters when non-null and receives
    // the view only if attachToRoot is true.
    return ViewDataBinding.<ItemVisitorBinding>inflateInternal(inflater, R.layout.item_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout parameters.
    return ViewDataBinding.<ItemVisitorBinding>inflateInternal(inflater, R.layout.item_visitor, null, false, component);
  }

  public static ItemVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitorBinding)bind(component, view, R.layout.item_visitor);
  }
}

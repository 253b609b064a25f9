/*
 * Holds final references to the six views of the item_visit_details layout and the VisitItem bound
 * to it. The static inflate and bind methods build an instance through ViewDataBinding, either by
 * inflating the layout or by wrapping a view already inflated from it. ItemVisitDetailsBindingImpl
 * supplies setVisit, which decides when the views show a new visit.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem;

public abstract class ItemVisitDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Chip statusTitle;

  @NonNull
  public final TextView visitEndDate;

  @NonNull
  public final TextView visitEndTitle;

  @NonNull
  public final ConstraintLayout visitLayout;

  @NonNull
  public final TextView visitStartDate;

  @NonNull
  public final TextView visitStartTitle;

  /**
   * Protected so the subclass's setVisit can write it; getVisit and executeBindings read it, and
   * it stays null until a visit is set.
   */
  @Bindable
  protected VisitItem mVisit;

  /**
   * Receives views already found in the inflated hierarchy and fixes them in final fields, so each
   * field refers to the same view for the life of the binding.
   */
  protected ItemVisitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip statusTitle, TextView visitEndDate, TextView visitEndTitle,
      ConstraintLayout visitLayout, TextView visitStartDate, TextView visitStartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusTitle = statusTitle;
    this.visitEndDate = visitEndDate;
    this.visitEndTitle = visitEndTitle;
    this.visitLayout = visitLayout;
    this.visitStartDate = visitStartDate;
    this.visitStartTitle = visitStartTitle;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views show the new visit once
   * bindings execute, not when this returns.
   */
  public abstract void setVisit(@Nullable VisitItem visit);

  @Nullable
  public VisitItem getVisit() {
    return mVisit;
  }

  @NonNull
  public static ItemVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_visit_details; root, when given, supplies layout parameters and
    // receives the view only if attachToRoot is true.
    return ViewDataBinding.<ItemVisitDetailsBinding>inflateInternal(inflater, R.layout.item_visit_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitDetailsBinding>inflateInternal(inflater, R.layout.item_visit_details, null, false, component);
  }

  public static ItemVisitDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitDetailsBinding)bind(component, view, R.layout.item_visit_details);
  }
}

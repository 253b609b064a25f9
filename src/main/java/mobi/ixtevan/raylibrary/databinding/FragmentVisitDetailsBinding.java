/*
 * Declares the typed view fields and the view model slot shared by the concrete binding for
 * fragment_visit_details, plus the static entry points that create one. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind, with this layout's id and a binding
 * component that defaults to DataBindingUtil.getDefaultComponent(). The library then builds the
 * concrete subclass, which fills these fields through the protected constructor. Callers read
 * views from the fields and supply data through setViewModel; getViewModel only reports what was
 * last stored.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * Data binding base for fragment_visit_details with a VisitDetailsViewModel variable; itemVisit is
 * the included item_visit_details data binding.
 */
public abstract class FragmentVisitDetailsBinding extends ViewDataBinding {
  /**
   * This is a nested binding object rather than a view: the included layout's views are reached
   * through its own fields, not through fields here.
   */
  @NonNull
  public final ItemVisitDetailsBinding itemVisit;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final ConstraintLayout qrcodeLayout;

  @NonNull
  public final TextView qrcodeText;

  @NonNull
  public final ExtendedFloatingActionButton shareButton;

  @NonNull
  public final TextView shareButtonHelperText;

  @NonNull
  public final TextView termsDescriptionText;

  @NonNull
  public final TextView termsTitleText;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextView vehiclesCountText;

  @NonNull
  public final MaterialDivider vehiclesDivider;

  @NonNull
  public final RecyclerView vehiclesRecycler;

  @NonNull
  public final LinearLayout visitItemLayout;

  @NonNull
  public final MaterialDivider visitPurposeDivider;

  @NonNull
  public final TextView visitPurposeText;

  @NonNull
  public final TextView visitPurposeTitleText;

  @NonNull
  public final TextView visitorsCountText;

  @NonNull
  public final MaterialDivider visitorsDivider;

  @NonNull
  public final RecyclerView visitorsRecycler;

  @Bindable
  protected VisitDetailsViewModel mViewModel;

  /**
   * Only subclasses call this, passing views they have already looked up; each field is assigned
   * once here and cannot change afterwards.
   */
  protected FragmentVisitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemVisitDetailsBinding itemVisit, ProgressBar loadingProgress, ImageView qrcodeImage,
      ConstraintLayout qrcodeLayout, TextView qrcodeText, ExtendedFloatingActionButton shareButton,
      TextView shareButtonHelperText, TextView termsDescriptionText, TextView termsTitleText,
      RayToolbar toolbar, TextView vehiclesCountText, MaterialDivider vehiclesDivider,
      RecyclerView vehiclesRecycler, LinearLayout visitItemLayout,
      MaterialDivider visitPurposeDivider, TextView visitPurposeText,
      TextView visitPurposeTitleText, TextView visitorsCountText, MaterialDivider visitorsDivider,
      RecyclerView visitorsRecycler) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // by index, so it can size its table of listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVisit = itemVisit;
    this.loadingProgress = loadingProgress;
    this.qrcodeImage = qrcodeImage;
    this.qrcodeLayout = qrcodeLayout;
    this.qrcodeText = qrcodeText;
    this.shareButton = shareButton;
    this.shareButtonHelperText = shareButtonHelperText;
    this.termsDescriptionText = termsDescriptionText;
    this.termsTitleText = termsTitleText;
    this.toolbar = toolbar;
    this.vehiclesCountText = vehiclesCountText;
    this.vehiclesDivider = vehiclesDivider;
    this.vehiclesRecycler = vehiclesRecycler;
    this.visitItemLayout = visitItemLayout;
    this.visitPurposeDivider = visitPurposeDivider;
    this.visitPurposeText = visitPurposeText;
    this.visitPurposeTitleText = visitPurposeTitleText;
    this.visitorsCountText = visitorsCountText;
    this.visitorsDivider = visitorsDivider;
    this.visitorsRecycler = visitorsRecycler;
  }

  /**
   * Left to the concrete class, which decides how storing the model leads to a rebind;
   * getViewModel below only returns the stored field.
   */
  public abstract void setViewModel(@Nullable VisitDetailsViewModel viewModel);

  @Nullable
  public VisitDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the Impl for this layout through the mapper, which checks the root tag.
    return ViewDataBinding.<FragmentVisitDetailsBinding>inflateInternal(inflater, R.layout.fragment_visit_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller is responsible for adding getRoot() to a container.
   */
  @NonNull
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned tree has no parent and no layout
    // params taken from a parent.
    return ViewDataBinding.<FragmentVisitDetailsBinding>inflateInternal(inflater, R.layout.fragment_visit_details, null, false, component);
  }

  /**
   * Binds to a view that was already inflated elsewhere instead of inflating a new tree, using the
   * default component.
   */
  public static FragmentVisitDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentVisitDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of fragment_visit_details.
    return (FragmentVisitDetailsBinding)bind(component, view, R.layout.fragment_visit_details);
  }
}

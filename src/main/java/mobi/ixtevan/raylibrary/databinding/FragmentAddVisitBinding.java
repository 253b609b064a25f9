/*
 * Declares the data-binding contract for the add-visit screen: typed references to its buttons,
 * toggle group, dividers, recyclers, purpose input, toolbar and an included info card, plus a
 * bindable AddVisitViewModel. Concrete subclasses supply setViewModel. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the fragment_add_visit layout. The bind overloads map an
 * existing root through ViewDataBinding.bind and cast the result. Overloads without a component
 * argument pass DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentAddVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addVehicleIconButton;

  @NonNull
  public final ConstraintLayout addVehiclesLayout;

  @NonNull
  public final ImageView addVisitorIconButton;

  @NonNull
  public final ConstraintLayout addVisitorsLayout;

  @NonNull
  public final MaterialDivider dateDivider;

  @NonNull
  public final LinearLayout datesLayout;

  @NonNull
  public final MaterialButton defaultButton;

  /**
   * A nested binding for an included layout, unlike toolbar, which is held directly as the
   * RayToolbar view class.
   */
  @NonNull
  public final MaterialInfoCardBinding infoCard;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialButton pedestrianButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView termsDescriptionText;

  @NonNull
  public final MaterialDivider termsDivider;

  @NonNull
  public final TextView termsTitleText;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final MaterialDivider vehiclesDivider;

  @NonNull
  public final RecyclerWithLoaderView vehiclesRecycler;

  @NonNull
  public final TextInputLayout visitPurposeInput;

  @NonNull
  public final TextInputEditText visitPurposeInputText;

  @NonNull
  public final RecyclerWithLoaderView visitorsRecycler;

  @NonNull
  public final TextView visitorsTitleText;

  /**
   * Holds the current model for binding expressions. It stays null until a subclass stores one, so
   * getViewModel can return null.
   */
  @Bindable
  protected AddVisitViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount are handed to ViewDataBinding. Every view argument is
   * non-null, so a layout lacking any of them cannot produce an instance.
   */
  protected FragmentAddVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView addVehicleIconButton, @NonNull ConstraintLayout addVehiclesLayout,
      @NonNull ImageView addVisitorIconButton, @NonNull ConstraintLayout addVisitorsLayout,
      @NonNull MaterialDivider dateDivider, @NonNull LinearLayout datesLayout,
      @NonNull MaterialButton defaultButton, @NonNull MaterialInfoCardBinding infoCard,
      @NonNull LinearLayout infoLayout, @NonNull ProgressBar loadingProgress,
      @NonNull ConstraintLayout mainLayout, @NonNull MaterialButton pedestrianButton,
      @NonNull MaterialButton submitButton, @NonNull TextView termsDescriptionText,
      @NonNull MaterialDivider termsDivider, @NonNull TextView termsTitleText,
      @NonNull MaterialButtonToggleGroup toggleButton, @NonNull RayToolbar toolbar,
      @NonNull MaterialDivider vehiclesDivider, @NonNull RecyclerWithLoaderView vehiclesRecycler,
      @NonNull TextInputLayout visitPurposeInput, @NonNull TextInputEditText visitPurposeInputText,
      @NonNull RecyclerWithLoaderView visitorsRecycler, @NonNull TextView visitorsTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehicleIconButton = addVehicleIconButton;
    this.addVehiclesLayout = addVehiclesLayout;
    this.addVisitorIconButton = addVisitorIconButton;
    this.addVisitorsLayout = addVisitorsLayout;
    this.dateDivider = dateDivider;
    this.datesLayout = datesLayout;
    this.defaultButton = defaultButton;
    this.infoCard = infoCard;
    this.infoLayout = infoLayout;
    this.loadingProgress = loadingProgress;
    this.mainLayout = mainLayout;
    this.pedestrianButton = pedestrianButton;
    this.submitButton = submitButton;
    this.termsDescriptionText = termsDescriptionText;
    this.termsDivider = termsDivider;
    this.termsTitleText = termsTitleText;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.vehiclesDivider = vehiclesDivider;
    this.vehiclesRecycler = vehiclesRecycler;
    this.visitPurposeInput = visitPurposeInput;
    this.visitPurposeInputText = visitPurposeInputText;
    this.visitorsRecycler = visitorsRecycler;
    this.visitorsTitleText = visitorsTitleText;
  }

  /**
   * getViewModel only reads mViewModel, so it reflects a model only if the implementation stores
   * it in that field.
   */
  public abstract void setViewModel(@Nullable AddVisitViewModel viewModel);

  @Nullable
  public AddVisitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. With true and a non-null root, the inflated layout
    // is added to that root.
    return ViewDataBinding.<FragmentAddVisitBinding>inflateInternal(inflater, R.layout.fragment_add_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddVisitBinding>inflateInternal(inflater, R.layout.fragment_add_visit, null, false, component);
  }

  @NonNull
  public static FragmentAddVisitBinding bind(@NonNull View view) {
    // view must be the root of a fragment_add_visit layout, since the layout ID passed further
    // down selects which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding registered for this layout ID.
    return (FragmentAddVisitBinding)bind(component, view, R.layout.fragment_add_visit);
  }
}

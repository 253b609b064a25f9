/*
 * Declares typed references to the 24 views of the companies layout and the bindable
 * CompaniesViewModel, and leaves how the model reaches the views to a concrete subclass through
 * the abstract setViewModel. All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.fragment_companies. The versions without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept an explicit component. The
 * constructor takes views that are already located, in a fixed parameter order that any subclass
 * must follow, plus the count of observable field slots for the base class.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentCompaniesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView arrowDownImage;

  @NonNull
  public final MaterialButton billingButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final MaterialCardView companyInfoCard;

  @NonNull
  public final ConstraintLayout companyInfoLayout;

  @NonNull
  public final ShapeableImageView companyLogoImage;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final FragmentContainerView contentContainer;

  @NonNull
  public final MaterialButton generalButton;

  @NonNull
  public final ImageView item1ArrowRightImage;

  @NonNull
  public final ConstraintLayout item1Layout;

  @NonNull
  public final TextView item1SubtitleText;

  @NonNull
  public final TextView item1TitleText;

  @NonNull
  public final ImageView item2ArrowRightImage;

  @NonNull
  public final ConstraintLayout item2Layout;

  @NonNull
  public final TextView item2SubtitleText;

  @NonNull
  public final TextView item2TitleText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView noDataText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View splitView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButtonToggleGroup toggleBtnGroup;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Changed only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected CompaniesViewModel mViewModel;

  /**
   * Parameters are ordered by field name, not by their place in the layout, so a subclass must
   * pass the views in exactly this sequence or fields will hold the wrong views.
   */
  protected FragmentCompaniesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView arrowDownImage, MaterialButton billingButton,
      CollapsingToolbarLayout collapsingLayout, MaterialCardView companyInfoCard,
      ConstraintLayout companyInfoLayout, ShapeableImageView companyLogoImage,
      TextView companyNameText, FragmentContainerView contentContainer,
      MaterialButton generalButton, ImageView item1ArrowRightImage, ConstraintLayout item1Layout,
      TextView item1SubtitleText, TextView item1TitleText, ImageView item2ArrowRightImage,
      ConstraintLayout item2Layout, TextView item2SubtitleText, TextView item2TitleText,
      ProgressBar loadingProgress, TextView noDataText, View splitView, TextView titleText,
      MaterialButtonToggleGroup toggleBtnGroup, RayToolbar toolbar) {
    // The base class receives _localFieldCount to set up its listener slots before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.arrowDownImage = arrowDownImage;
    this.billingButton = billingButton;
    this.collapsingLayout = collapsingLayout;
    this.companyInfoCard = companyInfoCard;
    this.companyInfoLayout = companyInfoLayout;
    this.companyLogoImage = companyLogoImage;
    this.companyNameText = companyNameText;
    this.contentContainer = contentContainer;
    this.generalButton = generalButton;
    this.item1ArrowRightImage = item1ArrowRightImage;
    this.item1Layout = item1Layout;
    this.item1SubtitleText = item1SubtitleText;
    this.item1TitleText = item1TitleText;
    this.item2ArrowRightImage = item2ArrowRightImage;
    this.item2Layout = item2Layout;
    this.item2SubtitleText = item2SubtitleText;
    this.item2TitleText = item2TitleText;
    this.loadingProgress = loadingProgress;
    this.noDataText = noDataText;
    this.splitView = splitView;
    this.titleText = titleText;
    this.toggleBtnGroup = toggleBtnGroup;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CompaniesViewModel viewModel);

  @Nullable
  public CompaniesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from a parent, and the caller
    // must add it to a hierarchy itself.
    return (FragmentCompaniesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_companies, null, false, component);
  }

  @NonNull
  public static FragmentCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the cast relies on the binding
    // class registered for this layout.
    return (FragmentCompaniesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_companies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompaniesBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from the companies layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompaniesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout ID; the cast relies on the view having been inflated
    // from fragment_companies.
    return (FragmentCompaniesBinding)bind(component, view, R.layout.fragment_companies);
  }
}

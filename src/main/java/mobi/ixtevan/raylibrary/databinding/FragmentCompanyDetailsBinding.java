/*
 * Declares the typed binding for the fragment_company_details layout: public final fields for its
 * ten views, a bindable Company, and static inflate and bind methods. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id and bind goes through
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and a subclass supplies setCompany.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.companies.model.Company;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentCompanyDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from views the subclass has already
   * mapped.
   */
  @NonNull
  public final TextView companyBioText;

  @NonNull
  public final TextView companyEmailText;

  @NonNull
  public final ShapeableImageView companyLogoImage;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final MaterialCardView profileInfoCard;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextView websiteText;

  /**
   * Written only by the subclass's setCompany; getCompany returns null until a company is set.
   */
  @Bindable
  protected Company mCompany;

  /**
   * _localFieldCount is the subclass's number of observed fields; view arguments must follow the
   * order the subclass casts them.
   */
  protected FragmentCompanyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView companyBioText, TextView companyEmailText,
      ShapeableImageView companyLogoImage, TextView companyNameText, TextView emailText,
      TextView locationText, TextView phoneText, MaterialCardView profileInfoCard,
      RayToolbar toolbar, TextView websiteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyBioText = companyBioText;
    this.companyEmailText = companyEmailText;
    this.companyLogoImage = companyLogoImage;
    this.companyNameText = companyNameText;
    this.emailText = emailText;
    this.locationText = locationText;
    this.phoneText = phoneText;
    this.profileInfoCard = profileInfoCard;
    this.toolbar = toolbar;
    this.websiteText = websiteText;
  }

  /**
   * The subclass stores the company and schedules a rebind.
   */
  public abstract void setCompany(@Nullable Company company);

  @Nullable
  public Company getCompany() {
    return mCompany;
  }

  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null until DataBindingUtil.setDefaultComponent sets
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCompanyDetailsBinding>inflateInternal(inflater, R.layout.fragment_company_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view.
    return ViewDataBinding.<FragmentCompanyDetailsBinding>inflateInternal(inflater, R.layout.fragment_company_details, null, false, component);
  }

  public static FragmentCompanyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCompanyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_company_details layout.
    return (FragmentCompanyDetailsBinding)bind(component, view, R.layout.fragment_company_details);
  }
}

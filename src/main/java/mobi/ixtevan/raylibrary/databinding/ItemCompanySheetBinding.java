/*
 * Declares the data-bound contract for a company choice row: four view fields and a bindable
 * Company value that a subclass fills through setItem. Every static inflate and bind overload
 * routes to ViewDataBinding's inflateInternal or bind with the item_company_sheet layout id. The
 * overloads without a component parameter pass DataBindingUtil's default component; the deprecated
 * ones forward the caller's component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.companies.model.Company;

public abstract class ItemCompanySheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyEmailText;

  @NonNull
  public final ShapeableImageView companyLogoImage;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final MaterialRadioButton companyRadio;

  /**
   * Holds the last value given to setItem. It is null until set, and getItem returns it unchanged.
   */
  @Bindable
  protected Company mItem;

  protected ItemCompanySheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyEmailText, ShapeableImageView companyLogoImage, TextView companyNameText,
      MaterialRadioButton companyRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyEmailText = companyEmailText;
    this.companyLogoImage = companyLogoImage;
    this.companyNameText = companyNameText;
    this.companyRadio = companyRadio;
  }

  /**
   * The subclass stores the value in mItem and schedules the views to refresh from it.
   */
  public abstract void setItem(@Nullable Company item);

  @Nullable
  public Company getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCompanySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCompanySheetBinding>inflateInternal(inflater, R.layout.item_company_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanySheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and no attachment.
    return ViewDataBinding.<ItemCompanySheetBinding>inflateInternal(inflater, R.layout.item_company_sheet, null, false, component);
  }

  public static ItemCompanySheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanySheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ItemCompanySheetBinding)bind(component, view, R.layout.item_company_sheet);
  }
}

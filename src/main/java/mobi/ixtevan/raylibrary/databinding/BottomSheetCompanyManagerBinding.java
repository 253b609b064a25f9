/*
 * Declares the typed view holder for the company-manager bottom sheet layout. It keeps one final
 * reference for each view that code needs to reach, plus the member and view model that the layout
 * binds against. Subclasses supply setMember and setViewModel, which store values in mMember and
 * mViewModel and decide what gets redrawn. Callers get an instance through inflate, which creates
 * the views from the layout, or through bind, which wraps a view already inflated. Each overload
 * without a component argument forwards to its deprecated twin, passing the default binding
 * component.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.companies.model.CompanyMember;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel;

public abstract class BottomSheetCompanyManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionDescLabelText;

  @NonNull
  public final TextView actionLabelText;

  @NonNull
  public final TextView actionRemoveLabelText;

  @NonNull
  public final ImageView editMemberImage;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ConstraintLayout managerEditAction;

  @NonNull
  public final ConstraintLayout managerRemoveAction;

  @NonNull
  public final MaterialDivider memberProfileDivider;

  @NonNull
  public final TextView memberTypeText;

  @NonNull
  public final ConstraintLayout modalBottomSheet;

  /**
   * Typed binding for the included profile icon layout, held instead of a plain view.
   */
  @NonNull
  public final ProfileIconLayoutBinding profileIcon;

  @NonNull
  public final ImageView removeMemberImage;

  @NonNull
  public final TextView userNameText;

  /**
   * Backing fields returned by the getters below; they stay null until the matching setter stores
   * a value.
   */
  @Bindable
  protected CompaniesViewModel mViewModel;

  @Bindable
  protected CompanyMember mMember;

  /**
   * _localFieldCount goes straight to the base class, and each view argument becomes the public
   * field of the same name.
   */
  protected BottomSheetCompanyManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionDescLabelText, TextView actionLabelText,
      TextView actionRemoveLabelText, ImageView editMemberImage, TextView emailText,
      ConstraintLayout managerEditAction, ConstraintLayout managerRemoveAction,
      MaterialDivider memberProfileDivider, TextView memberTypeText,
      ConstraintLayout modalBottomSheet, ProfileIconLayoutBinding profileIcon,
      ImageView removeMemberImage, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDescLabelText = actionDescLabelText;
    this.actionLabelText = actionLabelText;
    this.actionRemoveLabelText = actionRemoveLabelText;
    this.editMemberImage = editMemberImage;
    this.emailText = emailText;
    this.managerEditAction = managerEditAction;
    this.managerRemoveAction = managerRemoveAction;
    this.memberProfileDivider = memberProfileDivider;
    this.memberTypeText = memberTypeText;
    this.modalBottomSheet = modalBottomSheet;
    this.profileIcon = profileIcon;
    this.removeMemberImage = removeMemberImage;
    this.userNameText = userNameText;
  }

  /**
   * Implementations store the argument in mViewModel, and getViewModel returns whatever was last
   * stored.
   */
  public abstract void setViewModel(@Nullable CompaniesViewModel viewModel);

  @Nullable
  public CompaniesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the argument in mMember; passing null clears it, and getMember then
   * returns null.
   */
  public abstract void setMember(@Nullable CompanyMember member);

  @Nullable
  public CompanyMember getMember() {
    return mMember;
  }

  /**
   * Inflates the layout under root with the default binding component, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  public static BottomSheetCompanyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCompanyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCompanyManagerBinding>inflateInternal(inflater, R.layout.bottom_sheet_company_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static BottomSheetCompanyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCompanyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCompanyManagerBinding>inflateInternal(inflater, R.layout.bottom_sheet_company_manager, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_company_manager; the cast in the overload
   * below assumes it came from that layout.
   */
  public static BottomSheetCompanyManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCompanyManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetCompanyManagerBinding)bind(component, view, R.layout.bottom_sheet_company_manager);
  }
}

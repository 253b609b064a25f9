/*
 * Declares the data-bound contract for a company member row: four view fields, an included profile
 * icon binding, and a bindable member value that a subclass fills through setMember. Every static
 * inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with the
 * item_company_member layout id. The overloads without a component parameter pass
 * DataBindingUtil's default component; the deprecated ones forward the caller's component
 * unchanged.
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

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.companies.model.CompanyMember;

public abstract class ItemCompanyMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView memberTypeText;

  @NonNull
  public final ProfileIconLayoutBinding profileIcon;

  @NonNull
  public final TextView userNameText;

  /**
   * Holds the last value given to setMember. It is null until a member is set, and getMember
   * returns it as is.
   */
  @Bindable
  protected CompanyMember mMember;

  protected ItemCompanyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, TextView emailText, TextView memberTypeText,
      ProfileIconLayoutBinding profileIcon, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.emailText = emailText;
    this.memberTypeText = memberTypeText;
    this.profileIcon = profileIcon;
    this.userNameText = userNameText;
  }

  /**
   * The subclass must store the value in mMember and schedule the views to be updated from it.
   */
  public abstract void setMember(@Nullable CompanyMember member);

  @Nullable
  public CompanyMember getMember() {
    return mMember;
  }

  @NonNull
  public static ItemCompanyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this is the same as the deprecated overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this row's layout and returns its binding, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemCompanyMemberBinding>inflateInternal(inflater, R.layout.item_company_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated row is never attached to a parent.
    return ViewDataBinding.<ItemCompanyMemberBinding>inflateInternal(inflater, R.layout.item_company_member, null, false, component);
  }

  public static ItemCompanyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type. This overload carries
    // no NonNull annotation, unlike the inflate overloads.
    return (ItemCompanyMemberBinding)bind(component, view, R.layout.item_company_member);
  }
}

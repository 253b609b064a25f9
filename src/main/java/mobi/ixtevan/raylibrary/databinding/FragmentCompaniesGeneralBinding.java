/*
 * Declares the typed binding for the fragment_companies_general layout: public final fields for
 * its views, a bindable CompaniesViewModel, and static inflate and bind methods. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id and bind goes through
 * ViewDataBinding.bind, so the data binding library picks the concrete instance for that layout.
 * Overloads taking no component pass DataBindingUtil.getDefaultComponent().
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel;

public abstract class FragmentCompaniesGeneralBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from views the subclass has already
   * mapped.
   */
  @NonNull
  public final MaterialButton addMemberBtn;

  @NonNull
  public final MaterialDivider addMemberDivider;

  @NonNull
  public final ConstraintLayout addMemberLayout;

  @NonNull
  public final AppCompatTextView addMembersText;

  @NonNull
  public final TextView membersCountText;

  @NonNull
  public final RecyclerWithLoaderView membersRecycler;

  @NonNull
  public final TextView noDataText;

  /**
   * Only the subclass's setViewModel writes this; getViewModel returns null until a model is set.
   */
  @Bindable
  protected CompaniesViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass listens to; the view arguments
   * must arrive in the order the subclass casts them.
   */
  protected FragmentCompaniesGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addMemberBtn, MaterialDivider addMemberDivider,
      ConstraintLayout addMemberLayout, AppCompatTextView addMembersText, TextView membersCountText,
      RecyclerWithLoaderView membersRecycler, TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberBtn = addMemberBtn;
    this.addMemberDivider = addMemberDivider;
    this.addMemberLayout = addMemberLayout;
    this.addMembersText = addMembersText;
    this.membersCountText = membersCountText;
    this.membersRecycler = membersRecycler;
    this.noDataText = noDataText;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CompaniesViewModel viewModel);

  @Nullable
  public CompaniesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompaniesGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which DataBindingUtil.setDefaultComponent sets and which is null
    // until then.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCompaniesGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCompaniesGeneralBinding>inflateInternal(inflater, R.layout.fragment_companies_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompaniesGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCompaniesGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCompaniesGeneralBinding>inflateInternal(inflater, R.layout.fragment_companies_general, null, false, component);
  }

  public static FragmentCompaniesGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCompaniesGeneralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_companies_general layout.
    return (FragmentCompaniesGeneralBinding)bind(component, view, R.layout.fragment_companies_general);
  }
}

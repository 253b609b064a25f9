/*
 * Declares the data binding for the fragment_submit_form layout. It exposes the submit button, a
 * container named dynamicLayout, the main layout, and the toolbar with its wrapper, plus a
 * bindable SubmitFormViewModel. The class is abstract: setViewModel has no body here and is left
 * to a subclass. Every inflate and bind overload passes fragment_submit_form to the
 * ViewDataBinding helpers, with either the given component or DataBindingUtil's default one.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class FragmentSubmitFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarLinearLayout;

  /**
   * Returned as-is by getViewModel; it stays null until a view model has been set.
   */
  @Bindable
  protected SubmitFormViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks, passed on to size the
   * base class's listener slots.
   */
  protected FragmentSubmitFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSubmit, LinearLayout dynamicLayout, ConstraintLayout mainLayout,
      RayToolbar toolbar, LinearLayout toolbarLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.dynamicLayout = dynamicLayout;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  public abstract void setViewModel(@Nullable SubmitFormViewModel viewModel);

  @Nullable
  public SubmitFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubmitFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it; attachToRoot set to
    // true also adds the tree to root.
    return ViewDataBinding.<FragmentSubmitFormBinding>inflateInternal(inflater, R.layout.fragment_submit_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSubmitFormBinding>inflateInternal(inflater, R.layout.fragment_submit_form, null, false, component);
  }

  @NonNull
  public static FragmentSubmitFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to fragment_submit_form.
    return (FragmentSubmitFormBinding)bind(component, view, R.layout.fragment_submit_form);
  }
}

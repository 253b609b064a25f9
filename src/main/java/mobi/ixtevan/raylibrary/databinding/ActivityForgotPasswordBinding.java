/*
 * Declares the data-binding class for the forgot-password layout: view fields set once at
 * construction, plus a bindable view-model slot. The static inflate overloads delegate to
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads delegate to
 * ViewDataBinding.bind. Each passes DataBindingUtil's default component unless the caller supplies
 * one through a deprecated overload. setViewModel is abstract, so a concrete subclass must provide
 * it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final TextView enterYourEmail;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * getViewModel returns this field as it is, so it reads null until a subclass assigns it.
   */
  @Bindable
  protected AuthenticationViewModel mViewModel;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, TextInputLayout emailTextField, TextView enterYourEmail,
      TextInputEditText etEmail, RayToolbar toolbar) {
    // _localFieldCount goes straight to the library superclass together with the root and the
    // component.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.emailTextField = emailTextField;
    this.enterYourEmail = enterYourEmail;
    this.etEmail = etEmail;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view binding both happen inside inflateInternal, and the type argument gives
    // the result this class's type.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload that takes an explicit
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view was inflated from; the result is cast
    // to this class.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}

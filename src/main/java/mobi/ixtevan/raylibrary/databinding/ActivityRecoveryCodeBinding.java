/*
 * Declares the data-binding contract for the recovery code screen. It exposes ten public view
 * fields for the layout's inputs, button, info text, loader and toolbar, plus a bindable
 * AuthenticationViewModel. The class is abstract and leaves setViewModel to a subclass, which
 * holds the update logic. Every static inflate and bind overload ends in ViewDataBinding with the
 * activity_recovery_code layout. They use the default binding component unless a component is
 * passed to one of the deprecated overloads.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public abstract class ActivityRecoveryCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputEditText codeText;

  @NonNull
  public final TextInputEditText confirmPasswordText;

  @NonNull
  public final TextInputLayout confirmPasswordTextLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextInputLayout passwordTextLayout;

  @NonNull
  public final RayToolbar toolbar;

  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored in the order the fields are declared.
   */
  protected ActivityRecoveryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, TextInputLayout codeLayout, TextInputEditText codeText,
      TextInputEditText confirmPasswordText, TextInputLayout confirmPasswordTextLayout,
      TextView infoText, ProgressBar loader, TextInputEditText passwordText,
      TextInputLayout passwordTextLayout, RayToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.codeLayout = codeLayout;
    this.codeText = codeText;
    this.confirmPasswordText = confirmPasswordText;
    this.confirmPasswordTextLayout = confirmPasswordTextLayout;
    this.infoText = infoText;
    this.loader = loader;
    this.passwordText = passwordText;
    this.passwordTextLayout = passwordTextLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding that data binding
    // creates for this layout id.
    return ViewDataBinding.<ActivityRecoveryCodeBinding>inflateInternal(inflater, R.layout.activity_recovery_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is neither attached nor given a parent's layout params.
    return ViewDataBinding.<ActivityRecoveryCodeBinding>inflateInternal(inflater, R.layout.activity_recovery_code, null, false, component);
  }

  @NonNull
  public static ActivityRecoveryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoveryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding through the layout id. The cast assumes view is the
    // root of an activity_recovery_code layout.
    return (ActivityRecoveryCodeBinding)bind(component, view, R.layout.activity_recovery_code);
  }
}

/*
 * Declares the data-binding holder for password_fragment: nine views as final fields plus a
 * bindable AuthenticationViewModel, whose setter a subclass must provide so it can track changes
 * and rebind. The static inflate overloads pass the layout id to ViewDataBinding.inflateInternal.
 * The bind overloads pass the layout id to ViewDataBinding.bind. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), and the deprecated ones take that
 * component explicitly.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class PasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final TextInputLayout editTextLayoutPassword;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewWelcome;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final AppCompatImageView welcome;

  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers listeners for; the
   * subclass passes 1.
   */
  protected PasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonLogin, TextInputLayout editTextLayoutPassword,
      TextInputEditText editTextPassword, ProgressBar loader, TextView textViewEmail,
      TextView textViewForgotPassword, TextView textViewWelcome, RayToolbar toolbar,
      AppCompatImageView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.editTextLayoutPassword = editTextLayoutPassword;
    this.editTextPassword = editTextPassword;
    this.loader = loader;
    this.textViewEmail = textViewEmail;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewWelcome = textViewWelcome;
    this.toolbar = toolbar;
    this.welcome = welcome;
  }

  /**
   * Implementations store the model and schedule a rebind so bound views pick up its values.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form: same as the four-argument overload but always with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates password_fragment under root, attaching only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<PasswordFragmentBinding>inflateInternal(inflater, R.layout.password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasswordFragmentBinding>inflateInternal(inflater, R.layout.password_fragment, null, false, component);
  }

  public static PasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for the password_fragment layout id being a
    // PasswordFragmentBinding.
    return (PasswordFragmentBinding)bind(component, view, R.layout.password_fragment);
  }
}

/*
 * Declares typed references to the views of the login_code_fragment layout and an
 * AuthenticationViewModel variable, with static factories that inflate or bind that layout through
 * the data binding runtime. The runtime supplies a concrete subclass that calls the protected
 * constructor with the views in parameter order and implements setViewModel. getViewModel reads
 * the field that subclass writes.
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
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public abstract class LoginCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView appIcon;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText editTextCode;

  @NonNull
  public final TextInputLayout editTextLayoutCode;

  @NonNull
  public final TextView infotextview;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewResendCode;

  @NonNull
  public final RayToolbar toolbar;

  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * Parameters are positional, so any change here must match the order in which the concrete
   * subclass passes its views; _localFieldCount sizes the observed-field table.
   */
  protected LoginCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView appIcon, MaterialButton buttonNext, TextInputEditText editTextCode,
      TextInputLayout editTextLayoutCode, TextView infotextview, ProgressBar loader,
      TextView textViewEmail, TextView textViewResendCode, RayToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.buttonNext = buttonNext;
    this.editTextCode = editTextCode;
    this.editTextLayoutCode = editTextLayoutCode;
    this.infotextview = infotextview;
    this.loader = loader;
    this.textViewEmail = textViewEmail;
    this.textViewResendCode = textViewResendCode;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  /**
   * Null until setViewModel is first called, otherwise the last model stored.
   */
  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static LoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * This method is deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.login_code_fragment into root, attaching only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<LoginCodeFragmentBinding>inflateInternal(inflater, R.layout.login_code_fragment, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attaching, so the caller adds the returned root where it is needed.
   */
  @NonNull
  public static LoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * This method is deprecated, use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginCodeFragmentBinding>inflateInternal(inflater, R.layout.login_code_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static LoginCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * This method is deprecated, use {@link #bind(View)}
   */
  @Deprecated
  public static LoginCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build; the result is cast to this class.
    return (LoginCodeFragmentBinding)bind(component, view, R.layout.login_code_fragment);
  }
}

/*
 * Wraps one inflated phone-authentication layout and exposes its LinearLayout root plus fourteen
 * child views as final fields. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or calls bind directly on a view tree that is already
 * inflated. bind looks up each required child by id in a fixed order and fails on the first one
 * that is absent, so the constructor only ever receives non-null views. After construction the
 * instance holds no mutable state, and every field stays fixed for the life of the binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * A view binding class for the LinearLayout based view R.layout.fragment_phone_authentication.
 */
public final class FragmentPhoneAuthenticationBinding implements ViewBinding {
  /**
   * The same View object that bind was given, narrowed to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Root view: LinearLayout bound to this view binding.
   */
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each public view field below is set once from bind's lookup of the matching id (this one from
   * R.id.btn_login_with_email) and is never reassigned.
   */
  @NonNull
  public final MaterialButton btnLoginWithEmail;

  @NonNull
  public final MaterialButton btnLoginWithWhatsapp;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout country;

  @NonNull
  public final TextInputLayout countryCode;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView orSecond;

  @NonNull
  public final TextInputLayout phoneNumber;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextView verifyNumberTitle;

  @NonNull
  public final TextView weWillSendAnSms;

  /**
   * Private, and only bind calls it, so every argument has already passed a null check before it
   * is stored.
   */
  private FragmentPhoneAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLoginWithEmail, @NonNull MaterialButton btnLoginWithWhatsapp,
      @NonNull MaterialButton btnNext, @NonNull NestedScrollView container,
      @NonNull TextInputLayout country, @NonNull TextInputLayout countryCode,
      @NonNull LoaderView loader, @NonNull TextView or, @NonNull TextView orSecond,
      @NonNull TextInputLayout phoneNumber, @NonNull TextView textView,
      @NonNull RayToolbar toolbar, @NonNull TextView verifyNumberTitle,
      @NonNull TextView weWillSendAnSms) {
    this.rootView = rootView;
    this.btnLoginWithEmail = btnLoginWithEmail;
    this.btnLoginWithWhatsapp = btnLoginWithWhatsapp;
    this.btnNext = btnNext;
    this.container = container;
    this.country = country;
    this.countryCode = countryCode;
    this.loader = loader;
    this.or = or;
    this.orSecond = orSecond;
    this.phoneNumber = phoneNumber;
    this.textView = textView;
    this.toolbar = toolbar;
    this.verifyNumberTitle = verifyNumberTitle;
    this.weWillSendAnSms = weWillSendAnSms;
  }

  @NonNull
  public static FragmentPhoneAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is still used to build layout
    // params for the root, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_phone_authentication, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneAuthenticationBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a check breaks out of the labelled block it still
    // holds the id that failed; for example, if btn_next is absent, the two button checks before
    // it pass and id ends equal to R.id.btn_next.
    int id;
    missingId: {
      id = R.id.btn_login_with_email;
      // Lookups run in this order and stop at the first null, so only the first missing view is
      // reported even when several are absent.
      MaterialButton btnLoginWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithEmail == null) {
        break missingId;
      }

      id = R.id.btn_login_with_whatsapp;
      MaterialButton btnLoginWithWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithWhatsapp == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.country;
      TextInputLayout country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextInputLayout countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.or_second;
      TextView orSecond = ViewBindings.findChildViewById(rootView, id);
      if (orSecond == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputLayout phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_number_title;
      TextView verifyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberTitle == null) {
        break missingId;
      }

      id = R.id.we_will_send_an_sms;
      TextView weWillSendAnSms = ViewBindings.findChildViewById(rootView, id);
      if (weWillSendAnSms == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentPhoneAuthenticationBinding((LinearLayout) rootView, btnLoginWithEmail,
          btnLoginWithWhatsapp, btnNext, container, country, countryCode, loader, or, orSecond,
          phoneNumber, textView, toolbar, verifyNumberTitle, weWillSendAnSms);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

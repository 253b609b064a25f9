/*
 * Builds a typed holder for the eleven child views of the one-time-code screen, plus its root. The
 * inflate methods inflate fragment_otp, attach it to a parent only if asked, and then call bind.
 * bind looks up each view by id in a fixed order, and the first one not found ends the lookup with
 * a NullPointerException. Every field is final and set once by the private constructor, which only
 * bind calls, so a binding you hold never has a null view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.OtpView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * View binding for fragment_otp; loader and container swap while a code is being checked, so
 * the loader sits outside container.
 */
public final class FragmentOtpBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout; getRoot returns it to the
   * caller, which adds it to the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView resendSms;

  @NonNull
  public final ImageView resendSmsIcon;

  @NonNull
  public final TextView resendSmsTimer;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final TextView verifyNumberTitle;

  @NonNull
  public final TextView wrongNumber;

  @NonNull
  public final ImageView wrongNumberIcon;

  /**
   * Only reached from bind after all eleven lookups succeed, so the NonNull annotations hold for
   * every argument passed in.
   */
  private FragmentOtpBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnVerify,
      @NonNull LinearLayout container, @NonNull ProgressBar loader, @NonNull OtpView otpView,
      @NonNull TextView resendSms, @NonNull ImageView resendSmsIcon,
      @NonNull TextView resendSmsTimer, @NonNull RayToolbar toolbar,
      @NonNull TextView verifyNumberTitle, @NonNull TextView wrongNumber,
      @NonNull ImageView wrongNumberIcon) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.container = container;
    this.loader = loader;
    this.otpView = otpView;
    this.resendSms = resendSms;
    this.resendSmsIcon = resendSmsIcon;
    this.resendSmsTimer = resendSmsTimer;
    this.toolbar = toolbar;
    this.verifyNumberTitle = verifyNumberTitle;
    this.wrongNumber = wrongNumber;
    this.wrongNumberIcon = wrongNumberIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the layout_
    // attributes on the layout's root are dropped; pass a parent through the three-argument form
    // when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is attached below on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. Lookups
    // run in field-name order, so when several views are absent only the first is reported: if
    // both loader and toolbar are missing, the message names loader.
    missingId: {
      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resend_sms;
      TextView resendSms = ViewBindings.findChildViewById(rootView, id);
      if (resendSms == null) {
        break missingId;
      }

      id = R.id.resend_sms_icon;
      ImageView resendSmsIcon = ViewBindings.findChildViewById(rootView, id);
      if (resendSmsIcon == null) {
        break missingId;
      }

      id = R.id.resend_sms_timer;
      TextView resendSmsTimer = ViewBindings.findChildViewById(rootView, id);
      if (resendSmsTimer == null) {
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

      id = R.id.wrong_number;
      TextView wrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (wrongNumber == null) {
        break missingId;
      }

      id = R.id.wrong_number_icon;
      ImageView wrongNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrongNumberIcon == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a layout whose root is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentOtpBinding((LinearLayout) rootView, btnVerify, container, loader, otpView,
          resendSms, resendSmsIcon, resendSmsTimer, toolbar, verifyNumberTitle, wrongNumber,
          wrongNumberIcon);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the wallet security settings layout. Either inflate overload
 * builds the tree from R.layout.activity_wallet_security_settings and hands its root to bind. bind
 * searches under that root for twenty child ids in a fixed order. It passes them, with the root
 * cast to ConstraintLayout, to the private constructor. The toolbar is kept as a nested
 * RayToolbarBinding built from the view with id toolbar, not as a raw View. An instance exists
 * only when every looked-up view was found, so each view field refers to a real view under the
 * root.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityWalletSecuritySettingsBinding implements ViewBinding {
  /**
   * The root that bind received; every other view field refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider fifthSeparator;

  @NonNull
  public final MaterialDivider firstSeparator;

  @NonNull
  public final MaterialDivider fourthSeparator;

  @NonNull
  public final AppCompatImageView imageViewCloseWallet;

  @NonNull
  public final AppCompatImageView imageViewExportTransactionHistory;

  @NonNull
  public final AppCompatImageView imageViewPinCode;

  @NonNull
  public final CustomImageView imageViewRedDot;

  @NonNull
  public final AppCompatImageView imageViewWalletPrivacy;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final SwitchCompat switchOnOff;

  @NonNull
  public final FFTextView textViewChangeWalletPin;

  @NonNull
  public final FFTextView textViewCloseMyWallet;

  @NonNull
  public final FFTextView textViewExportTransactionHistory;

  @NonNull
  public final FFTextView textViewInfo;

  @NonNull
  public final FFTextView textViewPaymentSecurity;

  @NonNull
  public final FFTextView textViewPredefinedBy;

  @NonNull
  public final FFTextView textViewWalletPrivacy;

  @NonNull
  public final FFTextView textViewWalletTermsAndConditions;

  @NonNull
  public final MaterialDivider thirdSeparator;

  /**
   * Nested binding for the toolbar's own layout; reach the toolbar's inner views through this
   * object rather than searching the root for them.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each view; the
   * constructor just stores the references.
   */
  private ActivityWalletSecuritySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider fifthSeparator, @NonNull MaterialDivider firstSeparator,
      @NonNull MaterialDivider fourthSeparator, @NonNull AppCompatImageView imageViewCloseWallet,
      @NonNull AppCompatImageView imageViewExportTransactionHistory,
      @NonNull AppCompatImageView imageViewPinCode, @NonNull CustomImageView imageViewRedDot,
      @NonNull AppCompatImageView imageViewWalletPrivacy, @NonNull ConstraintLayout layoutInfo,
      @NonNull SwitchCompat switchOnOff, @NonNull FFTextView textViewChangeWalletPin,
      @NonNull FFTextView textViewCloseMyWallet, @NonNull FFTextView textViewExportTransactionHistory,
      @NonNull FFTextView textViewInfo, @NonNull FFTextView textViewPaymentSecurity,
      @NonNull FFTextView textViewPredefinedBy, @NonNull FFTextView textViewWalletPrivacy,
      @NonNull FFTextView textViewWalletTermsAndConditions,
      @NonNull MaterialDivider thirdSeparator, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fifthSeparator = fifthSeparator;
    this.firstSeparator = firstSeparator;
    this.fourthSeparator = fourthSeparator;
    this.imageViewCloseWallet = imageViewCloseWallet;
    this.imageViewExportTransactionHistory = imageViewExportTransactionHistory;
    this.imageViewPinCode = imageViewPinCode;
    this.imageViewRedDot = imageViewRedDot;
    this.imageViewWalletPrivacy = imageViewWalletPrivacy;
    this.layoutInfo = layoutInfo;
    this.switchOnOff = switchOnOff;
    this.textViewChangeWalletPin = textViewChangeWalletPin;
    this.textViewCloseMyWallet = textViewCloseMyWallet;
    this.textViewExportTransactionHistory = textViewExportTransactionHistory;
    this.textViewInfo = textViewInfo;
    this.textViewPaymentSecurity = textViewPaymentSecurity;
    this.textViewPredefinedBy = textViewPredefinedBy;
    this.textViewWalletPrivacy = textViewWalletPrivacy;
    this.textViewWalletTermsAndConditions = textViewWalletTermsAndConditions;
    this.thirdSeparator = thirdSeparator;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root bind was given, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static ActivityWalletSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. With a
   * parent and false, the parent still shapes layout params during inflation without attaching.
   */
  @NonNull
  public static ActivityWalletSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root rather than the parent, which
    // is what bind needs; attachment, if asked for, is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_wallet_security_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required id is missing the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the inflated layout root and a ConstraintLayout; otherwise the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivityWalletSecuritySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding that id,
    // while full success returns from inside. Example: if imageView_red_dot is absent, the six
    // earlier lookups succeed and id becomes R.id.imageView_red_dot. The break then skips the
    // thirteen remaining lookups, and the exception names that id.
    missingId: {
      id = R.id.fifth_separator;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. A
      // view with this id but a different class makes the assignment throw ClassCastException.
      MaterialDivider fifthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fifthSeparator == null) {
        break missingId;
      }

      id = R.id.first_separator;
      MaterialDivider firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.fourth_separator;
      MaterialDivider fourthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fourthSeparator == null) {
        break missingId;
      }

      id = R.id.imageView_close_wallet;
      AppCompatImageView imageViewCloseWallet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseWallet == null) {
        break missingId;
      }

      id = R.id.imageView_export_transaction_history;
      AppCompatImageView imageViewExportTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExportTransactionHistory == null) {
        break missingId;
      }

      id = R.id.imageView_pin_code;
      AppCompatImageView imageViewPinCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPinCode == null) {
        break missingId;
      }

      id = R.id.imageView_red_dot;
      CustomImageView imageViewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRedDot == null) {
        break missingId;
      }

      id = R.id.imageView_wallet_privacy;
      AppCompatImageView imageViewWalletPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWalletPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.switch_on_off;
      SwitchCompat switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.textView_changeWalletPin;
      FFTextView textViewChangeWalletPin = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeWalletPin == null) {
        break missingId;
      }

      id = R.id.textView_close_my_wallet;
      FFTextView textViewCloseMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseMyWallet == null) {
        break missingId;
      }

      id = R.id.textView_export_transaction_history;
      FFTextView textViewExportTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewExportTransactionHistory == null) {
        break missingId;
      }

      id = R.id.textView_info;
      FFTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textView_payment_security;
      FFTextView textViewPaymentSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentSecurity == null) {
        break missingId;
      }

      id = R.id.textView_predefined_by;
      FFTextView textViewPredefinedBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPredefinedBy == null) {
        break missingId;
      }

      id = R.id.textView_wallet_privacy;
      FFTextView textViewWalletPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalletPrivacy == null) {
        break missingId;
      }

      id = R.id.textView_wallet_terms_and_conditions;
      FFTextView textViewWalletTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalletTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.third_separator;
      MaterialDivider thirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its nested binding is stored;
      // RayToolbarBinding.bind resolves the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Reached only when all twenty lookups succeeded. The root cast happens here, after the
      // lookups, so a wrong root type surfaces only when every child is present.
      return new ActivityWalletSecuritySettingsBinding((ConstraintLayout) rootView,
          fifthSeparator, firstSeparator, fourthSeparator, imageViewCloseWallet,
          imageViewExportTransactionHistory, imageViewPinCode, imageViewRedDot,
          imageViewWalletPrivacy, layoutInfo, switchOnOff, textViewChangeWalletPin,
          textViewCloseMyWallet, textViewExportTransactionHistory, textViewInfo,
          textViewPaymentSecurity, textViewPredefinedBy, textViewWalletPrivacy,
          textViewWalletTermsAndConditions, thirdSeparator, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with a readable name such as one ending in id/toolbar rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

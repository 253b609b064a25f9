/*
 * Binds the wallet terms-and-conditions layout. inflate builds the tree from
 * R.layout.activity_wallet_terms_and_conditions and delegates to bind. bind resolves six child ids
 * in order, wraps the toolbar view in a RayToolbarBinding, and passes everything with the
 * ConstraintLayout root to the private constructor. An absent id stops binding with a
 * NullPointerException naming that id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityWalletTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton buttonContinue;

  @NonNull
  public final CheckBox checkBoxAgreeTermsAndConditions;

  @NonNull
  public final FFTextView textViewPreviouslyAgreedTermsAndConditions;

  @NonNull
  public final FFTextView textViewTermsAndConditions;

  /**
   * Nested binding rather than a view; it is built midway through the lookups, after the two text
   * views and before the separator.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final MaterialDivider viewSeparator;

  private ActivityWalletTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton buttonContinue, @NonNull CheckBox checkBoxAgreeTermsAndConditions,
      @NonNull FFTextView textViewPreviouslyAgreedTermsAndConditions,
      @NonNull FFTextView textViewTermsAndConditions, @NonNull RayToolbarBinding toolbar,
      @NonNull MaterialDivider viewSeparator) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.checkBoxAgreeTermsAndConditions = checkBoxAgreeTermsAndConditions;
    this.textViewPreviouslyAgreedTermsAndConditions = textViewPreviouslyAgreedTermsAndConditions;
    this.textViewTermsAndConditions = textViewTermsAndConditions;
    this.toolbar = toolbar;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root. The next lines attach it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Checks run in this order: button_continue, checkBox_agree_terms_and_conditions, the two text
    // views, toolbar, then view_separator. If toolbar and view_separator were both missing, only
    // toolbar would be named, because its break comes first.
    missingId: {
      id = R.id.button_continue;
      FFButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.checkBox_agree_terms_and_conditions;
      CheckBox checkBoxAgreeTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgreeTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.textView_previously_agreed_terms_and_conditions;
      FFTextView textViewPreviouslyAgreedTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviouslyAgreedTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.textView_terms_and_conditions;
      FFTextView textViewTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // RayToolbarBinding.bind runs before view_separator is checked, so the toolbar's binding
      // work is done even when that later lookup then fails.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.view_separator;
      MaterialDivider viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six children were found; a root of
      // another class throws ClassCastException here.
      return new ActivityWalletTermsAndConditionsBinding((ConstraintLayout) rootView,
          buttonContinue, checkBoxAgreeTermsAndConditions,
          textViewPreviouslyAgreedTermsAndConditions, textViewTermsAndConditions,
          binding_toolbar, viewSeparator);
    }
    // Turns the failing id into its resource name so the message identifies the view without a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

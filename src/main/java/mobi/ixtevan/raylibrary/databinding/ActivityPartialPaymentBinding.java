/*
 * Binds the activity_partial_payment layout's required views to typed fields: an amount entry
 * field, a next button, several text labels and the included toolbar. Unlike the other bindings
 * here, its root is a LinearLayout, so bind casts the root to that type. inflate and bind follow
 * the same fail-fast path, either returning a complete instance or throwing a NullPointerException
 * that names the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityPartialPaymentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; the layout's top element must be one for bind's
   * cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton buttonNext;

  @NonNull
  public final FFEditText editTextAmount;

  @NonNull
  public final FFTextView textViewAmount;

  @NonNull
  public final FFTextView textViewCurrency;

  @NonNull
  public final FFTextView textViewDescription;

  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityPartialPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton buttonNext, @NonNull FFEditText editTextAmount,
      @NonNull FFTextView textViewAmount, @NonNull FFTextView textViewCurrency,
      @NonNull FFTextView textViewDescription, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextAmount = editTextAmount;
    this.textViewAmount = textViewAmount;
    this.textViewCurrency = textViewCurrency;
    this.textViewDescription = textViewDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartialPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the returned view is the layout's root; when attachToParent is
   * true, that root is then added to parent, which must be non-null.
   */
  @NonNull
  public static ActivityPartialPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partial_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks button_next, editText_amount, textView_amount, textView_currency, textView_description
   * and toolbar in that order. id keeps the one being checked, so a layout lacking editText_amount
   * ends with id at R.id.editText_amount and that name in the message.
   */
  @NonNull
  public static ActivityPartialPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_next;
      FFButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.editText_amount;
      FFEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.textView_amount;
      FFTextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textView_currency;
      FFTextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency == null) {
        break missingId;
      }

      id = R.id.textView_description;
      FFTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by RayToolbarBinding.bind, and that binding is what the
      // toolbar field stores.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      return new ActivityPartialPaymentBinding((LinearLayout) rootView, buttonNext, editTextAmount,
          textViewAmount, textViewCurrency, textViewDescription, binding_toolbar);
    }
    // Reached only through a break; the resource name makes the message identify the id rather
    // than just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

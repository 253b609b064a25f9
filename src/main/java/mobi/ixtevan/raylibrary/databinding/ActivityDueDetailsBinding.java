/*
 * Exposes the views of the activity_due_details layout, rooted in a ScrollView, through typed
 * fields, including two nested bindings for the payment section and the toolbar. inflate creates
 * the tree from the resource, optionally attaches it to a parent and calls bind; bind alone can
 * also wrap a tree that is already inflated. bind looks up fifteen children in a fixed order,
 * wraps the two nested sections right after their null checks, and throws on the first child it
 * cannot find, so a returned instance has all of its fields set.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

/**
 * A view binding class for the layout resource activity_due_details.xml. Provides direct access to the
 * views within this layout.
 */
public final class ActivityDueDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FFButton buttonPayment;

  /**
   * Holds the LayoutDuesPaymentBinding built in bind from the layout_payment child, not that view
   * itself.
   */
  @NonNull
  public final LayoutDuesPaymentBinding layoutPayment;

  /**
   * Required like every other child: bind fails if layout_reason_for_cancel is absent from the
   * layout.
   */
  @NonNull
  public final ConstraintLayout layoutReasonForCancel;

  @NonNull
  public final RelativeLayout layoutTotal;

  @NonNull
  public final FFTextView textFieldReasonForCancelValue;

  /**
   * Due amount
   */
  @NonNull
  public final FFTextView textFieldTotalAmount;

  @NonNull
  public final FFTextView textViewDescription;

  @NonNull
  public final FFTextView textViewDueOn;

  @NonNull
  public final FFTextView textViewDueOnValue;

  @NonNull
  public final FFTextView textViewIssuedOn;

  @NonNull
  public final FFTextView textViewIssuedOnValue;

  @NonNull
  public final FFTextView textViewReasonForCancel;

  @NonNull
  public final FFTextView textViewStatus;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Called only from bind, with the root cast to ScrollView and both nested bindings already
   * built.
   */
  private ActivityDueDetailsBinding(@NonNull ScrollView rootView,
      @NonNull FFButton buttonPayment, @NonNull LayoutDuesPaymentBinding layoutPayment,
      @NonNull ConstraintLayout layoutReasonForCancel, @NonNull RelativeLayout layoutTotal,
      @NonNull FFTextView textFieldReasonForCancelValue, @NonNull FFTextView textFieldTotalAmount,
      @NonNull FFTextView textViewDescription, @NonNull FFTextView textViewDueOn,
      @NonNull FFTextView textViewDueOnValue, @NonNull FFTextView textViewIssuedOn,
      @NonNull FFTextView textViewIssuedOnValue, @NonNull FFTextView textViewReasonForCancel,
      @NonNull FFTextView textViewStatus, @NonNull FFTextView textViewTitle,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonPayment = buttonPayment;
    this.layoutPayment = layoutPayment;
    this.layoutReasonForCancel = layoutReasonForCancel;
    this.layoutTotal = layoutTotal;
    this.textFieldReasonForCancelValue = textFieldReasonForCancelValue;
    this.textFieldTotalAmount = textFieldTotalAmount;
    this.textViewDescription = textViewDescription;
    this.textViewDueOn = textViewDueOn;
    this.textViewDueOnValue = textViewDueOnValue;
    this.textViewIssuedOn = textViewIssuedOn;
    this.textViewIssuedOnValue = textViewIssuedOnValue;
    this.textViewReasonForCancel = textViewReasonForCancel;
    this.textViewStatus = textViewStatus;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters; adding to the parent happens in a
   * separate addView step, which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityDueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_due_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDueDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block early; id then holds the id tried last, and that is the
    // view reported as missing.
    missingId: {
      id = R.id.button_payment;
      FFButton buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      // Fetched as a plain View and bound only after the null check, so
      // LayoutDuesPaymentBinding.bind never receives null.
      id = R.id.layout_payment;
      View layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }
      LayoutDuesPaymentBinding binding_layoutPayment = LayoutDuesPaymentBinding.bind(layoutPayment);

      id = R.id.layout_reason_for_cancel;
      ConstraintLayout layoutReasonForCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutReasonForCancel == null) {
        break missingId;
      }

      id = R.id.layout_total;
      RelativeLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.textField_reason_for_cancel_value;
      FFTextView textFieldReasonForCancelValue = ViewBindings.findChildViewById(rootView, id);
      if (textFieldReasonForCancelValue == null) {
        break missingId;
      }

      id = R.id.textField_total_amount;
      FFTextView textFieldTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textFieldTotalAmount == null) {
        break missingId;
      }

      id = R.id.textView_description;
      FFTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_due_on;
      FFTextView textViewDueOn = ViewBindings.findChildViewById(rootView, id);
      if (textViewDueOn == null) {
        break missingId;
      }

      id = R.id.textView_due_on_value;
      FFTextView textViewDueOnValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDueOnValue == null) {
        break missingId;
      }

      id = R.id.textView_issued_on;
      FFTextView textViewIssuedOn = ViewBindings.findChildViewById(rootView, id);
      if (textViewIssuedOn == null) {
        break missingId;
      }

      id = R.id.textView_issued_on_value;
      FFTextView textViewIssuedOnValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewIssuedOnValue == null) {
        break missingId;
      }

      id = R.id.textView_reason_for_cancel;
      FFTextView textViewReasonForCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonForCancel == null) {
        break missingId;
      }

      id = R.id.textView_status;
      FFTextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Same pattern as layout_payment: the toolbar view must be found before
      // RayToolbarBinding.bind is called on it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a ScrollView; any other root type raises
      // ClassCastException only after all the lookups above have passed.
      return new ActivityDueDetailsBinding((ScrollView) rootView, buttonPayment,
          binding_layoutPayment, layoutReasonForCancel, layoutTotal, textFieldReasonForCancelValue,
          textFieldTotalAmount, textViewDescription, textViewDueOn, textViewDueOnValue,
          textViewIssuedOn, textViewIssuedOnValue, textViewReasonForCancel, textViewStatus,
          textViewTitle, binding_toolbar);
    }
    // For example, if everything through textView_status is found but textView_title is missing,
    // id is R.id.textView_title and the message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated payment-details row and exposes fourteen of its views as final fields, so
 * callers can read them without repeated lookups. Both inflate overloads inflate the layout,
 * optionally attach it to a parent, and then hand the root to bind. bind is the only place a
 * binding is built. It looks up every child by id in a fixed order and stops at the first one
 * absent, so a built instance holds no null field. The root must be a ConstraintLayout, since bind
 * casts it after all lookups succeed.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

/**
 * ItemLeasePaymentDetails - View Binding Information
 * |- DesignFile: item_lease_payment_details.xml
 * |- ClassesToImport:
 * |    import mobi.ixtevan.raylibrary.databinding.ItemLeasePaymentDetailsBinding;
 * |
 * |- ViewBindingDeclaration:
 * |  |        ItemLeasePaymentDetailsBinding binding;
 * |  |        ...
 * |  |        binding = ItemLeasePaymentDetailsBinding.inflate(getLayoutInflater());
 * |  |        setContentView(binding.getRoot());
 * |
 * |- ViewReferences:
 * |    bankName
 * |    bankNameTitle
 * |    clockIcon
 * |    paymentAmount
 * |    paymentAmountTitle
 * |    paymentDate
 * |    paymentDateTitle
 * |    paymentMethod
 * |    paymentMethodTitle
 * |    paymentStatus
 * |    paymentStatusTitle
 * |    referenceNumber
 * |    referenceNumberTitle
 * |    verticalGuideline
 */
public final class ItemLeasePaymentDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns the
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameTitle;

  /**
   * The one image child; every other bound view here except the guideline is a TextView.
   */
  @NonNull
  public final AppCompatImageView clockIcon;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentAmountTitle;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentDateTitle;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView paymentStatusTitle;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final TextView referenceNumberTitle;

  /**
   * A Guideline draws nothing, but it is bound like the others, so removing it from the layout
   * makes bind fail.
   */
  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private, so bind is the only way in; it just stores the references that bind has already
   * checked for null.
   */
  private ItemLeasePaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankName, @NonNull TextView bankNameTitle,
      @NonNull AppCompatImageView clockIcon, @NonNull TextView paymentAmount,
      @NonNull TextView paymentAmountTitle, @NonNull TextView paymentDate,
      @NonNull TextView paymentDateTitle, @NonNull TextView paymentMethod,
      @NonNull TextView paymentMethodTitle, @NonNull TextView paymentStatus,
      @NonNull TextView paymentStatusTitle, @NonNull TextView referenceNumber,
      @NonNull TextView referenceNumberTitle, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankNameTitle = bankNameTitle;
    this.clockIcon = clockIcon;
    this.paymentAmount = paymentAmount;
    this.paymentAmountTitle = paymentAmountTitle;
    this.paymentDate = paymentDate;
    this.paymentDateTitle = paymentDateTitle;
    this.paymentMethod = paymentMethod;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentStatus = paymentStatus;
    this.paymentStatusTitle = paymentStatusTitle;
    this.referenceNumber = referenceNumber;
    this.referenceNumberTitle = referenceNumberTitle;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Returns the same root that bind received, narrowed to ConstraintLayout; callers place this
   * view in their hierarchy, for example with setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemLeasePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls addView on it.
   */
  @NonNull
  public static ItemLeasePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view detached, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.item_lease_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if bind throws, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works for any root already inflated from this layout, such as a reused item view; it does not
   * inflate anything itself.
   */
  @NonNull
  public static ItemLeasePaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup updates id so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for failure: any null lookup breaks out to the error code
    // below, while full success returns from inside the block.
    missingId: {
      id = R.id.bankName;
      // Each lookup searches the views below rootView for the id. For example, if paymentDate is
      // absent, id still holds R.id.paymentDate when the break runs, so the exception names that
      // view and no later lookups happen.
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNameTitle;
      TextView bankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTitle == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      AppCompatImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentAmountTitle;
      TextView paymentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTitle == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paymentDateTitle;
      TextView paymentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTitle == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.paymentStatusTitle;
      TextView paymentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTitle == null) {
        break missingId;
      }

      id = R.id.referenceNumber;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.referenceNumberTitle;
      TextView referenceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberTitle == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // once every child has been found.
      return new ItemLeasePaymentDetailsBinding((ConstraintLayout) rootView, bankName,
          bankNameTitle, clockIcon, paymentAmount, paymentAmountTitle, paymentDate,
          paymentDateTitle, paymentMethod, paymentMethodTitle, paymentStatus, paymentStatusTitle,
          referenceNumber, referenceNumberTitle, verticalGuideline);
    }
    // id holds the last id tried, which is the one whose lookup returned null; its name comes from
    // the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the failure points at
    // the exact missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_credit_card layout in an object with one public final field per named view: three
 * CustomImageView icons, two ConstraintLayouts and five FFTextView labels. The single-argument
 * inflate delegates to the three-argument one, which hands the inflated root to bind. Bind
 * resolves each child by id in a fixed order and stops at the first one that is absent, putting
 * that id's resource name in the exception message. After construction the binding only returns
 * the references it was given.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView imageViewCardType;

  @NonNull
  public final CustomImageView imageViewSecurity;

  @NonNull
  public final CustomImageView imageViewSettings;

  @NonNull
  public final ConstraintLayout layoutCreditCard;

  @NonNull
  public final ConstraintLayout layoutValidDate;

  @NonNull
  public final FFTextView textViewCreditCardNumber;

  @NonNull
  public final FFTextView textViewDefault;

  @NonNull
  public final FFTextView textViewName;

  @NonNull
  public final FFTextView textViewValid;

  @NonNull
  public final FFTextView textViewValidUntilValue;

  private ItemCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView imageViewCardType, @NonNull CustomImageView imageViewSecurity,
      @NonNull CustomImageView imageViewSettings, @NonNull ConstraintLayout layoutCreditCard,
      @NonNull ConstraintLayout layoutValidDate, @NonNull FFTextView textViewCreditCardNumber,
      @NonNull FFTextView textViewDefault, @NonNull FFTextView textViewName,
      @NonNull FFTextView textViewValid, @NonNull FFTextView textViewValidUntilValue) {
    this.rootView = rootView;
    this.imageViewCardType = imageViewCardType;
    this.imageViewSecurity = imageViewSecurity;
    this.imageViewSettings = imageViewSettings;
    this.layoutCreditCard = layoutCreditCard;
    this.layoutValidDate = layoutValidDate;
    this.textViewCreditCardNumber = textViewCreditCardNumber;
    this.textViewDefault = textViewDefault;
    this.textViewName = textViewName;
    this.textViewValid = textViewValid;
    this.textViewValidUntilValue = textViewValidUntilValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the call returns the inflated item rather than parent.
    // The optional attach happens separately below.
    View root = inflater.inflate(R.layout.item_credit_card, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path, with id still
    // holding the id that failed. Only the path where every lookup succeeds returns from inside
    // the block. For example, if textView_name is absent, the first lookups succeed, id becomes
    // R.id.textView_name, and the exception names that resource.
    missingId: {
      id = R.id.imageView_card_type;
      CustomImageView imageViewCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardType == null) {
        break missingId;
      }

      id = R.id.imageView_security;
      CustomImageView imageViewSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecurity == null) {
        break missingId;
      }

      id = R.id.imageView_settings;
      CustomImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      // The credit-card container is the root view itself, so no lookup or null check is needed
      // here. layoutCreditCard and rootView refer to the same object, and the cast throws
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout layoutCreditCard = (ConstraintLayout) rootView;

      id = R.id.layout_valid_date;
      ConstraintLayout layoutValidDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidDate == null) {
        break missingId;
      }

      id = R.id.textView_credit_card_number;
      FFTextView textViewCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.textView_default;
      FFTextView textViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (textViewDefault == null) {
        break missingId;
      }

      id = R.id.textView_name;
      FFTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_valid;
      FFTextView textViewValid = ViewBindings.findChildViewById(rootView, id);
      if (textViewValid == null) {
        break missingId;
      }

      id = R.id.textView_valid_until_value;
      FFTextView textViewValidUntilValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidUntilValue == null) {
        break missingId;
      }

      return new ItemCreditCardBinding((ConstraintLayout) rootView, imageViewCardType,
          imageViewSecurity, imageViewSettings, layoutCreditCard, layoutValidDate,
          textViewCreditCardNumber, textViewDefault, textViewName, textViewValid,
          textViewValidUntilValue);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

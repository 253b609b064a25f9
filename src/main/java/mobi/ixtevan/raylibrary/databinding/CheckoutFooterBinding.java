/*
 * Gives typed access to the views of the checkout footer layout so callers need no repeated
 * lookups. inflate builds the layout and passes the new root to bind. bind looks up each required
 * child by id and either returns a binding over all of them or throws with the first id it could
 * not find. The root view also serves as the footer field.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class CheckoutFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final FFTextView checkout;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView imageViewContact;

  @NonNull
  public final FFTextView textViewCheckoutCount;

  @NonNull
  public final FFTextView textViewTotal;

  private CheckoutFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull FFTextView checkout,
      @NonNull ConstraintLayout footer, @NonNull ImageView imageViewContact,
      @NonNull FFTextView textViewCheckoutCount, @NonNull FFTextView textViewTotal) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkout = checkout;
    this.footer = footer;
    this.imageViewContact = imageViewContact;
    this.textViewCheckoutCount = textViewCheckoutCount;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only to supply layout params. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one, starting
    // with arrow, is reported.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.checkout;
      FFTextView checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      // footer is not looked up because it is the root itself, so the root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout footer = (ConstraintLayout) rootView;

      id = R.id.imageView_contact;
      ImageView imageViewContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContact == null) {
        break missingId;
      }

      id = R.id.textView_checkout_count;
      FFTextView textViewCheckoutCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckoutCount == null) {
        break missingId;
      }

      id = R.id.textView_total;
      FFTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      return new CheckoutFooterBinding((ConstraintLayout) rootView, arrow, checkout, footer,
          imageViewContact, textViewCheckoutCount, textViewTotal);
    }
    // Reached only through a break, so id still holds the id that failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to ten views of the wallet code layout: a close icon, a title, amount and
 * currency texts, a QR image and its text, an information text, and three dividers. inflate builds
 * the view tree and passes its root to bind. bind resolves the ten ids in a fixed order and calls
 * the private constructor only when all of them are found; otherwise it throws and names the first
 * missing id. This layout includes no nested binding, so every public field is a plain view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityWalletCodeBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, whose return type narrows
   * ViewBinding's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider firstSeparator;

  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * The layout must declare CustomImageView for this id. findChildViewById returns whatever type
   * the assignment asks for, so a different view class there fails with ClassCastException in bind
   * rather than returning null.
   */
  @NonNull
  public final CustomImageView imageViewQrCode;

  @NonNull
  public final MaterialDivider secondSeparator;

  @NonNull
  public final FFTextView textViewAmount;

  @NonNull
  public final FFTextView textViewCurrency;

  @NonNull
  public final FFTextView textViewInformation;

  @NonNull
  public final FFTextView textViewQrCode;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final MaterialDivider thirdSeparator;

  /**
   * The constructor is private, so the only way to get an instance is bind, after every view has
   * been found. All fields are final and set exactly once here.
   */
  private ActivityWalletCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider firstSeparator, @NonNull AppCompatImageView imageViewClose,
      @NonNull CustomImageView imageViewQrCode, @NonNull MaterialDivider secondSeparator,
      @NonNull FFTextView textViewAmount, @NonNull FFTextView textViewCurrency,
      @NonNull FFTextView textViewInformation, @NonNull FFTextView textViewQrCode,
      @NonNull FFTextView textViewTitle, @NonNull MaterialDivider thirdSeparator) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.imageViewClose = imageViewClose;
    this.imageViewQrCode = imageViewQrCode;
    this.secondSeparator = secondSeparator;
    this.textViewAmount = textViewAmount;
    this.textViewCurrency = textViewCurrency;
    this.textViewInformation = textViewInformation;
    this.textViewQrCode = textViewQrCode;
    this.textViewTitle = textViewTitle;
    this.thirdSeparator = thirdSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller adds getRoot() to a container
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is decided by attachToParent and done by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early at the first null lookup. For example, if imageView_qr_code is absent,
    // the first two lookups succeed, id is left at R.id.imageView_qr_code, and the exception below
    // names that entry. The later views are never searched.
    missingId: {
      id = R.id.first_separator;
      // The lookup covers rootView's subtree and yields null when no view carries the id, which is
      // what each check below tests.
      MaterialDivider firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageView_qr_code;
      CustomImageView imageViewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrCode == null) {
        break missingId;
      }

      id = R.id.second_separator;
      MaterialDivider secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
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

      id = R.id.textView_information;
      FFTextView textViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformation == null) {
        break missingId;
      }

      id = R.id.textView_qr_code;
      FFTextView textViewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewQrCode == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.third_separator;
      MaterialDivider thirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparator == null) {
        break missingId;
      }

      // The arguments are passed by position, in the same alphabetical order as the constructor
      // parameters. Three are MaterialDivider and five are FFTextView, so a swapped pair would
      // still compile and only show on screen.
      return new ActivityWalletCodeBinding((ConstraintLayout) rootView, firstSeparator,
          imageViewClose, imageViewQrCode, secondSeparator, textViewAmount, textViewCurrency,
          textViewInformation, textViewQrCode, textViewTitle, thirdSeparator);
    }
    // A missing view is reported as a NullPointerException that carries the resource name, not as
    // a null field, so no instance ever holds a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

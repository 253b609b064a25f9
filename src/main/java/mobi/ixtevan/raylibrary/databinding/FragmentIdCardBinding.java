/*
 * Binds the views of the ID card layout to typed fields, so callers can reach the card id, name,
 * image, current time, error text, loader, QR code and toolbar without repeated lookups. Both
 * inflate overloads inflate the layout and hand its root to bind. bind finds every required child
 * by id, wraps the included toolbar in its own binding and builds the instance. If any required
 * view is absent, it throws instead of returning a partial binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class FragmentIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardId;

  @NonNull
  public final RoundedImageView cardImage;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final ImageView qrCode;

  /**
   * Holds a nested binding built from the included toolbar view, so the toolbar's own children are
   * reached through it rather than directly.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private FragmentIdCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardId,
      @NonNull RoundedImageView cardImage, @NonNull TextView cardName,
      @NonNull TextView currentTime, @NonNull TextView errorText, @NonNull LoaderView loader,
      @NonNull ImageView qrCode, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardId = cardId;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.currentTime = currentTime;
    this.errorText = errorText;
    this.loader = loader;
    this.qrCode = qrCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root stands alone until the caller adds
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, because LayoutInflater would otherwise return the parent
    // instead of the layout root. The parent still supplies layout params, and the root is added
    // by hand next, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below; only when all eight
    // views are found does the block return.
    missingId: {
      id = R.id.cardId;
      TextView cardId = ViewBindings.findChildViewById(rootView, id);
      if (cardId == null) {
        break missingId;
      }

      id = R.id.cardImage;
      RoundedImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar comes from an included layout, so it is found as a plain View and then bound
      // with its own binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root fails
      // here with ClassCastException even when every child was found.
      return new FragmentIdCardBinding((ConstraintLayout) rootView, cardId, cardImage, cardName,
          currentTime, errorText, loader, qrCode, binding_toolbar);
    }
    // Turns the last id tried into its resource name, so the message names the first view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

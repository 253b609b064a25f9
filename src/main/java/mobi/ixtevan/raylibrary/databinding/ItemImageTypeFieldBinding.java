/*
 * Binds the item_image_type_field layout, a ConstraintLayout holding a title, an image card with
 * single-image and add-picture views, two CustomImageView icons, a grid RecyclerView and a
 * not-available text. Inflation and binding share one path: each inflate overload hands the new
 * view to bind. bind resolves eight child ids in order and builds the holder only when every one
 * is present. A single missing id aborts the whole bind with an exception naming that id, so the
 * layout and this class must keep the same set of ids.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ItemImageTypeFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final AppCompatImageView imageViewAddPic;

  /**
   * Typed as CustomImageView, so a view of another class under this id fails with
   * ClassCastException when the generic lookup result is assigned in bind.
   */
  @NonNull
  public final CustomImageView imageViewAdmin;

  @NonNull
  public final RoundedImageView imageViewSingleImage;

  @NonNull
  public final CustomImageView imageViewVisible;

  /**
   * Only exposed here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView recyclerGridLayout;

  @NonNull
  public final TextView textViewNotAvailable;

  @NonNull
  public final TextView titleText;

  private ItemImageTypeFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewImage, @NonNull AppCompatImageView imageViewAddPic,
      @NonNull CustomImageView imageViewAdmin, @NonNull RoundedImageView imageViewSingleImage,
      @NonNull CustomImageView imageViewVisible, @NonNull RecyclerView recyclerGridLayout,
      @NonNull TextView textViewNotAvailable, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.imageViewAddPic = imageViewAddPic;
    this.imageViewAdmin = imageViewAdmin;
    this.imageViewSingleImage = imageViewSingleImage;
    this.imageViewVisible = imageViewVisible;
    this.recyclerGridLayout = recyclerGridLayout;
    this.textViewNotAvailable = textViewNotAvailable;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTypeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTypeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but attached separately, so the same code
    // serves attached and detached callers; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_image_type_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTypeFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Eight lookups run in a fixed order; for a layout missing both imageView_admin and
      // title_text, the exception names imageView_admin because the block exits at the first
      // failure.
      id = R.id.cardView_image;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.imageView_add_pic;
      AppCompatImageView imageViewAddPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddPic == null) {
        break missingId;
      }

      id = R.id.imageView_admin;
      CustomImageView imageViewAdmin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdmin == null) {
        break missingId;
      }

      id = R.id.imageView_single_image;
      RoundedImageView imageViewSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSingleImage == null) {
        break missingId;
      }

      id = R.id.imageView_visible;
      CustomImageView imageViewVisible = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisible == null) {
        break missingId;
      }

      id = R.id.recycler_grid_layout;
      RecyclerView recyclerGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGridLayout == null) {
        break missingId;
      }

      id = R.id.textView_not_available;
      TextView textViewNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotAvailable == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reaching this line means all eight children exist; the root cast then requires a
      // ConstraintLayout and fails with ClassCastException otherwise.
      return new ItemImageTypeFieldBinding((ConstraintLayout) rootView, cardViewImage, imageViewAddPic,
          imageViewAdmin, imageViewSingleImage, imageViewVisible, recyclerGridLayout,
          textViewNotAvailable, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_menu_sub_item layout to typed fields whose root is a RelativeLayout. inflate
 * creates the view tree and passes its root to bind. bind resolves eleven child views by ID in
 * field order and builds the binding only when all are found; the first absent ID is reported in a
 * NullPointerException. mainLayout is not looked up. It is taken from the root itself, so it and
 * getRoot() return the same view.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemMenuSubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final Chip creditPriceChip;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final RoundedImageView itemImageOverlay;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final Chip layoutOutOfStock;

  /**
   * This is the root view itself, cast to RelativeLayout in bind, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView orText;

  @NonNull
  public final FFTextView textViewIngrediants;

  @NonNull
  public final FFTextView textViewNumberOfOrder;

  @NonNull
  public final FFTextView textViewTitle;

  @NonNull
  public final FFTextView textViewTotal;

  /**
   * Every argument arrives non-null from bind, the only caller of this private constructor. The
   * first and eighth arguments are the same RelativeLayout.
   */
  private ItemMenuSubItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull Chip creditPriceChip, @NonNull RoundedImageView itemImage,
      @NonNull RoundedImageView itemImageOverlay, @NonNull RelativeLayout layoutInfo,
      @NonNull Chip layoutOutOfStock, @NonNull RelativeLayout mainLayout, @NonNull TextView orText,
      @NonNull FFTextView textViewIngrediants, @NonNull FFTextView textViewNumberOfOrder,
      @NonNull FFTextView textViewTitle, @NonNull FFTextView textViewTotal) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.creditPriceChip = creditPriceChip;
    this.itemImage = itemImage;
    this.itemImageOverlay = itemImageOverlay;
    this.layoutInfo = layoutInfo;
    this.layoutOutOfStock = layoutOutOfStock;
    this.mainLayout = mainLayout;
    this.orText = orText;
    this.textViewIngrediants = textViewIngrediants;
    this.textViewNumberOfOrder = textViewNumberOfOrder;
    this.textViewTitle = textViewTitle;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must place getRoot() in a container, and
   * the root's layout parameters come from no parent.
   */
  @NonNull
  public static ItemMenuSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent given with attachToParent false only lends layout parameters. With true, the parent
   * must be non-null, because addView is called on it before binding.
   */
  @NonNull
  public static ItemMenuSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSubItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // Each step sets id first, then breaks on a null result. When the block is left early, id
    // names the view that was not found.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.credit_price_chip;
      Chip creditPriceChip = ViewBindings.findChildViewById(rootView, id);
      if (creditPriceChip == null) {
        break missingId;
      }

      id = R.id.item_image;
      RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_overlay;
      RoundedImageView itemImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (itemImageOverlay == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_out_of_stock;
      Chip layoutOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutOfStock == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.layout_out_of_stock. A root that is not a
      // RelativeLayout throws ClassCastException at this cast, not the missing-view error.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.textView_ingrediants;
      FFTextView textViewIngrediants = ViewBindings.findChildViewById(rootView, id);
      if (textViewIngrediants == null) {
        break missingId;
      }

      id = R.id.textView_number_of_order;
      FFTextView textViewNumberOfOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfOrder == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_total;
      FFTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object as mainLayout, so root and mainLayout
      // are one instance.
      return new ItemMenuSubItemBinding((RelativeLayout) rootView, cardImage, creditPriceChip,
          itemImage, itemImageOverlay, layoutInfo, layoutOutOfStock, mainLayout, orText,
          textViewIngrediants, textViewNumberOfOrder, textViewTitle, textViewTotal);
    }
    // Only the first gap in lookup order is reported. If item_image and textView_total are both
    // missing, the message names item_image and stops.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

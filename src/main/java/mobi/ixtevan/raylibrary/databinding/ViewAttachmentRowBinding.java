/*
 * Holds typed references to the view_attachment_row layout: a MaterialCardView root, also exposed
 * as container, plus an inner icon card, four TextViews, a Chip, a delete image and a divider.
 * Both inflate overloads pass the inflated root to bind. bind finds eight children by id in
 * alphabetical order and throws with the resource name of the first missing one. It casts the root
 * to MaterialCardView between the fourth and fifth lookups, and the private constructor then sets
 * every final field once.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;

@SuppressWarnings("deprecation")
public final class ViewAttachmentRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child card found by id, distinct from the root card held in container and rootView.
   */
  @NonNull
  public final MaterialCardView attachmentIconCard;

  @NonNull
  public final TextView attachmentNameText;

  @NonNull
  public final Chip attachmentStatusChip;

  @NonNull
  public final TextView attachmentTypeText;

  /**
   * The same object as rootView, taken from the cast root rather than from an id lookup.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final TextView rejectionReasonLabelText;

  @NonNull
  public final TextView rejectionReasonText;

  private ViewAttachmentRowBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView attachmentIconCard, @NonNull TextView attachmentNameText,
      @NonNull Chip attachmentStatusChip, @NonNull TextView attachmentTypeText,
      @NonNull MaterialCardView container, @NonNull AppCompatImageView deleteImage,
      @NonNull MaterialDivider itemDivider, @NonNull TextView rejectionReasonLabelText,
      @NonNull TextView rejectionReasonText) {
    this.rootView = rootView;
    this.attachmentIconCard = attachmentIconCard;
    this.attachmentNameText = attachmentNameText;
    this.attachmentStatusChip = attachmentStatusChip;
    this.attachmentTypeText = attachmentTypeText;
    this.container = container;
    this.deleteImage = deleteImage;
    this.itemDivider = itemDivider;
    this.rejectionReasonLabelText = rejectionReasonLabelText;
    this.rejectionReasonText = rejectionReasonText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the row's own root is returned; when attachToParent is true
    // it is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_attachment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachmentRowBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.attachment_icon_card;
      MaterialCardView attachmentIconCard = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIconCard == null) {
        break missingId;
      }

      id = R.id.attachment_name_text;
      TextView attachmentNameText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentNameText == null) {
        break missingId;
      }

      id = R.id.attachment_status_chip;
      Chip attachmentStatusChip = ViewBindings.findChildViewById(rootView, id);
      if (attachmentStatusChip == null) {
        break missingId;
      }

      id = R.id.attachment_type_text;
      TextView attachmentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTypeText == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a MaterialCardView throws
      // ClassCastException only after the first four children are found. If one of those four is
      // missing, that missing view is reported first.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.delete_image;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.item_divider;
      MaterialDivider itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.rejection_reason_label_text;
      TextView rejectionReasonLabelText = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonLabelText == null) {
        break missingId;
      }

      id = R.id.rejection_reason_text;
      TextView rejectionReasonText = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonText == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same instance, so container and
      // getRoot() return one view.
      return new ViewAttachmentRowBinding((MaterialCardView) rootView, attachmentIconCard,
          attachmentNameText, attachmentStatusChip, attachmentTypeText, container, deleteImage,
          itemDivider, rejectionReasonLabelText, rejectionReasonText);
    }
    // Example: if every child up to item_divider is found but rejection_reason_label_text is not,
    // id holds R.id.rejection_reason_label_text and rejection_reason_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

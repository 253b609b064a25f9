/*
 * Wraps the QR code bottom sheet: a ConstraintLayout root that holds a domain name text, a drag
 * handle and the QR image view. bind resolves each child once by id and throws with the resource
 * name of the first one not found. inflate creates the tree unattached, adds it to the parent only
 * on request, then binds.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import mobi.ixtevan.raylibrary.R;

public final class BottomSheetIdQrImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView domainNameText;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * The same object as rootView; the root itself serves as the modal sheet container.
   */
  @NonNull
  public final ConstraintLayout modalBottomSheet;

  @NonNull
  public final ImageView qrImage;

  private BottomSheetIdQrImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView domainNameText, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ConstraintLayout modalBottomSheet, @NonNull ImageView qrImage) {
    this.rootView = rootView;
    this.domainNameText = domainNameText;
    this.dragHandle = dragHandle;
    this.modalBottomSheet = modalBottomSheet;
    this.qrImage = qrImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIdQrImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIdQrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the sheet itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_id_qr_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIdQrImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.domain_name_text;
      TextView domainNameText = ViewBindings.findChildViewById(rootView, id);
      if (domainNameText == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The root is this view, so it needs no lookup and cannot take the missing-view path.
      ConstraintLayout modalBottomSheet = (ConstraintLayout) rootView;

      // If qr_image is missing, id now names it and the exception reports that resource even
      // though the two earlier lookups succeeded.
      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      return new BottomSheetIdQrImageBinding((ConstraintLayout) rootView, domainNameText,
          dragHandle, modalBottomSheet, qrImage);
    }
    // id holds the first missing view, because each miss leaves the block at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

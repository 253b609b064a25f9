/*
 * Binds the update_status_bottom_sheet resource, whose ConstraintLayout root is also exposed as
 * modalBottomSheet. It holds a BottomSheetDragHandleView, an ImageView, five MaterialTextViews and
 * a nested ConstraintLayout. Both inflate overloads finish in bind, which looks up eight children
 * in a fixed order and fills modalBottomSheet from the root itself. A missing child makes bind
 * throw with that id's resource name, so every listed view must stay in the layout.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textview.MaterialTextView;

import mobi.ixtevan.raylibrary.R;

public final class UpdateStatusBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView archiveSubmissionText;

  @NonNull
  public final ImageView arrowDownIcon;

  @NonNull
  public final MaterialTextView cancelConfirmedSubmissionText;

  @NonNull
  public final MaterialTextView cancelSubmissionText;

  @NonNull
  public final MaterialTextView confirmSubmissionText;

  /**
   * A descendant found by id, distinct from the root; only modalBottomSheet shares identity with
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Same object as rootView, so getRoot and this field refer to one view.
   */
  @NonNull
  public final ConstraintLayout modalBottomSheet;

  @NonNull
  public final MaterialTextView updateStatusText;

  private UpdateStatusBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView archiveSubmissionText, @NonNull ImageView arrowDownIcon,
      @NonNull MaterialTextView cancelConfirmedSubmissionText,
      @NonNull MaterialTextView cancelSubmissionText,
      @NonNull MaterialTextView confirmSubmissionText,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ConstraintLayout modalBottomSheet, @NonNull MaterialTextView updateStatusText) {
    this.rootView = rootView;
    this.archiveSubmissionText = archiveSubmissionText;
    this.arrowDownIcon = arrowDownIcon;
    this.cancelConfirmedSubmissionText = cancelConfirmedSubmissionText;
    this.cancelSubmissionText = cancelSubmissionText;
    this.confirmSubmissionText = confirmSubmissionText;
    this.constraintLayout = constraintLayout;
    this.dragHandle = dragHandle;
    this.modalBottomSheet = modalBottomSheet;
    this.updateStatusText = updateStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root element's layout_* attributes
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for LayoutParams; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.update_status_bottom_sheet, parent, false);
    // A true flag with a null parent makes addView run on null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateStatusBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id right before its lookup, so on a break id names the view that was absent;
    // e.g. if arrow_down_icon and drag_handle are both gone, the arrow_down_icon check fails first
    // and only it is reported.
    missingId: {
      id = R.id.archive_submission_text;
      MaterialTextView archiveSubmissionText = ViewBindings.findChildViewById(rootView, id);
      if (archiveSubmissionText == null) {
        break missingId;
      }

      id = R.id.arrow_down_icon;
      ImageView arrowDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownIcon == null) {
        break missingId;
      }

      id = R.id.cancel_confirmed_submission_text;
      // The lookup result is cast to MaterialTextView on assignment, so a plain TextView under
      // this id throws ClassCastException here instead of reaching the null check.
      MaterialTextView cancelConfirmedSubmissionText = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmedSubmissionText == null) {
        break missingId;
      }

      id = R.id.cancel_submission_text;
      MaterialTextView cancelSubmissionText = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubmissionText == null) {
        break missingId;
      }

      id = R.id.confirm_submission_text;
      MaterialTextView confirmSubmissionText = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubmissionText == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      // findChildViewById searches only below the root, so this finds the nested layout with the
      // constraint_layout id and never the root itself.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The root cannot be matched by a child search, so this field takes rootView directly. id is
      // left as drag_handle here and overwritten by the next step, so a failed update_status_text
      // lookup is still reported under its own name.
      ConstraintLayout modalBottomSheet = (ConstraintLayout) rootView;

      id = R.id.update_status_text;
      MaterialTextView updateStatusText = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as modalBottomSheet; a non-ConstraintLayout root
      // already fails at the earlier cast.
      return new UpdateStatusBottomSheetBinding((ConstraintLayout) rootView,
          archiveSubmissionText, arrowDownIcon, cancelConfirmedSubmissionText, cancelSubmissionText,
          confirmSubmissionText, constraintLayout, dragHandle, modalBottomSheet, updateStatusText);
    }
    // Resolves the id held at the break into its "package:type/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

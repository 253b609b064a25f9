/*
 * Inflates or wraps the bottom_sheet_star_rating layout and exposes its drag handle, progress bar,
 * rating bar, submit button, title and root. Either inflate overload creates the tree and hands it
 * to bind, which looks up five children in a fixed order and builds the binding only if all are
 * present. The root is also stored a second time as modalBottomSheet, so two fields share one
 * object. Every field is final and set once in the private constructor.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;

/** Star rating bottom sheet. */
public final class BottomSheetStarRatingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Not a separate child: bind assigns the root to it, so it and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout modalBottomSheet;

  @NonNull
  public final RatingBar serviceStarRating;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind can build an instance, and only after every lookup has succeeded.
   */
  private BottomSheetStarRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ProgressBar loadingProgress,
      @NonNull ConstraintLayout modalBottomSheet, @NonNull RatingBar serviceStarRating,
      @NonNull MaterialButton submitButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.loadingProgress = loadingProgress;
    this.modalBottomSheet = modalBottomSheet;
    this.serviceStarRating = serviceStarRating;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params; attaching is done below, not by the
    // inflater.
    View root = inflater.inflate(R.layout.bottom_sheet_star_rating, parent, false);
    // With true, parent must be non-null, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStarRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id before searching; if drag_handle and loading_progress are
    // found but service_star_rating is not, the break leaves id as R.id.service_star_rating, and
    // submit_button and title_text are never looked up.
    missingId: {
      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root doubles as the modal sheet, so no lookup or null check is needed between the
      // second and third searches.
      ConstraintLayout modalBottomSheet = (ConstraintLayout) rootView;

      id = R.id.service_star_rating;
      RatingBar serviceStarRating = ViewBindings.findChildViewById(rootView, id);
      if (serviceStarRating == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as modalBottomSheet.
      return new BottomSheetStarRatingBinding((ConstraintLayout) rootView, dragHandle,
          loadingProgress, modalBottomSheet, serviceStarRating, submitButton, titleText);
    }
    // Only reachable by break; id names the first view the layout lacks, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the notification actions sheet: a recycler of actions, a drag handle and a
 * loading progress bar inside a ConstraintLayout root, which also serves as the modal sheet view.
 * bind checks the three children in order and throws with the resource name of the first missing
 * one. inflate builds the tree unattached, adds it to the parent only on request, and hands its
 * root to bind.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import mobi.ixtevan.raylibrary.R;

public final class BottomSheetNotificationActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionsRecycler;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Points at the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout modalBottomSheet;

  private BottomSheetNotificationActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionsRecycler, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ProgressBar loadingProgress, @NonNull ConstraintLayout modalBottomSheet) {
    this.rootView = rootView;
    this.actionsRecycler = actionsRecycler;
    this.dragHandle = dragHandle;
    this.loadingProgress = loadingProgress;
    this.modalBottomSheet = modalBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotificationActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotificationActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the binding root is the sheet itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_notification_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotificationActionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If loading_progress is absent, the recycler and drag handle resolve, id is set to
    // R.id.loading_progress, the break leaves the block, and the exception message ends with that
    // resource's full name.
    missingId: {
      id = R.id.actions_recycler;
      RecyclerView actionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (actionsRecycler == null) {
        break missingId;
      }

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

      // No lookup: the sheet container is the root, so it cannot take the missing-view path.
      ConstraintLayout modalBottomSheet = (ConstraintLayout) rootView;

      return new BottomSheetNotificationActionsBinding((ConstraintLayout) rootView, actionsRecycler,
          dragHandle, loadingProgress, modalBottomSheet);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

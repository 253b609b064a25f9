/*
 * Binds bottom_sheet_companies: a recycler, a text view, a drag handle and a progress bar, plus
 * modalBottomSheet, which is the ConstraintLayout root itself. inflate builds the layout and
 * passes its root to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first one missing. Only after all four are found does it reuse
 * the root for modalBottomSheet.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import mobi.ixtevan.raylibrary.R;

public final class BottomSheetCompaniesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionsRecycler;

  @NonNull
  public final TextView chooseCompanyText;

  /**
   * A Material BottomSheetDragHandleView, found by ID like the other children; a different class
   * under drag_handle fails the typed lookup in bind.
   */
  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * The same object as rootView, so getRoot() and this field always refer to one view.
   */
  @NonNull
  public final ConstraintLayout modalBottomSheet;

  private BottomSheetCompaniesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionsRecycler, @NonNull TextView chooseCompanyText,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull ProgressBar loadingProgress,
      @NonNull ConstraintLayout modalBottomSheet) {
    this.rootView = rootView;
    this.actionsRecycler = actionsRecycler;
    this.chooseCompanyText = chooseCompanyText;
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
  public static BottomSheetCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root, not the parent; attaching
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_companies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCompaniesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both drag_handle and loading_progress were missing, the
      // message would name drag_handle, because the block is left at the first null.
      id = R.id.actions_recycler;
      RecyclerView actionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (actionsRecycler == null) {
        break missingId;
      }

      id = R.id.choose_company_text;
      TextView chooseCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (chooseCompanyText == null) {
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

      // findChildViewById searches only the root's descendants, so the root is cast here instead
      // of looked up; a root of another class throws a ClassCastException.
      ConstraintLayout modalBottomSheet = (ConstraintLayout) rootView;

      return new BottomSheetCompaniesBinding((ConstraintLayout) rootView, actionsRecycler,
          chooseCompanyText, dragHandle, loadingProgress, modalBottomSheet);
    }
    // id still holds the ID that failed, which getResourceName renders as package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the bottom_sheet_profile_units layout and hands back typed references to its
 * action list, drag handle, label and root. Both inflate overloads end in bind, which is the only
 * caller of the private constructor, so a binding exists only once every required child has been
 * found. All fields are final and set once, so each binding describes exactly one view tree.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import mobi.ixtevan.raylibrary.R;

/** Profile units bottom sheet with a label and a list of actions. */
public final class BottomSheetProfileUnitsBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; bind casts the given view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionsRecycler;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Holds the same object as rootView, not a child, because bind assigns it from the root instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout modalBottomSheet;

  @NonNull
  public final TextView myUnitsLabelText;

  private BottomSheetProfileUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionsRecycler, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ConstraintLayout modalBottomSheet, @NonNull TextView myUnitsLabelText) {
    this.rootView = rootView;
    this.actionsRecycler = actionsRecycler;
    this.dragHandle = dragHandle;
    this.modalBottomSheet = modalBottomSheet;
    this.myUnitsLabelText = myUnitsLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfileUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfileUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always deferred to the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_profile_units, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfileUnitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view; for example, if actions_recycler is found but drag_handle is not, id holds
    // R.id.drag_handle and my_units_label_text is never searched.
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

      // No lookup or null check: the root itself is the modal sheet container.
      ConstraintLayout modalBottomSheet = (ConstraintLayout) rootView;

      id = R.id.my_units_label_text;
      TextView myUnitsLabelText = ViewBindings.findChildViewById(rootView, id);
      if (myUnitsLabelText == null) {
        break missingId;
      }

      return new BottomSheetProfileUnitsBinding((ConstraintLayout) rootView, actionsRecycler,
          dragHandle, modalBottomSheet, myUnitsLabelText);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

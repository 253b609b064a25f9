/*
 * Inflates or wraps the bottom_sheet_whatsnew layout, whose root is a NestedScrollView holding a
 * dismiss button, drag handle, item list and label. Both inflate paths go through bind, the only
 * place the private constructor is called, so a binding exists only when all four children were
 * found. Fields are final and bound once.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;

/** What's-new bottom sheet with a list of items and a dismiss button. */
public final class BottomSheetWhatsnewBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout, returned by getRoot; bind casts to NestedScrollView
   * and throws ClassCastException for any other root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton dismissBtn;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final TextView whatsNewLabelText;

  /**
   * Private so that every instance comes from bind with all four views already checked.
   */
  private BottomSheetWhatsnewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton dismissBtn, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull RecyclerView itemsRecycler, @NonNull TextView whatsNewLabelText) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.dragHandle = dragHandle;
    this.itemsRecycler = itemsRecycler;
    this.whatsNewLabelText = whatsNewLabelText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWhatsnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWhatsnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent supplies only layout params; attaching is the next step's
    // job.
    View root = inflater.inflate(R.layout.bottom_sheet_whatsnew, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWhatsnewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the search in progress, so a break identifies the first view not
    // found; if dismiss_btn exists but drag_handle does not, the break carries R.id.drag_handle
    // and the last two lookups are skipped.
    missingId: {
      id = R.id.dismiss_btn;
      MaterialButton dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.items_recycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.whats_new_label_text;
      TextView whatsNewLabelText = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewLabelText == null) {
        break missingId;
      }

      // Only reached when each lookup above returned a view.
      return new BottomSheetWhatsnewBinding((NestedScrollView) rootView, dismissBtn, dragHandle,
          itemsRecycler, whatsNewLabelText);
    }
    // Reached by break only; the failing ID is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

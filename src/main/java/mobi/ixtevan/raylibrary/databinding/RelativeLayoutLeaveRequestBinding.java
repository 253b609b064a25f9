/*
 * Binds a layout whose root is a RecyclerView, with no child views to look up. bind rejects a null
 * root, casts it, and stores the same RecyclerView as both rootView and recyclerView.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class RelativeLayoutLeaveRequestBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private RelativeLayoutLeaveRequestBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLayoutLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLayoutLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent, if given, sets only the root's layout params.
    View root = inflater.inflate(R.layout.relative_layout_leave_request, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this addView call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeLayoutLeaveRequestBinding bind(@NonNull View rootView) {
    // The argument is declared @NonNull but still checked here, so a null root fails at once with
    // a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView, for example if the layout's top
    // element is some other view.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RelativeLayoutLeaveRequestBinding((RecyclerView) rootView, recyclerView);
  }
}

/*
 * Inflates or wraps the bottom_sheet_sort_posts_by layout and exposes its LinearLayout root and
 * four text entries. The inflate overloads build the tree and pass it to bind; bind alone looks up
 * the children, checks each for null and calls the private constructor. Fields are final, so a
 * binding never changes which views it refers to.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

/** Post list sort-order picker bottom sheet (Newest / Most Upvoted / Most Commented). */
public final class BottomSheetSortPostsByBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, failing with ClassCastException for
   * any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView mostCommented;

  @NonNull
  public final TextView mostUpvoted;

  @NonNull
  public final TextView newest;

  /**
   * Private so instances exist only after bind has found all four children.
   */
  private BottomSheetSortPostsByBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView mostCommented, @NonNull TextView mostUpvoted, @NonNull TextView newest) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mostCommented = mostCommented;
    this.mostUpvoted = mostUpvoted;
    this.newest = newest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortPostsByBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortPostsByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only determines the layout params the root receives.
    View root = inflater.inflate(R.layout.bottom_sheet_sort_posts_by, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortPostsByBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches run in order and stop at the first miss; if cancel is found but most_commented is
    // not, id is R.id.most_commented at the break and the remaining two are skipped.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.most_commented;
      TextView mostCommented = ViewBindings.findChildViewById(rootView, id);
      if (mostCommented == null) {
        break missingId;
      }

      id = R.id.most_upvoted;
      TextView mostUpvoted = ViewBindings.findChildViewById(rootView, id);
      if (mostUpvoted == null) {
        break missingId;
      }

      id = R.id.newest;
      TextView newest = ViewBindings.findChildViewById(rootView, id);
      if (newest == null) {
        break missingId;
      }

      // Only reached once all four lookups succeeded.
      return new BottomSheetSortPostsByBinding((LinearLayout) rootView, cancel, mostCommented,
          mostUpvoted, newest);
    }
    // Reached by break only; converts the failing ID to a resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

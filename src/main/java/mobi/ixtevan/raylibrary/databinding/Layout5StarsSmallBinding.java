/*
 * Wraps the layout_5_stars_small layout, a LinearLayout root with five text views named star1 to
 * star5, in a typed object. Both inflate overloads end in bind, which finds the stars by ID and
 * throws on the first one missing. Layout5StarsBinding uses the same IDs for a different layout,
 * so each class must be used only with its own layout resource. The object only holds these
 * references and returns the root from getRoot.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class Layout5StarsSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFTextView star1;

  @NonNull
  public final FFTextView star2;

  @NonNull
  public final FFTextView star3;

  @NonNull
  public final FFTextView star4;

  @NonNull
  public final FFTextView star5;

  private Layout5StarsSmallBinding(@NonNull LinearLayout rootView, @NonNull FFTextView star1,
      @NonNull FFTextView star2, @NonNull FFTextView star3, @NonNull FFTextView star4,
      @NonNull FFTextView star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout5StarsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout5StarsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; a given parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.layout_5_stars_small, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout5StarsSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup exits the block with id holding the ID of the missing star.
    missingId: {
      // The order runs star1 to star5, so when several stars are absent, only the lowest-numbered
      // one is named.
      id = R.id.star1;
      FFTextView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      FFTextView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      FFTextView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      FFTextView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      FFTextView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // Reached only when all five stars were found; casting the root throws ClassCastException
      // for a non-LinearLayout view.
      return new Layout5StarsSmallBinding((LinearLayout) rootView, star1, star2, star3, star4,
          star5);
    }
    // The ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_5_stars layout, a LinearLayout root with five text views named star1 to star5,
 * in a typed object. Both inflate overloads end in bind, which finds the five stars by ID and
 * throws on the first one missing. Layout5StarsSmallBinding uses the same IDs for a different
 * layout, so each class must be used only with its own layout resource. The object only holds the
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

public final class Layout5StarsBinding implements ViewBinding {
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

  private Layout5StarsBinding(@NonNull LinearLayout rootView, @NonNull FFTextView star1,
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
  public static Layout5StarsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout5StarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.layout_5_stars, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout5StarsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set to the missing star's ID.
    missingId: {
      // Stars are checked from star1 to star5, so if star3 and star5 are both absent, only star3
      // is reported.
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

      // Reached only when all five stars exist; the root cast throws ClassCastException if the
      // view is not a LinearLayout.
      return new Layout5StarsBinding((LinearLayout) rootView, star1, star2, star3, star4, star5);
    }
    // The ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

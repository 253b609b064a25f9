/*
 * Binds the swipe_to_unlock resource: a FrameLayout root holding three plain Views and two
 * ImageViews, with the root also exposed as swipeToUnlockContainer. bind looks up the five
 * children in a fixed order, fills the container field from rootView itself, and constructs the
 * instance. If a child is missing, it throws an exception naming the first absent id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class SwipeToUnlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so whatever view class the layout declares under this id satisfies the
   * lookup.
   */
  @NonNull
  public final View backgroundView;

  /**
   * The generic lookup result is cast to ImageView when assigned, so a different view type under
   * this id throws ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final ImageView centerImageView;

  @NonNull
  public final View completionView;

  @NonNull
  public final FrameLayout swipeToUnlockContainer;

  @NonNull
  public final View swipedAreaView;

  @NonNull
  public final ImageView thumbView;

  private SwipeToUnlockBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull ImageView centerImageView, @NonNull View completionView,
      @NonNull FrameLayout swipeToUnlockContainer, @NonNull View swipedAreaView,
      @NonNull ImageView thumbView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.centerImageView = centerImageView;
    this.completionView = completionView;
    this.swipeToUnlockContainer = swipeToUnlockContainer;
    this.swipedAreaView = swipedAreaView;
    this.thumbView = thumbView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeToUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeToUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the conditional addView does the attaching and
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.swipe_to_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeToUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Trace: if completionView is missing, id holds completionView at the break and the message
    // names it; earlier lookups that succeeded are discarded.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.centerImageView;
      ImageView centerImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.completionView;
      View completionView = ViewBindings.findChildViewById(rootView, id);
      if (completionView == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only descendants, so the
      // container field is the cast root. No id is assigned here, and a failure on the next lookup
      // still reports swipedAreaView.
      FrameLayout swipeToUnlockContainer = (FrameLayout) rootView;

      id = R.id.swipedAreaView;
      View swipedAreaView = ViewBindings.findChildViewById(rootView, id);
      if (swipedAreaView == null) {
        break missingId;
      }

      id = R.id.thumbView;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // rootView and swipeToUnlockContainer are the same FrameLayout object passed twice.
      return new SwipeToUnlockBinding((FrameLayout) rootView, backgroundView, centerImageView,
          completionView, swipeToUnlockContainer, swipedAreaView, thumbView);
    }
    // Converts the failing id to its "package:type/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

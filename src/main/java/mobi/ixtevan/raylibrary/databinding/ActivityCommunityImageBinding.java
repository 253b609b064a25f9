/*
 * Binds the community image layout, whose ConstraintLayout root holds two image views found by id.
 * inflate builds the tree from R.layout.activity_community_image and always ends in bind. bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;

public final class ActivityCommunityImageBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewEx;

  @NonNull
  public final CustomImageView imageViewLocation;

  private ActivityCommunityImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewEx, @NonNull CustomImageView imageViewLocation) {
    this.rootView = rootView;
    this.imageViewEx = imageViewEx;
    this.imageViewLocation = imageViewLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityImageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // If imageView_ex is missing, id still holds R.id.imageView_ex at the break, and
    // imageView_location is never searched for.
    missingId: {
      id = R.id.imageView_ex;
      AppCompatImageView imageViewEx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEx == null) {
        break missingId;
      }

      id = R.id.imageView_location;
      CustomImageView imageViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocation == null) {
        break missingId;
      }

      return new ActivityCommunityImageBinding((ConstraintLayout) rootView, imageViewEx,
          imageViewLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

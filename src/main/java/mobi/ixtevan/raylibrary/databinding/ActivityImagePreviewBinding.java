/*
 * Binds the activity_image_preview layout: a RelativeLayout root holding a CustomImageView and an
 * FFTextView, both required. The inflate overloads create the tree and pass its root to bind. bind
 * returns a binding only when both ids are found, checking imageView_main_image first, and
 * otherwise reports the first absent id by resource name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView imageViewMainImage;

  @NonNull
  public final FFTextView textViewEx;

  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView imageViewMainImage, @NonNull FFTextView textViewEx) {
    this.rootView = rootView;
    this.imageViewMainImage = imageViewMainImage;
    this.textViewEx = textViewEx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attachToParent is
    // true the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView_main_image;
      CustomImageView imageViewMainImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainImage == null) {
        break missingId;
      }

      id = R.id.textView_ex;
      FFTextView textViewEx = ViewBindings.findChildViewById(rootView, id);
      if (textViewEx == null) {
        break missingId;
      }

      // Both references are non-null at this point. The root is cast to RelativeLayout, so a root
      // of a different class throws ClassCastException.
      return new ActivityImagePreviewBinding((RelativeLayout) rootView, imageViewMainImage,
          textViewEx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

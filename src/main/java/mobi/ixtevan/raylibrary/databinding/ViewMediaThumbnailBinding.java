/*
 * Binds the view_media_thumbnail layout to typed fields. A ConstraintLayout root holds a
 * MaterialCardView, a CustomImageView, a remove ImageView and a video tag AppCompatImageView. Both
 * inflate overloads build the tree and pass it to bind. bind finds all four children by id in a
 * fixed order, throws naming the first one missing, and otherwise returns a holder whose fields
 * never change.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;

public final class ViewMediaThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CustomImageView image;

  @NonNull
  public final ImageView removeMedia;

  @NonNull
  public final AppCompatImageView videoTagImage;

  private ViewMediaThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull CustomImageView image,
      @NonNull ImageView removeMedia, @NonNull AppCompatImageView videoTagImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.removeMedia = removeMedia;
    this.videoTagImage = videoTagImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent while adding stays under this
    // method's control; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_media_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaThumbnailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // The order is cardView, image, remove_media, video_tag_image. For example, if image is
    // absent, id is left at R.id.image, and remove_media and video_tag_image are never searched.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      // The lookup is typed to CustomImageView, so the view with this id must be that type or a
      // subclass.
      CustomImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remove_media;
      ImageView removeMedia = ViewBindings.findChildViewById(rootView, id);
      if (removeMedia == null) {
        break missingId;
      }

      id = R.id.video_tag_image;
      AppCompatImageView videoTagImage = ViewBindings.findChildViewById(rootView, id);
      if (videoTagImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ViewMediaThumbnailBinding((ConstraintLayout) rootView, cardView, image,
          removeMedia, videoTagImage);
    }
    // The id of the first missing view is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

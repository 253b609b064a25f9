/*
 * Wraps the item_zoomable_carousel_view layout, a ConstraintLayout root, in a typed object. The
 * root holds an error text, a loading progress bar, a zoomable image view, a video player view and
 * a play-button image. Both inflate overloads end in bind, which finds all five children by ID and
 * throws on the first one missing. The resulting object only holds these references and returns
 * the root from getRoot.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.TouchImageView;

public final class ItemZoomableCarouselViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mediaErrorText;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TouchImageView touchImageView;

  /**
   * A PlayerView from the ExoPlayer UI library, which is why this layout depends on that library.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final ImageView videoViewPlay;

  private ItemZoomableCarouselViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mediaErrorText, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull TouchImageView touchImageView, @NonNull PlayerView videoView,
      @NonNull ImageView videoViewPlay) {
    this.rootView = rootView;
    this.mediaErrorText = mediaErrorText;
    this.progressBar = progressBar;
    this.touchImageView = touchImageView;
    this.videoView = videoView;
    this.videoViewPlay = videoViewPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoomableCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoomableCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_zoomable_carousel_view, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoomableCarouselViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup exits the block with id naming the view that was not found.
    missingId: {
      id = R.id.media_error_text;
      TextView mediaErrorText = ViewBindings.findChildViewById(rootView, id);
      if (mediaErrorText == null) {
        break missingId;
      }

      // Lookups follow a fixed order, from media_error_text through video_view_play, so only the
      // first absent view is reported.
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.touch_image_view;
      TouchImageView touchImageView = ViewBindings.findChildViewById(rootView, id);
      if (touchImageView == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_play;
      ImageView videoViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPlay == null) {
        break missingId;
      }

      // Reached only when all five views were found; casting the root throws ClassCastException if
      // it is not a ConstraintLayout.
      return new ItemZoomableCarouselViewBinding((ConstraintLayout) rootView, mediaErrorText,
          progressBar, touchImageView, videoView, videoViewPlay);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_image_slider_view layout, which places an image view, a player view for video
 * with a play icon, a progress bar and an error text under one ConstraintLayout. Callers either
 * inflate through an inflate overload or hand an existing view to bind. Both routes check all five
 * child ids and return one holder whose final fields never change afterwards. Which of the image,
 * video, progress or error views is shown is not decided here.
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
import mobi.ixtevan.raylibrary.customviews.CustomImageView;

public final class ItemImageSliderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final TextView mediaErrorText;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * An ExoPlayer PlayerView; the holder only references it and creates or releases no player.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final ImageView videoViewPlay;

  private ItemImageSliderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView imageView, @NonNull TextView mediaErrorText,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull PlayerView videoView,
      @NonNull ImageView videoViewPlay) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mediaErrorText = mediaErrorText;
    this.progressBar = progressBar;
    this.videoView = videoView;
    this.videoViewPlay = videoViewPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent with attachToParent false; passing true with
    // a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_image_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSliderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If this first id is missing, the later ones are never searched, so a layout lacking
      // several views reports only imageView.
      id = R.id.imageView;
      CustomImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.media_error_text;
      TextView mediaErrorText = ViewBindings.findChildViewById(rootView, id);
      if (mediaErrorText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only when all five lookups returned non-null, so every public field is non-null as
      // annotated.
      return new ItemImageSliderViewBinding((ConstraintLayout) rootView, imageView, mediaErrorText,
          progressBar, videoView, videoViewPlay);
    }
    // Resources resolve the id to its name; an id unknown to these resources would raise
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

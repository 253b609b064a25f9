/*
 * Holds typed references to the video_layout views: a RelativeLayout root, a CustomImageView, a
 * nested RelativeLayout and a VideoView. Both inflate overloads pass the inflated root to bind.
 * bind finds the three children in turn and throws a NullPointerException naming the first id it
 * could not find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;

@SuppressWarnings("deprecation")
public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView backImage;

  @NonNull
  public final RelativeLayout videoToolbar;

  @NonNull
  public final VideoView videoView;

  private VideoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CustomImageView backImage,
      @NonNull RelativeLayout videoToolbar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.videoToolbar = videoToolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself comes back; when attachToParent is true
    // it is added to parent here, and parent must then not be null.
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the constructor call at
    // the end runs only once backImage, video_toolbar and videoView have all been found.
    missingId: {
      id = R.id.backImage;
      CustomImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.video_toolbar;
      RelativeLayout videoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videoToolbar == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only after the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new VideoLayoutBinding((RelativeLayout) rootView, backImage, videoToolbar, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

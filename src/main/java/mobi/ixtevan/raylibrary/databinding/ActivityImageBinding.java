/*
 * Binds the activity_image layout, giving typed access to a toolbar, a CustomImageView, a
 * VideoView and two FFTextView controls under a RelativeLayout root. Both inflate overloads end in
 * bind. bind looks up the five ids in a fixed order and stops at the first one not found, throwing
 * with that id's resource name; otherwise all five references are set and non-null. The toolbar
 * field is the androidx.appcompat Toolbar, so the view with id effective_toolbar must be that
 * class or a subclass.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar effectiveToolbar;

  @NonNull
  public final CustomImageView imageViewMainImage;

  @NonNull
  public final FFTextView textViewCancel;

  @NonNull
  public final FFTextView textViewOk;

  @NonNull
  public final VideoView videoViewMainVideo;

  private ActivityImageBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar effectiveToolbar,
      @NonNull CustomImageView imageViewMainImage, @NonNull FFTextView textViewCancel,
      @NonNull FFTextView textViewOk, @NonNull VideoView videoViewMainVideo) {
    this.rootView = rootView;
    this.effectiveToolbar = effectiveToolbar;
    this.imageViewMainImage = imageViewMainImage;
    this.textViewCancel = textViewCancel;
    this.textViewOk = textViewOk;
    this.videoViewMainVideo = videoViewMainVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching is done by hand
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it names the lookup that failed. For
    // example, if only textView_ok is absent, the first three lookups pass and the message names
    // textView_ok.
    missingId: {
      id = R.id.effective_toolbar;
      Toolbar effectiveToolbar = ViewBindings.findChildViewById(rootView, id);
      if (effectiveToolbar == null) {
        break missingId;
      }

      id = R.id.imageView_main_image;
      CustomImageView imageViewMainImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainImage == null) {
        break missingId;
      }

      id = R.id.textView_cancel;
      FFTextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_ok;
      FFTextView textViewOk = ViewBindings.findChildViewById(rootView, id);
      if (textViewOk == null) {
        break missingId;
      }

      id = R.id.videoView_main_video;
      VideoView videoViewMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (videoViewMainVideo == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a RelativeLayout surfaces
      // here as ClassCastException, not as a missing-id error.
      return new ActivityImageBinding((RelativeLayout) rootView, effectiveToolbar, imageViewMainImage,
          textViewCancel, textViewOk, videoViewMainVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

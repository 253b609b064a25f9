/*
 * Wraps an inflated image link layout in an object that exposes its views as final fields: the
 * LinearLayout root, a description text, an image and a title text. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each child by id and either builds the
 * object or throws, naming the first view it could not find. Callers holding an already inflated
 * view can call bind directly.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ImageLinkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, because bind casts rootView itself instead of
   * searching for a child. Changes made through this field and through getRoot therefore affect
   * one view.
   */
  @NonNull
  public final LinearLayout imagePreviewLinkCard;

  @NonNull
  public final TextView imagePreviewLinkDesc;

  @NonNull
  public final ImageView imagePreviewLinkImage;

  @NonNull
  public final TextView imagePreviewLinkTitle;

  private ImageLinkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imagePreviewLinkCard, @NonNull TextView imagePreviewLinkDesc,
      @NonNull ImageView imagePreviewLinkImage, @NonNull TextView imagePreviewLinkTitle) {
    this.rootView = rootView;
    this.imagePreviewLinkCard = imagePreviewLinkCard;
    this.imagePreviewLinkDesc = imagePreviewLinkDesc;
    this.imagePreviewLinkImage = imagePreviewLinkImage;
    this.imagePreviewLinkTitle = imagePreviewLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is always
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.image_link_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLinkLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the view passed in is not a LinearLayout.
    LinearLayout imagePreviewLinkCard = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first view not
    // found. Lookups after that one are never made.
    missingId: {
      id = R.id.image_preview_link_desc;
      TextView imagePreviewLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewLinkDesc == null) {
        break missingId;
      }

      id = R.id.image_preview_link_image;
      ImageView imagePreviewLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewLinkImage == null) {
        break missingId;
      }

      id = R.id.image_preview_link_title;
      TextView imagePreviewLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewLinkTitle == null) {
        break missingId;
      }

      return new ImageLinkLayoutBinding((LinearLayout) rootView, imagePreviewLinkCard,
          imagePreviewLinkDesc, imagePreviewLinkImage, imagePreviewLinkTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

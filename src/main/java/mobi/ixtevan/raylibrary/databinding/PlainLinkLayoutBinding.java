/*
 * Inflates or wraps plain_link_layout for a link preview card with an image, title, description
 * and URL, exposed as final fields. The inflate overloads call bind. bind looks up the image and
 * the three text views by id. It then returns a binding, or throws a NullPointerException that
 * names the first id it did not find. previewLinkCard is not looked up: it is the root
 * LinearLayout itself.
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

public final class PlainLinkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plainPreviewLinkImage;

  /**
   * Same object as rootView, filled in bind by casting the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout previewLinkCard;

  @NonNull
  public final TextView previewLinkDesc;

  @NonNull
  public final TextView previewLinkTitle;

  @NonNull
  public final TextView previewLinkUrl;

  private PlainLinkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView plainPreviewLinkImage, @NonNull LinearLayout previewLinkCard,
      @NonNull TextView previewLinkDesc, @NonNull TextView previewLinkTitle,
      @NonNull TextView previewLinkUrl) {
    this.rootView = rootView;
    this.plainPreviewLinkImage = plainPreviewLinkImage;
    this.previewLinkCard = previewLinkCard;
    this.previewLinkDesc = previewLinkDesc;
    this.previewLinkTitle = previewLinkTitle;
    this.previewLinkUrl = previewLinkUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlainLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching keeps the returned root the card itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.plain_link_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainLinkLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Setting id before each search lets a break report exactly which view was absent; order is
    // alphabetical by field name, image first and URL last.
    missingId: {
      id = R.id.plain_preview_link_image;
      ImageView plainPreviewLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (plainPreviewLinkImage == null) {
        break missingId;
      }

      // Takes no lookup and sets no id, so the card can never be the reported missing view; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout previewLinkCard = (LinearLayout) rootView;

      id = R.id.preview_link_desc;
      TextView previewLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (previewLinkDesc == null) {
        break missingId;
      }

      id = R.id.preview_link_title;
      TextView previewLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewLinkTitle == null) {
        break missingId;
      }

      id = R.id.preview_link_url;
      TextView previewLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (previewLinkUrl == null) {
        break missingId;
      }

      // Reached only when the image and three text views were all found.
      return new PlainLinkLayoutBinding((LinearLayout) rootView, plainPreviewLinkImage,
          previewLinkCard, previewLinkDesc, previewLinkTitle, previewLinkUrl);
    }
    // Only reached through a break; the resource name of id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a link preview: a LinearLayout root that also serves as the card, holding a description
 * text, an image, a title text and a URL text. The inflate overloads inflate link_layout detached,
 * add it to the parent when asked, and call bind. bind reuses the root as the card and then
 * requires the four children by id, throwing on the first that is missing.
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

public final class LinkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linkPreviewLinkCard;

  @NonNull
  public final TextView linkPreviewLinkDesc;

  @NonNull
  public final ImageView linkPreviewLinkImage;

  @NonNull
  public final TextView linkPreviewLinkTitle;

  @NonNull
  public final TextView linkPreviewLinkUrl;

  private LinkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linkPreviewLinkCard, @NonNull TextView linkPreviewLinkDesc,
      @NonNull ImageView linkPreviewLinkImage, @NonNull TextView linkPreviewLinkTitle,
      @NonNull TextView linkPreviewLinkUrl) {
    this.rootView = rootView;
    this.linkPreviewLinkCard = linkPreviewLinkCard;
    this.linkPreviewLinkDesc = linkPreviewLinkDesc;
    this.linkPreviewLinkImage = linkPreviewLinkImage;
    this.linkPreviewLinkTitle = linkPreviewLinkTitle;
    this.linkPreviewLinkUrl = linkPreviewLinkUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.link_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is not set yet here. That is fine, because every break below follows an assignment to
      // id, so id is always set when the code after the block reads it. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout linkPreviewLinkCard = (LinearLayout) rootView;

      // Lookups run as desc, image, title, url. Only the first missing one is reported; for
      // example, a layout lacking both the image and the url reports link_preview_link_image.
      id = R.id.link_preview_link_desc;
      TextView linkPreviewLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLinkDesc == null) {
        break missingId;
      }

      id = R.id.link_preview_link_image;
      ImageView linkPreviewLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLinkImage == null) {
        break missingId;
      }

      id = R.id.link_preview_link_title;
      TextView linkPreviewLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLinkTitle == null) {
        break missingId;
      }

      id = R.id.link_preview_link_url;
      TextView linkPreviewLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLinkUrl == null) {
        break missingId;
      }

      // rootView and linkPreviewLinkCard end up as the same LinearLayout instance, so getRoot and
      // linkPreviewLinkCard are interchangeable.
      return new LinkLayoutBinding((LinearLayout) rootView, linkPreviewLinkCard, linkPreviewLinkDesc,
          linkPreviewLinkImage, linkPreviewLinkTitle, linkPreviewLinkUrl);
    }
    // Converts the stored numeric id into its resource name so the exception message reads as an
    // id from the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the link preview layout: a LinearLayout root with description and title TextViews and an
 * ImageView. The root is exposed twice, through getRoot and as previewLinkCard, because bind takes
 * the card straight from the root rather than looking it up. inflate creates the tree from the
 * layout resource and passes it to bind, which checks the three children by id before building the
 * instance.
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

public final class PreviewLinkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout previewLinkCard;

  @NonNull
  public final TextView previewLinkDesc;

  @NonNull
  public final ImageView previewLinkImage;

  @NonNull
  public final TextView previewLinkTitle;

  private PreviewLinkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout previewLinkCard, @NonNull TextView previewLinkDesc,
      @NonNull ImageView previewLinkImage, @NonNull TextView previewLinkTitle) {
    this.rootView = rootView;
    this.previewLinkCard = previewLinkCard;
    this.previewLinkDesc = previewLinkDesc;
    this.previewLinkImage = previewLinkImage;
    this.previewLinkTitle = previewLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewLinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewLinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent only provides the root's layout params.
    View root = inflater.inflate(R.layout.preview_link_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewLinkLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root view itself, not a child found by id, so no lookup can fail for it;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout previewLinkCard = (LinearLayout) rootView;

      // From here on id tracks the current lookup, so a break always reports the child that was
      // missing.
      id = R.id.preview_link_desc;
      TextView previewLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (previewLinkDesc == null) {
        break missingId;
      }

      id = R.id.preview_link_image;
      ImageView previewLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (previewLinkImage == null) {
        break missingId;
      }

      id = R.id.preview_link_title;
      TextView previewLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewLinkTitle == null) {
        break missingId;
      }

      // rootView and previewLinkCard are passed as the same reference, so getRoot() ==
      // previewLinkCard holds for every instance.
      return new PreviewLinkLayoutBinding((LinearLayout) rootView, previewLinkCard, previewLinkDesc,
          previewLinkImage, previewLinkTitle);
    }
    // If preview_link_image is absent, for example, id still holds that id and the
    // NullPointerException message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

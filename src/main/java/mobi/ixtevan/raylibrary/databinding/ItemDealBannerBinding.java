/*
 * Gives typed access to the four views of the item_deal_banner layout under a ConstraintLayout
 * root: a HeaderImageView banner, a plain ImageView, and FFTextView labels for the title and the
 * description. The inflate overloads build the view tree and pass its root to bind. Bind resolves
 * the children by id in declaration order and throws NullPointerException naming the first one
 * that is missing.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemDealBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderImageView imageViewBanner;

  @NonNull
  public final ImageView itemMainPageBanner;

  @NonNull
  public final FFTextView textViewDescription;

  @NonNull
  public final FFTextView textViewTitle;

  private ItemDealBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderImageView imageViewBanner, @NonNull ImageView itemMainPageBanner,
      @NonNull FFTextView textViewDescription, @NonNull FFTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBanner = imageViewBanner;
    this.itemMainPageBanner = itemMainPageBanner;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach the view itself, because it would then return parent and bind
    // would be handed the wrong view. The manual addView below does the attaching instead, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of the block with id still set to the view that was not found.
    // For example, if item_main_page_banner is absent, the banner lookup succeeds, id is left as
    // R.id.item_main_page_banner, and the message names it.
    missingId: {
      id = R.id.imageView_banner;
      HeaderImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.item_main_page_banner;
      ImageView itemMainPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPageBanner == null) {
        break missingId;
      }

      id = R.id.textView_description;
      FFTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout.
      return new ItemDealBannerBinding((ConstraintLayout) rootView, imageViewBanner,
          itemMainPageBanner, textViewDescription, textViewTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

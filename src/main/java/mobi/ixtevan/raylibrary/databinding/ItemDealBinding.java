/*
 * Maps the item_deal layout onto typed fields: an arrow icon, a thumbnail, two FFTextView labels
 * and the main container. The inflate overloads inflate the layout, optionally attach it, and call
 * bind. Bind finds each child by id and fails at the first absent one with a NullPointerException
 * carrying that id's resource name. Nothing is stored beyond the view references fixed at
 * construction.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final CustomImageView imageViewThumbnail;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final FFTextView textViewDescription;

  @NonNull
  public final FFTextView textViewTitle;

  private ItemDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewArrow, @NonNull CustomImageView imageViewThumbnail,
      @NonNull ConstraintLayout layoutMain, @NonNull FFTextView textViewDescription,
      @NonNull FFTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.imageViewThumbnail = imageViewThumbnail;
    this.layoutMain = layoutMain;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout params are not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the item itself. Attaching is
    // done separately below, and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any null lookup jumps past the return with id naming the missing view. For example, if
    // imageView_thumbnail is absent, the arrow is found first, id becomes
    // R.id.imageView_thumbnail, and that name appears in the exception.
    missingId: {
      id = R.id.imageView_arrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageView_thumbnail;
      CustomImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      // The main container is the root itself rather than a child. layoutMain and rootView are one
      // object, and the cast throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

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

      return new ItemDealBinding((ConstraintLayout) rootView, imageViewArrow, imageViewThumbnail,
          layoutMain, textViewDescription, textViewTitle);
    }
    // The message uses the resource name of the failed id. An id these resources do not know makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

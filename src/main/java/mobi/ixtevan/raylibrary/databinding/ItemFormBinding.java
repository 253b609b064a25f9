/*
 * Binds the item_form layout, whose root is a MaterialCardView holding an icon image, an inner
 * ConstraintLayout and a type text. Both inflate overloads lead into bind, which resolves the
 * three children by id and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemFormBinding implements ViewBinding {
  /**
   * The root here is the card itself rather than a ConstraintLayout, so getRoot returns a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FFTextView textViewType;

  private ItemFormBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomImageView imageViewIcon, @NonNull ConstraintLayout mainLayout,
      @NonNull FFTextView textViewType) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.mainLayout = mainLayout;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from the
    // parent, while the returned view is still the card root that bind expects.
    View root = inflater.inflate(R.layout.item_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is imageView_icon, main_layout, textView_type; the first one absent is the one
    // reported.
    missingId: {
      id = R.id.imageView_icon;
      CustomImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.textView_type;
      FFTextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // Cast to MaterialCardView; an inflated root of any other class throws ClassCastException.
      return new ItemFormBinding((MaterialCardView) rootView, imageViewIcon, mainLayout,
          textViewType);
    }
    // For example, if main_layout is absent, id still holds R.id.main_layout here, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

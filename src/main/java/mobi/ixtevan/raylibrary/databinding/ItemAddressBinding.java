/*
 * Binds the address list item layout, whose RelativeLayout root holds a checkbox-style text view,
 * an edit image, and title and location text views. Both inflate overloads inflate the layout and
 * pass the root to bind. bind collects the children by id in a fixed order and stops at the first
 * missing one, throwing with its resource name. mainLayout is not looked up, because it is the
 * root itself.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FFTextView checkbox;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FFTextView textViewAddressLocation;

  @NonNull
  public final FFTextView textViewAddressTitle;

  private ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull FFTextView checkbox,
      @NonNull ImageView imageViewEdit, @NonNull RelativeLayout mainLayout,
      @NonNull FFTextView textViewAddressLocation, @NonNull FFTextView textViewAddressTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageViewEdit = imageViewEdit;
    this.mainLayout = mainLayout;
    this.textViewAddressLocation = textViewAddressLocation;
    this.textViewAddressTitle = textViewAddressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so bind always receives the item's own root and not
    // the parent. Passing true for attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and going
    // straight to the error code below it.
    missingId: {
      id = R.id.checkbox;
      FFTextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageView_edit;
      ImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      // mainLayout is the root cast directly, with no lookup, so it can never cause a break. It
      // fails only with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.textView_address_location;
      FFTextView textViewAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressLocation == null) {
        break missingId;
      }

      id = R.id.textView_address_title;
      FFTextView textViewAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressTitle == null) {
        break missingId;
      }

      // rootView and mainLayout both refer to the same RelativeLayout, so getRoot and mainLayout
      // give the same view.
      return new ItemAddressBinding((RelativeLayout) rootView, checkbox, imageViewEdit, mainLayout,
          textViewAddressLocation, textViewAddressTitle);
    }
    // At this point id holds whichever of checkbox, imageView_edit, textView_address_location or
    // textView_address_title was looked up last. That is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

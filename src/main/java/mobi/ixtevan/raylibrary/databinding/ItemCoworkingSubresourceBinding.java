/*
 * Holds typed references to the three child views of the item_coworking_subresource layout under a
 * LinearLayout root: a divider, a radio button and a text view. Both inflate overloads lead to
 * bind. Bind looks up each child by id and either builds the binding from all three or throws,
 * naming the first id it could not find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;

public final class ItemCoworkingSubresourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final RadioButton subresourceRadio;

  @NonNull
  public final TextView tagsText;

  private ItemCoworkingSubresourceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider separator, @NonNull RadioButton subresourceRadio,
      @NonNull TextView tagsText) {
    this.rootView = rootView;
    this.separator = separator;
    this.subresourceRadio = subresourceRadio;
    this.tagsText = tagsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoworkingSubresourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoworkingSubresourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent is used only to build layout params. The
    // view is attached by hand below, which means bind always receives the inflated root. Passing
    // true would make inflate return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_coworking_subresource, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoworkingSubresourceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subresource_radio;
      RadioButton subresourceRadio = ViewBindings.findChildViewById(rootView, id);
      if (subresourceRadio == null) {
        break missingId;
      }

      id = R.id.tags_text;
      TextView tagsText = ViewBindings.findChildViewById(rootView, id);
      if (tagsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemCoworkingSubresourceBinding((LinearLayout) rootView, separator,
          subresourceRadio, tagsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

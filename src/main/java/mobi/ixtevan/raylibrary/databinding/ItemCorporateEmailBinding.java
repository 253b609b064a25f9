/*
 * Binds the item_corporate_email row: a RelativeLayout root holding an icon, a nested
 * RelativeLayout, an email text view and a divider. inflate creates the layout and delegates to
 * bind, which finds the four children by id in a fixed order. A binding is returned only when
 * every one of them exists; the first absent id is reported by resource name in a
 * NullPointerException.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemCorporateEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView imageViewEmailIcon;

  /**
   * A child found below the root, not the root itself, which stays private behind getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayoutEmail;

  @NonNull
  public final FFTextView textViewEmail;

  @NonNull
  public final MaterialDivider viewLayoutInfo;

  private ItemCorporateEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView imageViewEmailIcon, @NonNull RelativeLayout relativeLayoutEmail,
      @NonNull FFTextView textViewEmail, @NonNull MaterialDivider viewLayoutInfo) {
    this.rootView = rootView;
    this.imageViewEmailIcon = imageViewEmailIcon;
    this.relativeLayoutEmail = relativeLayoutEmail;
    this.textViewEmail = textViewEmail;
    this.viewLayoutInfo = viewLayoutInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and then added, so bind always receives the row's own root. The
    // addView call expects a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_corporate_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporateEmailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the error path with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.imageView_email_icon;
      CustomImageView imageViewEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmailIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout_email;
      RelativeLayout relativeLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textView_email;
      FFTextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.view_layout_info;
      MaterialDivider viewLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ItemCorporateEmailBinding((RelativeLayout) rootView, imageViewEmailIcon,
          relativeLayoutEmail, textViewEmail, viewLayoutInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_corporate_phones row, a RelativeLayout root with a phone icon, a nested
 * RelativeLayout, a phone text view and a divider. The inflate overloads build the layout and call
 * bind, which checks the four children by id in order. One absent view aborts the whole binding
 * with a NullPointerException carrying that view's resource name, so a returned binding always has
 * every field set.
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

public final class ItemCorporatePhonesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView imageViewPhoneIcon;

  @NonNull
  public final RelativeLayout relativeLayoutPhones;

  @NonNull
  public final FFTextView textViewPhone;

  /**
   * Uses the same view_layout_info id as the email and tags rows; the lookup is confined to this
   * row's root, so it finds this row's divider.
   */
  @NonNull
  public final MaterialDivider viewLayoutInfo;

  private ItemCorporatePhonesBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView imageViewPhoneIcon, @NonNull RelativeLayout relativeLayoutPhones,
      @NonNull FFTextView textViewPhone, @NonNull MaterialDivider viewLayoutInfo) {
    this.rootView = rootView;
    this.imageViewPhoneIcon = imageViewPhoneIcon;
    this.relativeLayoutPhones = relativeLayoutPhones;
    this.textViewPhone = textViewPhone;
    this.viewLayoutInfo = viewLayoutInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporatePhonesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporatePhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_corporate_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporatePhonesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id always holds
    // the id of the view whose lookup failed.
    missingId: {
      id = R.id.imageView_phone_icon;
      CustomImageView imageViewPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoneIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout_phones;
      RelativeLayout relativeLayoutPhones = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPhones == null) {
        break missingId;
      }

      id = R.id.textView_phone;
      FFTextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.view_layout_info;
      MaterialDivider viewLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutInfo == null) {
        break missingId;
      }

      return new ItemCorporatePhonesBinding((RelativeLayout) rootView, imageViewPhoneIcon,
          relativeLayoutPhones, textViewPhone, viewLayoutInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

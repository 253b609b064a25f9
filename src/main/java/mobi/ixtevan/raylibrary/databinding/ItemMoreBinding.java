/*
 * Binds the item_more layout, whose root is a RelativeLayout, to three typed children. inflate
 * builds the tree and passes it to bind, the only caller of the private constructor. bind looks up
 * the three ids in order and throws, naming the first one it could not find.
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
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemMoreBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to RelativeLayout, so it throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blueDot;

  @NonNull
  public final CustomImageView imgFeatureIcon;

  @NonNull
  public final FFTextView lblFeatureName;

  private ItemMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blueDot,
      @NonNull CustomImageView imgFeatureIcon, @NonNull FFTextView lblFeatureName) {
    this.rootView = rootView;
    this.blueDot = blueDot;
    this.imgFeatureIcon = imgFeatureIcon;
    this.lblFeatureName = lblFeatureName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null container: the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the container, is what bind receives.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    // With the flag set, the container must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run blue_dot, img_feature_icon, lbl_feature_name; the first null result exits with
    // id still naming it.
    missingId: {
      id = R.id.blue_dot;
      ImageView blueDot = ViewBindings.findChildViewById(rootView, id);
      if (blueDot == null) {
        break missingId;
      }

      id = R.id.img_feature_icon;
      CustomImageView imgFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureIcon == null) {
        break missingId;
      }

      id = R.id.lbl_feature_name;
      FFTextView lblFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (lblFeatureName == null) {
        break missingId;
      }

      // Reached only when all three children are found.
      return new ItemMoreBinding((RelativeLayout) rootView, blueDot, imgFeatureIcon, lblFeatureName);
    }
    // Converts the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

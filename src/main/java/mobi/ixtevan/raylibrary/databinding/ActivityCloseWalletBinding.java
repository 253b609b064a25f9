/*
 * Gives typed access to the activity_close_wallet layout: a close button, an image, an info text
 * view and a nested toolbar binding. Both inflate overloads end in bind. bind finds the four
 * children by id in a fixed order and builds the binding only when all are present, otherwise
 * throwing a NullPointerException naming the first missing id.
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

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityCloseWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton buttonClose;

  @NonNull
  public final CustomImageView imageViewClose;

  @NonNull
  public final FFTextView textViewInfo;

  /**
   * Nested binding produced from the view found under R.id.toolbar.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityCloseWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton buttonClose, @NonNull CustomImageView imageViewClose,
      @NonNull FFTextView textViewInfo, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageViewClose = imageViewClose;
    this.textViewInfo = textViewInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the root's layout attributes resolve against it; attaching happens in the
    // addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_close_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseWalletBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the failed id. For example, if
    // button_close and imageView_close are found but textView_info is not, the message names
    // textView_info and toolbar is never searched.
    missingId: {
      id = R.id.button_close;
      FFButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      CustomImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textView_info;
      FFTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding, which is what the constructor
      // stores.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Casting the root to ConstraintLayout requires the layout's root to be of that type.
      return new ActivityCloseWalletBinding((ConstraintLayout) rootView, buttonClose, imageViewClose,
          textViewInfo, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

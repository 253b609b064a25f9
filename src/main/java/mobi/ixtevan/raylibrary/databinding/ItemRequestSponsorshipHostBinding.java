/*
 * Binds the item_request_sponsorship_host layout. inflate builds the view tree, and bind pulls out
 * the host image and host name by id and reuses the root as hostLayout. If either child is absent,
 * bind throws a NullPointerException naming the first missing id, with the image checked before
 * the name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ItemRequestSponsorshipHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView hostImage;

  /**
   * Same object as the root view: bind casts rootView instead of looking this up.
   */
  @NonNull
  public final ConstraintLayout hostLayout;

  @NonNull
  public final TextView hostName;

  private ItemRequestSponsorshipHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView hostImage, @NonNull ConstraintLayout hostLayout,
      @NonNull TextView hostName) {
    this.rootView = rootView;
    this.hostImage = hostImage;
    this.hostLayout = hostLayout;
    this.hostName = hostName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestSponsorshipHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestSponsorshipHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not parent, comes back. parent only supplies
    // layout params. addView below attaches the root when asked, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_request_sponsorship_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestSponsorshipHostBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.hostImage;
      RoundedImageView hostImage = ViewBindings.findChildViewById(rootView, id);
      if (hostImage == null) {
        break missingId;
      }

      // No lookup here, so a non-ConstraintLayout root fails at this cast with a
      // ClassCastException before the name is checked.
      ConstraintLayout hostLayout = (ConstraintLayout) rootView;

      id = R.id.hostName;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      return new ItemRequestSponsorshipHostBinding((ConstraintLayout) rootView, hostImage,
          hostLayout, hostName);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the profile icon layout, a ConstraintLayout root containing a Barrier, a MaterialCardView,
 * a TextView and a ShapeableImageView. The inflate overloads parse the layout resource and pass
 * the tree to bind, which looks up all four by id and builds the binding only when every one is
 * found. The Barrier is a ConstraintLayout helper, but it is bound and required just like the
 * visible views.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import mobi.ixtevan.raylibrary.R;

public final class ProfileIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, held like any child view; bind fails if it is absent from the
   * layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView initialsCard;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final ShapeableImageView itemIconImage;

  /**
   * Private, so every instance comes from bind with all four children present.
   */
  private ProfileIconLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialCardView initialsCard, @NonNull TextView initialsText,
      @NonNull ShapeableImageView itemIconImage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.initialsCard = initialsCard;
    this.initialsText = initialsText;
    this.itemIconImage = itemIconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent, when given, supplies only the root's layout params.
    View root = inflater.inflate(R.layout.profile_icon_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every missing child breaks to the error path; the return is reached only when all four
    // lookups succeed.
    missingId: {
      // Checked first, so a layout lacking both the barrier and any later child reports the
      // barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.initials_card;
      MaterialCardView initialsCard = ViewBindings.findChildViewById(rootView, id);
      if (initialsCard == null) {
        break missingId;
      }

      id = R.id.initials_text;
      TextView initialsText = ViewBindings.findChildViewById(rootView, id);
      if (initialsText == null) {
        break missingId;
      }

      id = R.id.item_icon_image;
      ShapeableImageView itemIconImage = ViewBindings.findChildViewById(rootView, id);
      if (itemIconImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ProfileIconLayoutBinding((ConstraintLayout) rootView, barrier, initialsCard,
          initialsText, itemIconImage);
    }
    // id still holds the failing lookup, which is turned into a resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

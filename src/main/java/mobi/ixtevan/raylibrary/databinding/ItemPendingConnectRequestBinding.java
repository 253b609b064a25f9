/*
 * Binds the pending connect-request row to typed references for its approve card, rounded image,
 * ignore card and username text. inflate creates the view under an optional parent and passes it
 * to bind. bind looks up the four required children in order and throws naming the first missing
 * one. The root is cast to ConstraintLayout only once every lookup has succeeded.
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

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public final class ItemPendingConnectRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the payment rows, this holder has no public alias for the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView approveCard;

  @NonNull
  public final RoundedImageView connectRequestImage;

  @NonNull
  public final MaterialCardView ignoreCard;

  @NonNull
  public final TextView usernameText;

  private ItemPendingConnectRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView approveCard, @NonNull RoundedImageView connectRequestImage,
      @NonNull MaterialCardView ignoreCard, @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.approveCard = approveCard;
    this.connectRequestImage = connectRequestImage;
    this.ignoreCard = ignoreCard;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingConnectRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingConnectRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_pending_connect_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingConnectRequestBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so a break leaves the failing id ready for the
    // message below.
    missingId: {
      id = R.id.approve_card;
      MaterialCardView approveCard = ViewBindings.findChildViewById(rootView, id);
      if (approveCard == null) {
        break missingId;
      }

      id = R.id.connect_request_image;
      // RoundedImageView is looked up by the type declared here. A view of another type under this
      // id fails with ClassCastException instead of returning null.
      RoundedImageView connectRequestImage = ViewBindings.findChildViewById(rootView, id);
      if (connectRequestImage == null) {
        break missingId;
      }

      id = R.id.ignore_card;
      MaterialCardView ignoreCard = ViewBindings.findChildViewById(rootView, id);
      if (ignoreCard == null) {
        break missingId;
      }

      id = R.id.username_text;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // be.
      return new ItemPendingConnectRequestBinding((ConstraintLayout) rootView, approveCard,
          connectRequestImage, ignoreCard, usernameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Error message formed as "Missing required view with ID: " followed by the full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

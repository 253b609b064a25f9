package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mobi.ixtevan.raylibrary.R;

/**
 * View binding for main_contact_item_layout, one invitee row: the avatar, or the initials card
 * when the avatar cannot be loaded, and the name.
 */
public final class MainContactItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView initialsCard;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final ImageView inviteeAvatar;

  @NonNull
  public final TextView inviteeNameText;

  private MainContactItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView initialsCard, @NonNull TextView initialsText,
      @NonNull ImageView inviteeAvatar, @NonNull TextView inviteeNameText) {
    this.rootView = rootView;
    this.initialsCard = initialsCard;
    this.initialsText = initialsText;
    this.inviteeAvatar = inviteeAvatar;
    this.inviteeNameText = inviteeNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is attached below on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_contact_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContactItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.invitee_avatar;
      ImageView inviteeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (inviteeAvatar == null) {
        break missingId;
      }

      id = R.id.invitee_name_text;
      TextView inviteeNameText = ViewBindings.findChildViewById(rootView, id);
      if (inviteeNameText == null) {
        break missingId;
      }

      return new MainContactItemLayoutBinding((ConstraintLayout) rootView, initialsCard, initialsText,
          inviteeAvatar, inviteeNameText);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

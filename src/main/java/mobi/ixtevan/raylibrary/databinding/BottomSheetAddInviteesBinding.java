/*
 * Binds bottom_sheet_add_invitees, a ConstraintLayout root with three AppCompatTextView children:
 * two for adding an invitee and one title. inflate builds the layout and hands its root to bind.
 * bind finds each child by ID and throws a NullPointerException naming the first ID that is
 * missing.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class BottomSheetAddInviteesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three children are AppCompatTextView, so a different class under these IDs makes the typed
   * lookups in bind throw a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView addExternalInvitee;

  @NonNull
  public final AppCompatTextView addFromMembers;

  @NonNull
  public final AppCompatTextView inviteesTitle;

  /**
   * Private, so instances come only from bind with every view already checked for null.
   */
  private BottomSheetAddInviteesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addExternalInvitee, @NonNull AppCompatTextView addFromMembers,
      @NonNull AppCompatTextView inviteesTitle) {
    this.rootView = rootView;
    this.addExternalInvitee = addExternalInvitee;
    this.addFromMembers = addFromMembers;
    this.inviteesTitle = inviteesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddInviteesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddInviteesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent; a
    // non-null parent still generates the root's layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.bottom_sheet_add_invitees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddInviteesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first; if both add_from_members and invitees_title were missing, the exception
      // would name add_from_members, since the block is left at the first failure.
      id = R.id.add_external_invitee;
      AppCompatTextView addExternalInvitee = ViewBindings.findChildViewById(rootView, id);
      if (addExternalInvitee == null) {
        break missingId;
      }

      id = R.id.add_from_members;
      AppCompatTextView addFromMembers = ViewBindings.findChildViewById(rootView, id);
      if (addFromMembers == null) {
        break missingId;
      }

      id = R.id.invitees_title;
      AppCompatTextView inviteesTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteesTitle == null) {
        break missingId;
      }

      return new BottomSheetAddInviteesBinding((ConstraintLayout) rootView, addExternalInvitee,
          addFromMembers, inviteesTitle);
    }
    // getResourceName converts the failing ID into a name of the form package:id/invitees_title,
    // which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_add_external_invitee layout, an email input with its wrapping layout and a
 * toolbar inside a FrameLayout root. The inflate methods inflate the layout and pass its root to
 * bind. Bind resolves the three views by id and passes them to the private constructor. If any is
 * absent, it throws with that id's resource name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class FragmentAddExternalInviteeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind's cast requires the layout
   * root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout emailOfExternalInvitee;

  @NonNull
  public final TextInputEditText enterEmail;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentAddExternalInviteeBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout emailOfExternalInvitee, @NonNull TextInputEditText enterEmail,
      @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.emailOfExternalInvitee = emailOfExternalInvitee;
    this.enterEmail = enterEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddExternalInviteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddExternalInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns this layout's root for bind;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_add_external_invitee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddExternalInviteeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.email_of_external_invitee;
      // Casts the found view on assignment, so a view of another type under
      // email_of_external_invitee throws ClassCastException rather than counting as missing.
      TextInputLayout emailOfExternalInvitee = ViewBindings.findChildViewById(rootView, id);
      if (emailOfExternalInvitee == null) {
        break missingId;
      }

      id = R.id.enter_email;
      TextInputEditText enterEmail = ViewBindings.findChildViewById(rootView, id);
      if (enterEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, after all three children were
      // already found.
      return new FragmentAddExternalInviteeBinding((FrameLayout) rootView, emailOfExternalInvitee,
          enterEmail, toolbar);
    }
    // With the email views present and the toolbar missing, id is R.id.toolbar when the block is
    // left, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_delete_my_account layout: a delete button, a
 * password field and a nested toolbar binding under a LinearLayout root. inflate creates the tree
 * from the resource and hands it to bind, which looks up the three children in turn and throws on
 * the first missing one.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;

/**
 * A view binding class for the layout resource activity_delete_my_account.xml. Provides direct access to the
 * views within this layout.
 */
public final class ActivityDeleteMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton buttonDeleteAccount;

  /**
   * insert user current password
   */
  @NonNull
  public final FFEditText editTextPassword;

  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityDeleteMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton buttonDeleteAccount, @NonNull FFEditText editTextPassword,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.editTextPassword = editTextPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView before binding.
   */
  @NonNull
  public static ActivityDeleteMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here to the throw below, with id naming the view that was not
    // found.
    missingId: {
      id = R.id.button_delete_account;
      FFButton buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.editText_password;
      FFEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      // Checked before RayToolbarBinding.bind runs, so that call always receives a found view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Casting to LinearLayout means the root of the layout must be a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityDeleteMyAccountBinding((LinearLayout) rootView, buttonDeleteAccount,
          editTextPassword, binding_toolbar);
    }
    // Example: if button_delete_account is absent, the first check breaks at once and the message
    // names button_delete_account, without trying the other two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_change_password layout: a submit button, the old, new and
 * confirm password fields, and a nested toolbar binding. Both inflate overloads end in bind. bind
 * finds each child by id in a fixed order and throws a NullPointerException naming the first
 * missing id instead of returning a partial binding.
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
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton btnSubmit;

  @NonNull
  public final FFEditText etConfirmPassword;

  @NonNull
  public final FFEditText etNewPassword;

  @NonNull
  public final FFEditText etOldPassword;

  /**
   * Nested binding for the included toolbar, created from the view found under R.id.toolbar.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton btnSubmit, @NonNull FFEditText etConfirmPassword,
      @NonNull FFEditText etNewPassword, @NonNull FFEditText etOldPassword,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to resolve the root's layout attributes; the addView
    // below does the attaching. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the id that failed, which skips
    // the return. For example, if btn_submit and et_confirm_password are found but et_new_password
    // is not, the error names et_new_password and et_old_password is never searched.
    missingId: {
      id = R.id.btn_submit;
      FFButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      FFEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      FFEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      FFEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Casting to ConstraintLayout requires the layout root to be of that type.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnSubmit,
          etConfirmPassword, etNewPassword, etOldPassword, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

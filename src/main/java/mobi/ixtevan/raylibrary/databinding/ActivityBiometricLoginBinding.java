/*
 * Gives typed access to the views of the activity_biometric_login layout, including a nested
 * toolbar binding. Both inflate overloads build the view tree and finish in bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityBiometricLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton buttonSave;

  @NonNull
  public final CustomImageView imageViewFingerPrint;

  @NonNull
  public final SwitchCompat switchOnOff;

  @NonNull
  public final FFTextView textViewBiometricAuthorization;

  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityBiometricLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton buttonSave, @NonNull CustomImageView imageViewFingerPrint,
      @NonNull SwitchCompat switchOnOff, @NonNull FFTextView textViewBiometricAuthorization,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.imageViewFingerPrint = imageViewFingerPrint;
    this.switchOnOff = switchOnOff;
    this.textViewBiometricAuthorization = textViewBiometricAuthorization;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against its LayoutParams, while
    // attaching is left to the explicit addView below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_biometric_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which skips the return. For example, if button_save is found but imageView_fingerPrint is
    // not, id is R.id.imageView_fingerPrint and the later ids are never checked.
    missingId: {
      id = R.id.button_save;
      FFButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.imageView_fingerPrint;
      CustomImageView imageViewFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFingerPrint == null) {
        break missingId;
      }

      id = R.id.switch_on_off;
      SwitchCompat switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.textView_biometric_authorization;
      FFTextView textViewBiometricAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (textViewBiometricAuthorization == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding, and that binding, not the raw view,
      // is what gets stored.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      return new ActivityBiometricLoginBinding((ConstraintLayout) rootView, buttonSave,
          imageViewFingerPrint, switchOnOff, textViewBiometricAuthorization, binding_toolbar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

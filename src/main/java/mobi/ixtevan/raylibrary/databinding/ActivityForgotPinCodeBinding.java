/*
 * Gives typed access to the forgot-PIN-code layout, a LinearLayout holding a submit button, a
 * password field, an incorrect-entry text and a nested toolbar binding. inflate always inflates
 * detached, optionally adds the root to the parent, then calls bind. bind looks up each required
 * child in a fixed order and throws a NullPointerException naming the first id it cannot find.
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
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityForgotPinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton buttonSubmit;

  @NonNull
  public final FFEditText editTextPassword;

  @NonNull
  public final FFTextView textViewIncorrect;

  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityForgotPinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton buttonSubmit, @NonNull FFEditText editTextPassword,
      @NonNull FFTextView textViewIncorrect, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editTextPassword = editTextPassword;
    this.textViewIncorrect = textViewIncorrect;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; addView below does it instead. parent must
    // therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view error leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPinCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.button_submit;
      FFButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editText_password;
      FFEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.textView_incorrect;
      FFTextView textViewIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncorrect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is kept as its own binding built from the found view, not as the view itself.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityForgotPinCodeBinding((LinearLayout) rootView, buttonSubmit, editTextPassword,
          textViewIncorrect, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

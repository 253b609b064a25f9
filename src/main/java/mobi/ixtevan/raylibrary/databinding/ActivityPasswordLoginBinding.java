/*
 * Binds the password-login screen's layout to typed view references. inflate builds the view tree
 * from R.layout.activity_password_login and hands its root to bind. bind looks up seven child
 * views by id and packs them, with the root, into an immutable holder. Callers either inflate here
 * or pass an already inflated root to bind, and both paths end in bind, so a returned instance
 * always has every field filled. A missing id stops binding with a NullPointerException, so no
 * partial object is ever produced.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Holds the root LinearLayout plus one final reference per required child view; instances come
 * only from bind, through the private constructor.
 */
public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton buttonLogin;

  @NonNull
  public final FFEditText editTextPassword;

  @NonNull
  public final FFTextView password;

  @NonNull
  public final FFTextView textViewEmail;

  @NonNull
  public final FFTextView textViewForgotPassword;

  @NonNull
  public final FFTextView textViewWelcome;

  @NonNull
  public final AppCompatImageView welcome;

  private ActivityPasswordLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton buttonLogin, @NonNull FFEditText editTextPassword,
      @NonNull FFTextView password, @NonNull FFTextView textViewEmail,
      @NonNull FFTextView textViewForgotPassword, @NonNull FFTextView textViewWelcome,
      @NonNull AppCompatImageView welcome) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.editTextPassword = editTextPassword;
    this.password = password;
    this.textViewEmail = textViewEmail;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewWelcome = textViewWelcome;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without attaching; the attach happens just below, so attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_login;
      FFButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.editText_password;
      FFEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.password;
      FFTextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.textView_email;
      FFTextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textView_forgot_password;
      FFTextView textViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.textView_welcome;
      FFTextView textViewWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcome == null) {
        break missingId;
      }

      id = R.id.welcome;
      AppCompatImageView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPasswordLoginBinding((LinearLayout) rootView, buttonLogin,
          editTextPassword, password, textViewEmail, textViewForgotPassword, textViewWelcome,
          welcome);
    }
    // Example: if textView_email is absent, the three lookups before it have succeeded, id still
    // holds R.id.textView_email, and the message ends with its resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

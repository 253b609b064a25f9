/*
 * Binds the code-entry login layout to typed fields: inflate builds the view tree from
 * R.layout.activity_code_login, and bind finds each of the seven required child views by id and
 * wraps them, with the root, in an object whose fields never change. Callers either inflate, which
 * always ends in bind, or call bind on a tree they already inflated. The first required view that
 * cannot be found stops binding with a NullPointerException naming its resource. A layout edit
 * that drops or renames one of these ids therefore fails at bind time, not later when the field is
 * used.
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
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityCodeLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the root it is given to
   * LinearLayout, so a layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView appIcon;

  @NonNull
  public final FFButton buttonNext;

  @NonNull
  public final FFTextView codeTextView;

  @NonNull
  public final FFEditText editTextCode;

  @NonNull
  public final FFTextView infotextview;

  @NonNull
  public final FFTextView textViewEmail;

  @NonNull
  public final FFTextView textViewResendCode;

  private ActivityCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull CustomImageView appIcon,
      @NonNull FFButton buttonNext, @NonNull FFTextView codeTextView,
      @NonNull FFEditText editTextCode, @NonNull FFTextView infotextview,
      @NonNull FFTextView textViewEmail, @NonNull FFTextView textViewResendCode) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.buttonNext = buttonNext;
    this.codeTextView = codeTextView;
    this.editTextCode = editTextCode;
    this.infotextview = infotextview;
    this.textViewEmail = textViewEmail;
    this.textViewResendCode = textViewResendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never attaches it
    // here. The root is added only below, and only when asked; in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is set before every lookup, so at a break it holds the id that failed. With app_icon
    // found but button_next missing, id is R.id.button_next and the last five lookups never run.
    missingId: {
      id = R.id.app_icon;
      CustomImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.button_next;
      FFButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.code_textView;
      FFTextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.editText_code;
      FFEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.infotextview;
      FFTextView infotextview = ViewBindings.findChildViewById(rootView, id);
      if (infotextview == null) {
        break missingId;
      }

      id = R.id.textView_email;
      FFTextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textView_resend_code;
      FFTextView textViewResendCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewResendCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every public field is non-null.
      return new ActivityCodeLoginBinding((LinearLayout) rootView, appIcon, buttonNext,
          codeTextView, editTextCode, infotextview, textViewEmail, textViewResendCode);
    }
    // Converts the int id to its resource name so the message shows which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

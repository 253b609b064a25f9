/*
 * Binds the view_profile_fields layout: a LinearLayout root holding six FFEditText inputs and one
 * FFTextView, exposed as typed final fields. The inflate overloads create the tree and pass it to
 * bind. bind resolves the seven views one by one in a fixed order and either returns a fully
 * populated instance or throws, naming the first absent view. Nothing here sets text or listens to
 * input; callers read and write the views through the fields.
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
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class ViewProfileFieldsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFEditText editTextEmail;

  @NonNull
  public final FFEditText editTextFirstName;

  @NonNull
  public final FFEditText editTextGender;

  @NonNull
  public final FFEditText editTextLastName;

  @NonNull
  public final FFEditText editTextMobile;

  @NonNull
  public final FFEditText editTextProfessionalTitle;

  @NonNull
  public final FFTextView textViewFullName;

  private ViewProfileFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull FFEditText editTextEmail, @NonNull FFEditText editTextFirstName,
      @NonNull FFEditText editTextGender, @NonNull FFEditText editTextLastName,
      @NonNull FFEditText editTextMobile, @NonNull FFEditText editTextProfessionalTitle,
      @NonNull FFTextView textViewFullName) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextGender = editTextGender;
    this.editTextLastName = editTextLastName;
    this.editTextMobile = editTextMobile;
    this.editTextProfessionalTitle = editTextProfessionalTitle;
    this.textViewFullName = textViewFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root, which bind needs,
    // while the parent still supplies layout params. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_profile_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileFieldsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below. If both the gender and mobile inputs are absent, for
    // example, the break happens at gender and only that ID reaches the error message.
    missingId: {
      id = R.id.editText_email;
      FFEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_first_name;
      FFEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editText_gender;
      FFEditText editTextGender = ViewBindings.findChildViewById(rootView, id);
      if (editTextGender == null) {
        break missingId;
      }

      id = R.id.editText_last_name;
      FFEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editText_mobile;
      FFEditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editText_professional_title;
      FFEditText editTextProfessionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextProfessionalTitle == null) {
        break missingId;
      }

      id = R.id.textView_full_name;
      FFTextView textViewFullName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullName == null) {
        break missingId;
      }

      // Every local is non-null here. The cast throws ClassCastException if the layout root is not
      // a LinearLayout.
      return new ViewProfileFieldsBinding((LinearLayout) rootView, editTextEmail, editTextFirstName,
          editTextGender, editTextLastName, editTextMobile, editTextProfessionalTitle,
          textViewFullName);
    }
    // The numeric ID is turned into its resource name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

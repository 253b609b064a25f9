/*
 * Binds the visitor registration screen. inflate parses activity_register_visitor under a
 * ConstraintLayout root, and bind looks up a generate-code button, four edit texts, three text
 * views and the toolbar by id, storing each in a public final field. The toolbar is an included
 * layout, so its view is wrapped by RayToolbarBinding.bind and stored as that binding. Lookups run
 * in field order and stop at the first missing view, which becomes a NullPointerException naming
 * its resource id, so every field of a built instance is set.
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
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityRegisterVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton btnGenerateCode;

  @NonNull
  public final FFEditText editTextCompany;

  @NonNull
  public final FFEditText editTextEmail;

  @NonNull
  public final FFEditText editTextFullName;

  @NonNull
  public final FFEditText editTextMobile;

  @NonNull
  public final FFTextView textViewMr;

  @NonNull
  public final FFTextView textViewMrs;

  @NonNull
  public final FFTextView textViewPreRegister;

  /**
   * This field holds the included toolbar's binding, not the toolbar view itself.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityRegisterVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton btnGenerateCode, @NonNull FFEditText editTextCompany,
      @NonNull FFEditText editTextEmail, @NonNull FFEditText editTextFullName,
      @NonNull FFEditText editTextMobile, @NonNull FFTextView textViewMr,
      @NonNull FFTextView textViewMrs, @NonNull FFTextView textViewPreRegister,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnGenerateCode = btnGenerateCode;
    this.editTextCompany = editTextCompany;
    this.editTextEmail = editTextEmail;
    this.editTextFullName = editTextFullName;
    this.editTextMobile = editTextMobile;
    this.textViewMr = textViewMr;
    this.textViewMrs = textViewMrs;
    this.textViewPreRegister = textViewPreRegister;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root for bind, while a
    // given parent still supplies its layout params. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterVisitorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order matters only for the error message. If btn_generate_code and editText_email are
      // both missing, the message names btn_generate_code.
      id = R.id.btn_generate_code;
      FFButton btnGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateCode == null) {
        break missingId;
      }

      id = R.id.editText_company;
      FFEditText editTextCompany = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompany == null) {
        break missingId;
      }

      id = R.id.editText_email;
      FFEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_full_name;
      FFEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
        break missingId;
      }

      id = R.id.editText_mobile;
      FFEditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.textView_mr;
      FFTextView textViewMr = ViewBindings.findChildViewById(rootView, id);
      if (textViewMr == null) {
        break missingId;
      }

      id = R.id.textView_mrs;
      FFTextView textViewMrs = ViewBindings.findChildViewById(rootView, id);
      if (textViewMrs == null) {
        break missingId;
      }

      id = R.id.textView_pre_register;
      FFTextView textViewPreRegister = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreRegister == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only RayToolbarBinding.bind uses it. Any
      // exception from that call propagates unchanged rather than as this method's missing-id
      // error.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The root is cast without a check, so a root of another type throws a ClassCastException,
      // and it does so only after all the children were found.
      return new ActivityRegisterVisitorBinding((ConstraintLayout) rootView, btnGenerateCode,
          editTextCompany, editTextEmail, editTextFullName, editTextMobile, textViewMr, textViewMrs,
          textViewPreRegister, binding_toolbar);
    }
    // This is only reached through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the add-lease-member layout to typed fields so a fragment can reach them
 * without doing its own lookups. Both inflate overloads inflate the layout and pass the result to
 * bind. bind looks up every required child by id and stops at the first one it cannot find,
 * throwing an exception that names it. If all are found, it builds the binding around the root.
 * All fields are final and set once in the private constructor, so an instance always refers to a
 * single view tree, and a new tree needs a new bind call.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.rayui.FFButton;

/**
 * Holds the root ConstraintLayout and twelve child views of one inflated layout, and every field
 * is non-null once construction succeeds.
 */
public final class FragmentAddLeaseMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is what the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton btnAddMember;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final LinearLayout ownerContainer;

  @NonNull
  public final RadioButton radioOwnerMember;

  @NonNull
  public final RadioButton radioRegularMember;

  @NonNull
  public final LinearLayout regularContainer;

  @NonNull
  public final RadioGroup roleRadioGroup;

  @NonNull
  public final MaterialDivider separator;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private FragmentAddLeaseMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull FFButton btnAddMember, @NonNull ScrollView content,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull LoaderView loader,
      @NonNull LinearLayout ownerContainer, @NonNull RadioButton radioOwnerMember,
      @NonNull RadioButton radioRegularMember, @NonNull LinearLayout regularContainer,
      @NonNull RadioGroup roleRadioGroup, @NonNull MaterialDivider separator) {
    this.rootView = rootView;
    this.btnAddMember = btnAddMember;
    this.content = content;
    this.emailInputLayout = emailInputLayout;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInputLayout = lastNameInputLayout;
    this.loader = loader;
    this.ownerContainer = ownerContainer;
    this.radioOwnerMember = radioOwnerMember;
    this.radioRegularMember = radioRegularMember;
    this.regularContainer = regularContainer;
    this.roleRadioGroup = roleRadioGroup;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLeaseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLeaseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are generated from it, but attaching
    // is done separately with addView below. Because parent is dereferenced when attachToParent is
    // true, it must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_add_lease_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLeaseMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the constructor call, and id then still holds the id that was not found.
    missingId: {
      id = R.id.btnAddMember;
      FFButton btnAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.ownerContainer;
      LinearLayout ownerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerContainer == null) {
        break missingId;
      }

      id = R.id.radioOwnerMember;
      RadioButton radioOwnerMember = ViewBindings.findChildViewById(rootView, id);
      if (radioOwnerMember == null) {
        break missingId;
      }

      id = R.id.radioRegularMember;
      RadioButton radioRegularMember = ViewBindings.findChildViewById(rootView, id);
      if (radioRegularMember == null) {
        break missingId;
      }

      id = R.id.regularContainer;
      LinearLayout regularContainer = ViewBindings.findChildViewById(rootView, id);
      if (regularContainer == null) {
        break missingId;
      }

      id = R.id.roleRadioGroup;
      RadioGroup roleRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (roleRadioGroup == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the view passed in is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAddLeaseMemberBinding((ConstraintLayout) rootView, btnAddMember, content,
          emailInputLayout, firstNameInputLayout, lastNameInputLayout, loader, ownerContainer,
          radioOwnerMember, radioRegularMember, regularContainer, roleRadioGroup, separator);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // the divider is absent the message ends with the separator entry, which tells the reader
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_login_register layout to typed view references: inflate builds the view tree
 * and hands its root to bind, which finds the next button, terms checkbox and text, dynamic
 * container and included toolbar by ID. bind either returns a binding with every field set or
 * throws before construction, so callers never get a partly filled one.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton buttonNext;

  @NonNull
  public final CheckBox checkBoxTermsAndConditions;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final FFTextView textViewTermsAndConditions;

  /**
   * A nested binding, not a View: bind wraps the included toolbar with RayToolbarBinding.bind, so
   * the toolbar's inner views are reached through this field.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityLoginRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton buttonNext, @NonNull CheckBox checkBoxTermsAndConditions,
      @NonNull LinearLayout dynamicLayout, @NonNull FFTextView textViewTermsAndConditions,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.checkBoxTermsAndConditions = checkBoxTermsAndConditions;
    this.dynamicLayout = dynamicLayout;
    this.textViewTermsAndConditions = textViewTermsAndConditions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's own top view,
    // while parent still supplies its layout parameters. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first absent view; with button_next present and checkBox_terms_and_conditions
    // absent, the exception names the checkbox.
    missingId: {
      id = R.id.button_next;
      FFButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.checkBox_terms_and_conditions;
      CheckBox checkBoxTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.dynamic_layout;
      LinearLayout dynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.textView_terms_and_conditions;
      FFTextView textViewTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityLoginRegisterBinding((LinearLayout) rootView, buttonNext,
          checkBoxTermsAndConditions, dynamicLayout, textViewTermsAndConditions, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

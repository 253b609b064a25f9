/*
 * Gives typed access to the date picker layout: a TextInputLayout wrapping a TextInputEditText
 * under a ConstraintLayout root. The inflate overloads inflate R.layout.dynamic_date_picker and
 * pass the root to bind. bind looks up select_date_input, then select_date_text, and returns the
 * binding only when both are found. If either is missing, it throws a NullPointerException whose
 * message carries the first missing id's resource name.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;

public final class DynamicDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names are the camel-case forms of the layout ids select_date_input and
   * select_date_text.
   */
  @NonNull
  public final TextInputLayout selectDateInput;

  @NonNull
  public final TextInputEditText selectDateText;

  /**
   * The constructor is private, and bind calls it only after both lookups succeeded, so neither
   * field can be null.
   */
  private DynamicDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout selectDateInput, @NonNull TextInputEditText selectDateText) {
    this.rootView = rootView;
    this.selectDateInput = selectDateInput;
    this.selectDateText = selectDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call does not attach. When attachToParent is true, the root is added afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDatePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.select_date_input;
      TextInputLayout selectDateInput = ViewBindings.findChildViewById(rootView, id);
      if (selectDateInput == null) {
        break missingId;
      }

      // If both views were absent, the message would name select_date_input, because the block
      // breaks before this lookup.
      id = R.id.select_date_text;
      TextInputEditText selectDateText = ViewBindings.findChildViewById(rootView, id);
      if (selectDateText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      return new DynamicDatePickerBinding((ConstraintLayout) rootView, selectDateInput,
          selectDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

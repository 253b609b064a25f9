/*
 * Gives typed access to the date-time picker layout: a TextInputLayout and the TextInputEditText
 * it wraps, under a ConstraintLayout root. The inflate overloads inflate
 * R.layout.dynamic_date_time_picker and hand the root to bind. bind resolves
 * select_date_time_input, then select_date_time_text, and constructs the binding only when both
 * exist. Otherwise it throws a NullPointerException naming the first id that was not found.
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

public final class DynamicDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields correspond to the ids select_date_time_input and select_date_time_text, written
   * in camel case.
   */
  @NonNull
  public final TextInputLayout selectDateTimeInput;

  @NonNull
  public final TextInputEditText selectDateTimeText;

  /**
   * The constructor is private, so instances come only from bind, after both views were found, and
   * both fields stay non-null.
   */
  private DynamicDateTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout selectDateTimeInput, @NonNull TextInputEditText selectDateTimeText) {
    this.rootView = rootView;
    this.selectDateTimeInput = selectDateTimeInput;
    this.selectDateTimeText = selectDateTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only contributes layout params. The root joins parent
    // through addView when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dynamic_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDateTimePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.select_date_time_input;
      TextInputLayout selectDateTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTimeInput == null) {
        break missingId;
      }

      // This lookup runs only if the input layout was found. With both views missing, the error
      // would therefore name select_date_time_input.
      id = R.id.select_date_time_text;
      TextInputEditText selectDateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTimeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException.
      return new DynamicDateTimePickerBinding((ConstraintLayout) rootView, selectDateTimeInput,
          selectDateTimeText);
    }
    // This is reached only through a break, so id is the id of the view that was not found, turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

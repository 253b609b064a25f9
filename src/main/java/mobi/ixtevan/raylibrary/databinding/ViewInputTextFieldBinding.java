/*
 * Inflates or adopts the input text field layout, which has one TextInputLayout child and a
 * ConstraintLayout root. The root is exposed twice, through getRoot() and as relativeLayoutText.
 * bind looks up only the TextInputLayout; the second field comes from casting the root, so only
 * the input's id can be reported missing.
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

import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;

public final class ViewInputTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout inputTextView;

  /**
   * Same object as rootView, set from a cast in bind rather than from a child search.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutText;

  private ViewInputTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout inputTextView, @NonNull ConstraintLayout relativeLayoutText) {
    this.rootView = rootView;
    this.inputTextView = inputTextView;
    this.relativeLayoutText = relativeLayoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the root; a non-null parent still supplies
    // LayoutParams, and attachToParent true with a null parent throws NullPointerException in
    // addView.
    View root = inflater.inflate(R.layout.view_input_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputTextFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_text_view;
      TextInputLayout inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the input
      // lookup has already succeeded.
      ConstraintLayout relativeLayoutText = (ConstraintLayout) rootView;

      return new ViewInputTextFieldBinding((ConstraintLayout) rootView, inputTextView,
          relativeLayoutText);
    }
    // Only one lookup can break out of the block, so id here is always the TextInputLayout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

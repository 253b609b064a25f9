/*
 * Binds the disclaimer conditions popup, a RelativeLayout root with three FFTextView children for
 * description, OK and title. inflate builds the tree from the layout resource and delegates to
 * bind, which finds each child by id and either constructs the binding or throws naming the first
 * child not found.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class PopupDisclaimerConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FFTextView description;

  @NonNull
  public final FFTextView textViewOk;

  @NonNull
  public final FFTextView title;

  private PopupDisclaimerConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull FFTextView description, @NonNull FFTextView textViewOk,
      @NonNull FFTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.textViewOk = textViewOk;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDisclaimerConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDisclaimerConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if any, is used only for the root's layout params.
    View root = inflater.inflate(R.layout.popup_disclaimer_conditions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDisclaimerConditionsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which id failed.
    int id;
    // The order here is description, textView_ok, title; if several are absent, the first in that
    // order is the one reported.
    missingId: {
      id = R.id.description;
      FFTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.textView_ok;
      FFTextView textViewOk = ViewBindings.findChildViewById(rootView, id);
      if (textViewOk == null) {
        break missingId;
      }

      id = R.id.title;
      FFTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PopupDisclaimerConditionsBinding((RelativeLayout) rootView, description,
          textViewOk, title);
    }
    // Reached only through a break, turning the failing id into a resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two text views of the carry-over request item, whose root is a
 * RelativeLayout. inflate creates the view tree and hands it to bind. bind finds the days text
 * first and then the expire date text, and throws a NullPointerException with the resource name of
 * the first one not found.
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

public final class ItemCarryOverRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FFTextView textViewCarryOverDays;

  @NonNull
  public final FFTextView textViewExpireDate;

  private ItemCarryOverRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull FFTextView textViewCarryOverDays, @NonNull FFTextView textViewExpireDate) {
    this.rootView = rootView;
    this.textViewCarryOverDays = textViewCarryOverDays;
    this.textViewExpireDate = textViewExpireDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarryOverRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarryOverRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_carry_over_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarryOverRequestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path while id still names
    // that view.
    missingId: {
      id = R.id.textView_carry_over_days;
      FFTextView textViewCarryOverDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewCarryOverDays == null) {
        break missingId;
      }

      id = R.id.textView_expire_date;
      FFTextView textViewExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException at this cast.
      return new ItemCarryOverRequestBinding((RelativeLayout) rootView, textViewCarryOverDays,
          textViewExpireDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

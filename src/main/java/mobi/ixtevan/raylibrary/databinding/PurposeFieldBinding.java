/*
 * Binds the purpose field layout: a LinearLayout root with an EditText and two TextViews. The
 * inflate overloads build the tree and hand it to bind, which resolves each child by id in a fixed
 * order and throws if any is missing, so an instance always has all three views.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class PurposeFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable child; the other two are plain TextViews.
   */
  @NonNull
  public final EditText editTextPurpose;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvPurposeTitle;

  private PurposeFieldBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextPurpose,
      @NonNull TextView tvPurpose, @NonNull TextView tvPurposeTitle) {
    this.rootView = rootView;
    this.editTextPurpose = editTextPurpose;
    this.tvPurpose = tvPurpose;
    this.tvPurposeTitle = tvPurposeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurposeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurposeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built unattached; parent, if not null, only sets the root's layout params.
    View root = inflater.inflate(R.layout.purpose_field, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this addView call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurposeFieldBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, for the error message.
    int id;
    // The checks run editTextPurpose, tvPurpose, tvPurposeTitle; the first absent one ends the
    // block.
    missingId: {
      id = R.id.editTextPurpose;
      EditText editTextPurpose = ViewBindings.findChildViewById(rootView, id);
      if (editTextPurpose == null) {
        break missingId;
      }

      id = R.id.tvPurpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tvPurposeTitle;
      TextView tvPurposeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PurposeFieldBinding((LinearLayout) rootView, editTextPurpose, tvPurpose,
          tvPurposeTitle);
    }
    // Maps the failing id to its resource name and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the material_multi_select layout, which holds one required TextView under a
 * ConstraintLayout root. Callers inflate it through either inflate overload or bind a view they
 * already have. In both cases bind checks for the text view and throws a NullPointerException
 * naming its id when it is absent.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class MaterialMultiSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectorTextview;

  private MaterialMultiSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectorTextview) {
    this.rootView = rootView;
    this.selectorTextview = selectorTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_multi_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is appended as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialMultiSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup, the id reported when bind fails is always selector_textview.
      id = R.id.selector_textview;
      TextView selectorTextview = ViewBindings.findChildViewById(rootView, id);
      if (selectorTextview == null) {
        break missingId;
      }

      return new MaterialMultiSelectBinding((ConstraintLayout) rootView, selectorTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_loadmore layout, a LinearLayout root holding a single Button, to a typed holder.
 * Either inflate overload builds the tree and passes it to bind. bind finds the button by id and
 * throws a NullPointerException naming the id if it is absent; otherwise it wraps root and button
 * together.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loadmore;

  private ViewLoadmoreBinding(@NonNull LinearLayout rootView, @NonNull Button loadmore) {
    this.rootView = rootView;
    this.loadmore = loadmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the holder controls attaching; with attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadmoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Leaving this block by break means the button was not found; reaching its end means binding
    // succeeded and the method has already returned.
    missingId: {
      id = R.id.loadmore;
      Button loadmore = ViewBindings.findChildViewById(rootView, id);
      if (loadmore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ViewLoadmoreBinding((LinearLayout) rootView, loadmore);
    }
    // The numeric id is turned into its resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

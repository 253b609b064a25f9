/*
 * Binds the boolean filter row, a SwitchCompat and a title TextView inside a ConstraintLayout
 * root, to typed fields. The inflate overloads create the tree and pass it to bind, which finds
 * each child, stores both with the root, and throws if either is absent.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewBooleanFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat filterSwitch;

  @NonNull
  public final TextView title;

  private ViewBooleanFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat filterSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.filterSwitch = filterSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBooleanFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBooleanFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params at this step. Attaching afterwards keeps
    // the binding rooted at the row rather than at the parent.
    View root = inflater.inflate(R.layout.view_boolean_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBooleanFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, switch then title, and the first null jumps out of the
    // labelled block. When the switch is missing, the title is never searched, and the message
    // names filterSwitch.
    missingId:
    {
      id = R.id.filterSwitch;
      SwitchCompat filterSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (filterSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails here with ClassCastException
      // rather than the missing-view exception.
      return new ViewBooleanFilterBinding((ConstraintLayout) rootView, filterSwitch, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

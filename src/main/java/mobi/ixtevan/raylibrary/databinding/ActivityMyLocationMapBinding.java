/*
 * Binds the activity_my_location_map layout, whose root is a RelativeLayout, to typed fields for
 * an autocomplete text field, a done button, a close icon and a hint text. Callers get an instance
 * from inflate, which inflates and then calls bind, or from bind on an existing root. bind checks
 * each child by id in a fixed order and throws an exception naming the first one that is absent.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;

public final class ActivityMyLocationMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteLocation;

  @NonNull
  public final FFButton btnDone;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final TextView searchHint;

  private ActivityMyLocationMapBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autocompleteLocation, @NonNull FFButton btnDone,
      @NonNull ImageView closeSearch, @NonNull TextView searchHint) {
    this.rootView = rootView;
    this.autocompleteLocation = autocompleteLocation;
    this.btnDone = btnDone;
    this.closeSearch = closeSearch;
    this.searchHint = searchHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here, since attaching happens below; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLocationMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is autocomplete_location, btn_done, closeSearch, search_hint. On the first miss
    // the block is left with id naming that view, so a layout lacking both closeSearch and
    // search_hint is reported as missing closeSearch.
    missingId: {
      id = R.id.autocomplete_location;
      AutoCompleteTextView autocompleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteLocation == null) {
        break missingId;
      }

      id = R.id.btn_done;
      FFButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.closeSearch;
      ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.search_hint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must actually be a RelativeLayout or the
      // cast fails.
      return new ActivityMyLocationMapBinding((RelativeLayout) rootView, autocompleteLocation,
          btnDone, closeSearch, searchHint);
    }
    // id is always assigned before any break, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

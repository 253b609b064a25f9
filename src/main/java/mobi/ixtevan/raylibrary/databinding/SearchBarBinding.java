/*
 * Binds the search-bar layout, a ConstraintLayout root with a search FFEditText and a back
 * ImageView, to typed fields. inflate builds the layout and passes its root to bind. bind resolves
 * the two children in order and throws naming the first one missing.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFEditText;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFEditText editTextSearch;

  @NonNull
  public final ImageView imageViewSearchBack;

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull FFEditText editTextSearch,
      @NonNull ImageView imageViewSearchBack) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imageViewSearchBack = imageViewSearchBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. parent only shapes the root's layout params, and
    // the branch below adds the root when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // editText_search is checked before imageView_search_back. If both are missing, the message
    // names only editText_search.
    missingId: {
      id = R.id.editText_search;
      FFEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageView_search_back;
      ImageView imageViewSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new SearchBarBinding((ConstraintLayout) rootView, editTextSearch, imageViewSearchBack);
    }
    // Builds the readable resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the dues list layout to its two views, a RecyclerView for the entries and a subtitle
 * text view. inflate builds R.layout.fragment_dues without attaching it, adds it to the parent
 * only when attachToParent is true, and returns bind's result. bind throws for the first required
 * ID it cannot find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentDuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView duesList;

  @NonNull
  public final FFTextView textViewSubtitle;

  private FragmentDuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView duesList, @NonNull FFTextView textViewSubtitle) {
    this.rootView = rootView;
    this.duesList = duesList;
    this.textViewSubtitle = textViewSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the inflated result, and the parent only supplies
    // layout params. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.duesList;
      RecyclerView duesList = ViewBindings.findChildViewById(rootView, id);
      if (duesList == null) {
        break missingId;
      }

      // The underscore ID textView_subtitle becomes the camel-case field textViewSubtitle.
      // Renaming the ID in the layout changes both the R constant and this field.
      id = R.id.textView_subtitle;
      FFTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The cast requires the layout root to be a
      // ConstraintLayout, and it throws a ClassCastException otherwise.
      return new FragmentDuesBinding((ConstraintLayout) rootView, duesList, textViewSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

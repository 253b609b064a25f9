/*
 * Binds the fragment_issues layout, whose root is itself the RecyclerView, so the single child
 * field and the root are the same object. inflate builds the tree, and bind wraps the root without
 * any id lookup.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.ixtevan.raylibrary.R;

public final class FragmentIssuesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewForms;

  private FragmentIssuesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewForms) {
    this.rootView = rootView;
    this.recyclerViewForms = recyclerViewForms;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssuesBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root under the name rootView before the casts below run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root come from the same cast, so a root of any other type throws
    // ClassCastException.
    RecyclerView recyclerViewForms = (RecyclerView) rootView;

    return new FragmentIssuesBinding((RecyclerView) rootView, recyclerViewForms);
  }
}

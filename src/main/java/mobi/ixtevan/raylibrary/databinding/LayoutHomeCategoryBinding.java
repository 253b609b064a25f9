/*
 * Binds the home category layout, a LinearLayout with a category title TextView and a RecyclerView
 * of categories. inflate produces the view tree, and bind resolves both children by id. A missing
 * child ends in a NullPointerException naming it, so a returned binding always has both views.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class LayoutHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final TextView textViewCategoryTitle;

  private LayoutHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCategory, @NonNull TextView textViewCategoryTitle) {
    this.rootView = rootView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.textViewCategoryTitle = textViewCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the view and needs
    // the parent non-null.
    View rootView = inflater.inflate(R.layout.layout_home_category, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutHomeCategoryBinding bind(@NonNull android.view.View rootView) {
    int id;
    // The RecyclerView is searched first, so if both ids are absent the message names
    // recyclerView_category.
    missingId: {
      id = R.id.recyclerView_category;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.textView_category_title;
      TextView textViewCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryTitle == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other type fails with ClassCastException.
      return new LayoutHomeCategoryBinding((LinearLayout) rootView, recyclerViewCategory,
          textViewCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the category-selection screen: a RecyclerView of categories, a label and an
 * included toolbar that has its own binding. A layout can be inflated and bound in one step, or an
 * existing view can be bound. Binding looks up each required child by id, and the first one
 * missing stops it with an exception that names the resource id.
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

public final class FragmentFormSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final FFTextView textViewLabel;

  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Private; instances come only from bind, after every required view has been found.
   */
  private FragmentFormSelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRecycler, @NonNull FFTextView textViewLabel,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.categoriesRecycler = categoriesRecycler;
    this.textViewLabel = textViewLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand when asked. With attachToParent
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_form_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that failed.
    missingId: {
      id = R.id.categories_recycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.textView_label;
      FFTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is bound with its own binding class, so its children are reached through
      // the toolbar field.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The root cast assumes the layout's top view is a ConstraintLayout.
      return new FragmentFormSelectCategoryBinding((ConstraintLayout) rootView, categoriesRecycler,
          textViewLabel, binding_toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example a
    // missing toolbar is reported by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
} //end of class

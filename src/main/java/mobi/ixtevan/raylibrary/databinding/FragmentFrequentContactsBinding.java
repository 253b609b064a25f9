/*
 * Holds the views of the frequent-contacts screen: a RecyclerView of numbers, a RayTabs tab bar, a
 * label and an included toolbar with its own binding. Callers either inflate the layout through
 * inflate or attach to an existing tree through bind. Lookups run in a fixed order, and the first
 * missing required view ends binding with an exception that names its id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RayTabs;

public final class FragmentFrequentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listViewNumbers;

  @NonNull
  public final RayTabs tabs;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final RayToolbarBinding toolbar;

  /**
   * Only bind creates instances, so every field is set and non-null when the object exists.
   */
  private FragmentFrequentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listViewNumbers, @NonNull RayTabs tabs,
      @NonNull TextView textViewLabel, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.listViewNumbers = listViewNumbers;
    this.tabs = tabs;
    this.textViewLabel = textViewLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrequentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller adds the returned root to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrequentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation through addView; a null parent combined with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_frequent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequentContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block. The id variable then names the view that was not
    // found, and the code after the block turns it into the error.
    missingId: {
      id = R.id.listView_numbers;
      RecyclerView listViewNumbers = ViewBindings.findChildViewById(rootView, id);
      if (listViewNumbers == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The tab bar is found by its concrete type; a view with this id of another class fails at
      // this assignment.
      RayTabs tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar gets its own binding, which checks the toolbar's inner views in the
      // same way.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new FragmentFrequentContactsBinding((ConstraintLayout) rootView, listViewNumbers, tabs,
          textViewLabel, binding_toolbar);
    }
    // Reports the missing view through NullPointerException with the id's resource name, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
} //end of class

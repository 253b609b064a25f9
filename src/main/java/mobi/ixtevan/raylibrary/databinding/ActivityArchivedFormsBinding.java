/*
 * Binds the activity_archived_forms layout, a ConstraintLayout holding a footer progress bar, a
 * list of reported forms, a label and a toolbar, to typed fields. inflate loads the layout and
 * hands its top view to bind, which is also the entry point for a view that is already inflated.
 * bind checks the four ids in declaration order and throws a NullPointerException naming the first
 * one missing, so a returned binding never holds a null view. Fields are final and are set only by
 * the private constructor.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityArchivedFormsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarFooter;

  @NonNull
  public final RecyclerView recyclerViewFormsReported;

  @NonNull
  public final FFTextView textViewLabel;

  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityArchivedFormsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarFooter, @NonNull RecyclerView recyclerViewFormsReported,
      @NonNull FFTextView textViewLabel, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.progressBarFooter = progressBarFooter;
    this.recyclerViewFormsReported = recyclerViewFormsReported;
    this.textViewLabel = textViewLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivedFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivedFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from attaching, so the returned view is the layout root and
    // not parent; attaching is done separately below only when asked.
    View root = inflater.inflate(R.layout.activity_archived_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivedFormsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, so if both the progress bar and the list are missing, the
    // error names progressBarFooter, because the first failed check breaks out before id is
    // reassigned.
    missingId: {
      id = R.id.progressBarFooter;
      ProgressBar progressBarFooter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFooter == null) {
        break missingId;
      }

      id = R.id.recyclerView_forms_reported;
      RecyclerView recyclerViewFormsReported = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormsReported == null) {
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
      // The toolbar is kept as a nested binding rather than a bare View, so its inner views come
      // already resolved.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The cast requires the passed view to be a ConstraintLayout; binding a view of another type
      // throws ClassCastException here even when all child ids are found.
      return new ActivityArchivedFormsBinding((ConstraintLayout) rootView, progressBarFooter,
          recyclerViewFormsReported, textViewLabel, binding_toolbar);
    }
    // id holds the last id assigned before the break, so the message names exactly the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

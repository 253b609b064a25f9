/*
 * Exposes the views of the fragment_all_requests layout as typed fields: a ConstraintLayout root
 * holding a RecyclerView, a nested toolbar binding, a ProgressBar and a message TextView. Callers
 * either inflate the layout through inflate, which hands the new view to bind, or pass an already
 * inflated view straight to bind. bind looks up each child by id in a fixed order and throws on
 * the first one that is absent, so any instance it returns holds only non-null views.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class FragmentAllRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubmissions;

  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final ProgressBar vLoading;

  @NonNull
  public final TextView vMessage;

  private FragmentAllRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubmissions, @NonNull RayToolbarBinding toolbar,
      @NonNull ProgressBar vLoading, @NonNull TextView vMessage) {
    this.rootView = rootView;
    this.rvSubmissions = rvSubmissions;
    this.toolbar = toolbar;
    this.vLoading = vLoading;
    this.vMessage = vMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to apply to, so
    // the caller must supply layout params when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the return value is the layout's own root
    // rather than parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_all_requests, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, and the code after the block reports it.
    missingId: {
      id = R.id.rvSubmissions;
      RecyclerView rvSubmissions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubmissions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its view is wrapped in its own binding rather than
      // kept as a plain View.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.vLoading;
      ProgressBar vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new FragmentAllRequestsBinding((ConstraintLayout) rootView, rvSubmissions,
          binding_toolbar, vLoading, vMessage);
    }
    // Turns the numeric id into its resource name, in the package:id/name form, so the exception
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the all-contacts layout's root and four child views. inflate inflates
 * fragment_all_contacts and passes the root to bind, which looks up each child by ID and builds
 * the binding only when all of them are found.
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
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentAllContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarContacts;

  @NonNull
  public final RecyclerView recyclerViewContacts;

  @NonNull
  public final FFTextView textViewLabel;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentAllContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarContacts, @NonNull RecyclerView recyclerViewContacts,
      @NonNull FFTextView textViewLabel, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.progressBarContacts = progressBarContacts;
    this.recyclerViewContacts = recyclerViewContacts;
    this.textViewLabel = textViewLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always receives the layout
    // root itself. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_all_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllContactsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first missing view and leaves id set to that view's ID for
    // the error below. Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.progressBar_contacts;
      ProgressBar progressBarContacts = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContacts == null) {
        break missingId;
      }

      id = R.id.recyclerView_contacts;
      RecyclerView recyclerViewContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContacts == null) {
        break missingId;
      }

      id = R.id.textView_label;
      FFTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new FragmentAllContactsBinding((ConstraintLayout) rootView, progressBarContacts,
          recyclerViewContacts, textViewLabel, toolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

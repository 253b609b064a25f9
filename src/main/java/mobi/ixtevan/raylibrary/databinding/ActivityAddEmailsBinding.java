/*
 * Typed view holder for the activity_add_emails layout, whose ConstraintLayout root holds an add
 * button, an empty-state text, a recycler view, a divider and a RayToolbar. Callers use inflate
 * for a new tree or bind for an existing one. Both end in bind, which resolves the five children
 * in order and throws on the first ID it cannot find, so every field of a built instance is
 * non-null.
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

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public final class ActivityAddEmailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addEmail;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialDivider separator;

  /**
   * Unlike the login-blocked screen, the toolbar here is a RayToolbar view found directly, not an
   * included layout with its own binding.
   */
  @NonNull
  public final RayToolbar toolbar;

  private ActivityAddEmailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addEmail, @NonNull TextView emptyState,
      @NonNull RecyclerView recycler, @NonNull MaterialDivider separator,
      @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.addEmail = addEmail;
    this.emptyState = emptyState;
    this.recycler = recycler;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEmailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached view tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEmailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added when attachToParent is true, so a null parent
    // is only allowed with false.
    View root = inflater.inflate(R.layout.activity_add_emails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEmailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits the block with id naming the view that was not found, and any
    // lookups after it are skipped.
    missingId: {
      id = R.id.add_email;
      FloatingActionButton addEmail = ViewBindings.findChildViewById(rootView, id);
      if (addEmail == null) {
        break missingId;
      }

      id = R.id.empty_state;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById also checks the type through the generic return, so a view with this ID
      // that is not a RayToolbar fails with a ClassCastException, not the missing-ID error.
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ActivityAddEmailsBinding((ConstraintLayout) rootView, addEmail, emptyState,
          recycler, separator, toolbar);
    }
    // The message carries the full resource name, for example a name ending in id/recycler when
    // the recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

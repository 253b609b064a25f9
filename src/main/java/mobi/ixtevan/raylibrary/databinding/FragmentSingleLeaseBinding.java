/*
 * Holds typed references to the views of the fragment_single_lease layout, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds each of the fourteen child views by id and passes them, together
 * with the root cast to ConstraintLayout, to the private constructor. The fields are final and set
 * once there, so a binding keeps pointing at the same view tree for its whole life. bind throws as
 * soon as a required view is absent, so callers get either a complete binding or an exception.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.customviews.StatusBadgeView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;

public final class FragmentSingleLeaseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot to satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FFButton btnSign;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout invoicesLayout;

  @NonNull
  public final RecyclerView invoicesRecycler;

  @NonNull
  public final Spinner leaseSpinner;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final ConstraintLayout paymentScheduleLayout;

  @NonNull
  public final LinearLayout sectionsContainer;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final LinearLayout signSection;

  @NonNull
  public final StatusBadgeView statusBadge;

  @NonNull
  public final RayToolbar toolbar;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each parameter
   * can be marked non-null.
   */
  private FragmentSingleLeaseBinding(@NonNull ConstraintLayout rootView, @NonNull FFButton btnSign,
      @NonNull ScrollView content, @NonNull TextView errorTextView,
      @NonNull LinearLayout invoicesLayout, @NonNull RecyclerView invoicesRecycler,
      @NonNull Spinner leaseSpinner, @NonNull LoaderView loader,
      @NonNull ConstraintLayout paymentScheduleLayout, @NonNull LinearLayout sectionsContainer,
      @NonNull MaterialDivider separator, @NonNull LinearLayout signSection,
      @NonNull StatusBadgeView statusBadge, @NonNull RayToolbar toolbar,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.content = content;
    this.errorTextView = errorTextView;
    this.invoicesLayout = invoicesLayout;
    this.invoicesRecycler = invoicesRecycler;
    this.leaseSpinner = leaseSpinner;
    this.loader = loader;
    this.paymentScheduleLayout = paymentScheduleLayout;
    this.sectionsContainer = sectionsContainer;
    this.separator = separator;
    this.signSection = signSection;
    this.statusBadge = statusBadge;
    this.toolbar = toolbar;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds an unattached tree; with no parent, the inflater has no container to take root layout
   * parameters from.
   */
  @NonNull
  public static FragmentSingleLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout parameters
    // for the root. Attaching, if wanted, is done separately below, so bind still receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_single_lease, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent makes the addView
    // call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleLeaseBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left, id still holds
    // the id of the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception below; the block ends normally only through the return. Example: if the layout
    // lacked the content view, the btnSign lookup succeeds, id becomes R.id.content, that lookup
    // returns null, and no later ids are checked.
    missingId: {
      id = R.id.btnSign;
      // findChildViewById searches the views below rootView, so a view that is rootView itself
      // would not be found this way.
      FFButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.invoices_layout;
      LinearLayout invoicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoicesLayout == null) {
        break missingId;
      }

      id = R.id.invoices_recycler;
      RecyclerView invoicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRecycler == null) {
        break missingId;
      }

      id = R.id.leaseSpinner;
      Spinner leaseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (leaseSpinner == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.payment_schedule_layout;
      ConstraintLayout paymentScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleLayout == null) {
        break missingId;
      }

      id = R.id.sectionsContainer;
      LinearLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionsContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.signSection;
      LinearLayout signSection = ViewBindings.findChildViewById(rootView, id);
      if (signSection == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      StatusBadgeView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new FragmentSingleLeaseBinding((ConstraintLayout) rootView, btnSign, content,
          errorTextView, invoicesLayout, invoicesRecycler, leaseSpinner, loader,
          paymentScheduleLayout, sectionsContainer, separator, signSection, statusBadge, toolbar,
          topContainer);
    }
    // getResourceName gives the full package:type/entry name, so the message names the first
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

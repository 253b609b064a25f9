/*
 * Maps the views of the fragment_payment_details layout onto typed final fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up each required view by id
 * beneath that root and calls the private constructor only after every lookup succeeds, so a
 * binding never exists with a view missing. The fields stay fixed for the life of the binding and
 * all point into the one tree that getRoot returns, which is what a caller adds to the screen.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionView;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsView;
import mobi.ixtevan.raylibrary.view.RayToolbar;

/**
 * View binding for fragment_payment_details. loader, errorText and content are shown one at a
 * time, so loader and errorText must not sit inside content.
 */
public final class FragmentPaymentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete LinearLayout type; bind gets it by
   * casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TitleWithActionsView dueDetails;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView noPayments;

  @NonNull
  public final TitleWithActionsView paymentDetails;

  @NonNull
  public final RecyclerView paymentsRecycler;

  @NonNull
  public final ActionView remainingContainer;

  @NonNull
  public final RayToolbar toolbar;

  private FragmentPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView content, @NonNull TitleWithActionsView dueDetails,
      @NonNull TextView errorText, @NonNull ProgressBar loader, @NonNull TextView noPayments,
      @NonNull TitleWithActionsView paymentDetails, @NonNull RecyclerView paymentsRecycler,
      @NonNull ActionView remainingContainer, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.dueDetails = dueDetails;
    this.errorText = errorText;
    this.loader = loader;
    this.noPayments = noPayments;
    this.paymentDetails = paymentDetails;
    this.paymentsRecycler = paymentsRecycler;
    this.remainingContainer = remainingContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and the layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; it is attached below on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view; reaching
    // the end means every view was found. Lookups run in a fixed order, so only the first missing
    // view is reported: with loader and toolbar both absent, the message names loader.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the descendants of rootView, not only its direct children, and
      // gives null when no view has the id.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.due_details;
      TitleWithActionsView dueDetails = ViewBindings.findChildViewById(rootView, id);
      if (dueDetails == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.no_payments;
      TextView noPayments = ViewBindings.findChildViewById(rootView, id);
      if (noPayments == null) {
        break missingId;
      }

      id = R.id.payment_details;
      TitleWithActionsView paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.payments_recycler;
      RecyclerView paymentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentsRecycler == null) {
        break missingId;
      }

      id = R.id.remaining_container;
      ActionView remainingContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, for example when a
      // view from another layout whose ids happen to match is passed in.
      return new FragmentPaymentDetailsBinding((LinearLayout) rootView, content, dueDetails, errorText,
          loader, noPayments, paymentDetails, paymentsRecycler, remainingContainer, toolbar);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException makes a layout that lost one of these ids fail here at
    // bind time, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

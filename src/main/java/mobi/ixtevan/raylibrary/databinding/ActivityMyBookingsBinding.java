/*
 * Binds the activity_my_bookings layout to typed fields, so callers reach its divider, progress
 * bar, two lists, tabs, empty-result text and nested toolbar without doing their own lookups.
 * Callers either use inflate, which builds the view tree and then hands its root to bind, or call
 * bind on a root that is already inflated. bind resolves each child by id in a fixed order and
 * builds the immutable holder only when all seven are found. The toolbar is stored wrapped in its
 * own binding object.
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

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RayTabs;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityMyBookingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider firstSeparator;

  @NonNull
  public final ProgressBar progressbarHistory;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewUpcomings;

  @NonNull
  public final RayTabs tabs;

  @NonNull
  public final FFTextView textViewNoResultsFound;

  /**
   * Holds the binding that RayToolbarBinding.bind builds from the view found under the toolbar id,
   * not the view itself.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityMyBookingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider firstSeparator, @NonNull ProgressBar progressbarHistory,
      @NonNull RecyclerView recyclerViewHistory, @NonNull RecyclerView recyclerViewUpcomings,
      @NonNull RayTabs tabs, @NonNull FFTextView textViewNoResultsFound,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firstSeparator = firstSeparator;
    this.progressbarHistory = progressbarHistory;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewUpcomings = recyclerViewUpcomings;
    this.tabs = tabs;
    this.textViewNoResultsFound = textViewNoResultsFound;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout because bind casts it to that.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given: the parent still supplies
    // layout params, and attaching is done separately below so the same root can be bound either
    // way. If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBookingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code, and its only
    // normal exit is the return at its end. Lookups run in order and stop at the first miss: if
    // first_separator is present but progressbar_history is absent, id still holds
    // R.id.progressbar_history, the message names that view, and the later five are never checked.
    missingId: {
      id = R.id.first_separator;
      MaterialDivider firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.progressbar_history;
      ProgressBar progressbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView_upcomings;
      RecyclerView recyclerViewUpcomings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUpcomings == null) {
        break missingId;
      }

      id = R.id.tabs;
      RayTabs tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_view_no_results_found;
      FFTextView textViewNoResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResultsFound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and only then wrapped, so a missing toolbar is
      // reported like any other view instead of failing inside the nested bind.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The cast requires the layout's top element to be a ConstraintLayout, and it runs only
      // after all children are found.
      return new ActivityMyBookingsBinding((ConstraintLayout) rootView, firstSeparator,
          progressbarHistory, recyclerViewHistory, recyclerViewUpcomings, tabs,
          textViewNoResultsFound, binding_toolbar);
    }
    // Reached only through break, with id holding the first view that was not found; the resource
    // name turns that number into a readable id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

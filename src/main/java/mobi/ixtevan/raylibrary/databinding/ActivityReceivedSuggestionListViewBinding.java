/*
 * Binds the received-suggestions list screen. inflate parses
 * activity_received_suggestion_list_view, and bind finds the RecyclerView and the toolbar by id
 * under a LinearLayout root. The toolbar is an included layout, so it is exposed as a
 * RayToolbarBinding built from the found view rather than as a plain view. A missing child ends
 * binding with a NullPointerException that names its id.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

/**
 * A view binding class for the layout resource {@code activity_received_suggestion_list_view.xml}.
 */
public final class ActivityReceivedSuggestionListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSuggestion;

  /**
   * This field holds the included toolbar's binding, not the toolbar view itself.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityReceivedSuggestionListViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSuggestion, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerViewSuggestion = recyclerViewSuggestion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivedSuggestionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivedSuggestionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root rather than parent, so bind
    // sees the right view. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_received_suggestion_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivedSuggestionListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView_suggestion;
      RecyclerView recyclerViewSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is only handed to
      // RayToolbarBinding.bind. Any exception from that call propagates unchanged rather than as
      // this method's missing-id error.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The root is cast without a check, so a root that is not a LinearLayout throws a
      // ClassCastException.
      return new ActivityReceivedSuggestionListViewBinding((LinearLayout) rootView,
          recyclerViewSuggestion, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the issues-list layout in one holder that exposes its tab bar, main list, footer progress
 * bar, three text labels and toolbar. inflate builds the layout and passes the root to bind. bind
 * looks up eight children in a fixed order, stops at the first one missing, and on success casts
 * the root to ConstraintLayout and returns the holder. The toolbar is not kept as a raw view. Its
 * root is passed to RayToolbarBinding.bind, and the nested binding gives typed access to it.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityFormsIssuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout caseTab;

  @NonNull
  public final LinearLayout layoutReceived;

  @NonNull
  public final ProgressBar progressBarFooter;

  @NonNull
  public final RecyclerView recyclerViewMainList;

  @NonNull
  public final FFTextView textViewLabel;

  @NonNull
  public final FFTextView textViewReceived;

  @NonNull
  public final FFTextView textViewSent;

  /**
   * Nested binding for the included toolbar, created in bind from the child with id toolbar.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityFormsIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout caseTab, @NonNull LinearLayout layoutReceived,
      @NonNull ProgressBar progressBarFooter, @NonNull RecyclerView recyclerViewMainList,
      @NonNull FFTextView textViewLabel, @NonNull FFTextView textViewReceived,
      @NonNull FFTextView textViewSent, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.caseTab = caseTab;
    this.layoutReceived = layoutReceived;
    this.progressBarFooter = progressBarFooter;
    this.recyclerViewMainList = recyclerViewMainList;
    this.textViewLabel = textViewLabel;
    this.textViewReceived = textViewReceived;
    this.textViewSent = textViewSent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormsIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormsIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params; the root is attached by hand below. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_forms_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormsIssuesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several children are missing only the first is reported.
    // For example, if both case_tab and toolbar are absent, the exception names case_tab.
    missingId: {
      id = R.id.case_tab;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment, not with the missing-view error.
      TabLayout caseTab = ViewBindings.findChildViewById(rootView, id);
      if (caseTab == null) {
        break missingId;
      }

      id = R.id.layout_received;
      LinearLayout layoutReceived = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceived == null) {
        break missingId;
      }

      id = R.id.progressBarFooter;
      ProgressBar progressBarFooter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFooter == null) {
        break missingId;
      }

      id = R.id.recyclerView_main_list;
      RecyclerView recyclerViewMainList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMainList == null) {
        break missingId;
      }

      id = R.id.textView_label;
      FFTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textView_received;
      FFTextView textViewReceived = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceived == null) {
        break missingId;
      }

      id = R.id.textView_sent;
      FFTextView textViewSent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its root is needed here; typed access comes from the
      // nested binding made next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so this method never passes a null root to
      // RayToolbarBinding.bind.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The root cast throws ClassCastException if the top view of the layout is not a
      // ConstraintLayout.
      return new ActivityFormsIssuesBinding((ConstraintLayout) rootView, caseTab, layoutReceived,
          progressBarFooter, recyclerViewMainList, textViewLabel, textViewReceived, textViewSent,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

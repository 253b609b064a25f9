/*
 * Turns the dynamic submit-form layout into views and collects its submit button, scroll area,
 * upper tab, progress bar, title input and toolbar under a LinearLayout root. inflate builds the
 * view tree and hands its root to bind. bind looks up each child in a fixed order, wraps the
 * upper-tab element in its own UpperTabBinding, and reuses the root itself for the form-layout
 * field. It returns a binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;

public final class ActivitySubmitDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton buttonSubmit;

  @NonNull
  public final ScrollView fieldScrollView;

  /**
   * A nested binding, so the tab's own views are reached through this object, not through fields
   * here.
   */
  @NonNull
  public final UpperTabBinding layoutUpperTab;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as getRoot(), exposed under a second name.
   */
  @NonNull
  public final LinearLayout relativeLayoutSubmitFormLayout;

  @NonNull
  public final TextInputLayout titleInputLayout;

  @NonNull
  public final TextInputEditText titleTextview;

  @NonNull
  public final RayToolbar toolbar;

  private ActivitySubmitDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton buttonSubmit, @NonNull ScrollView fieldScrollView,
      @NonNull UpperTabBinding layoutUpperTab, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout relativeLayoutSubmitFormLayout,
      @NonNull TextInputLayout titleInputLayout, @NonNull TextInputEditText titleTextview,
      @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.fieldScrollView = fieldScrollView;
    this.layoutUpperTab = layoutUpperTab;
    this.progressBar = progressBar;
    this.relativeLayoutSubmitFormLayout = relativeLayoutSubmitFormLayout;
    this.titleInputLayout = titleInputLayout;
    this.titleTextview = titleTextview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; it is attached below just when attachToParent is
    // true, and then it must be non-null.
    View root = inflater.inflate(R.layout.activity_submit_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitDynamicLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ids are checked in field order. If button_submit and fieldScrollView exist but
    // layout_upper_tab does not, id is R.id.layout_upper_tab at the break, and the later views are
    // not searched.
    missingId: {
      id = R.id.button_submit;
      FFButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.fieldScrollView;
      ScrollView fieldScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fieldScrollView == null) {
        break missingId;
      }

      id = R.id.layout_upper_tab;
      View layoutUpperTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpperTab == null) {
        break missingId;
      }
      // The nested bind runs before the progress bar and title lookups, so a view missing further
      // down discards this already built tab binding.
      UpperTabBinding binding_layoutUpperTab = UpperTabBinding.bind(layoutUpperTab);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken by casting the root instead of by a lookup, so id is not changed and this step can
      // never trigger the missing-view error. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout relativeLayoutSubmitFormLayout = (LinearLayout) rootView;

      id = R.id.title_input_layout;
      TextInputLayout titleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleInputLayout == null) {
        break missingId;
      }

      id = R.id.title_textview;
      // Only the edit text itself is bound here; it is not reached through the input layout above.
      TextInputEditText titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as
      // relativeLayoutSubmitFormLayout.
      return new ActivitySubmitDynamicLayoutBinding((LinearLayout) rootView, buttonSubmit,
          fieldScrollView, binding_layoutUpperTab, progressBar, relativeLayoutSubmitFormLayout,
          titleInputLayout, titleTextview, toolbar);
    }
    // Reached only through a break, so id names the first absent view, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

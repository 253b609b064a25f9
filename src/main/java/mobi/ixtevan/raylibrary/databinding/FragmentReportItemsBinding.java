/*
 * Maps the fragment_report_items layout, a LinearLayout root with eight required children, onto
 * typed fields. Calls enter through inflate, which inflates the layout and optionally attaches it,
 * or directly through bind on an existing tree. bind finds each child in a fixed order and builds
 * the instance only when all eight are present; otherwise it throws, naming the first absent id.
 * Fields are final and set once, so a binding always refers to the tree it was created from.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;

@SuppressWarnings("all")
public final class FragmentReportItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton buttonReport;

  @NonNull
  public final LoaderView loader;

  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final TextInputEditText reasonEditText;

  @NonNull
  public final TextInputLayout reasonEditTextContainer;

  /**
   * Typed as a RadioGroup, so the reason choices it holds are read through the group's checked
   * state.
   */
  @NonNull
  public final RadioGroup reasonsContainer;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Only reachable from bind, which guarantees every argument is non-null before the call.
   */
  private FragmentReportItemsBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton buttonReport, @NonNull LoaderView loader,
      @NonNull ScrollView mainContainer, @NonNull TextInputEditText reasonEditText,
      @NonNull TextInputLayout reasonEditTextContainer, @NonNull RadioGroup reasonsContainer,
      @NonNull TextView reportTitle, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.buttonReport = buttonReport;
    this.loader = loader;
    this.mainContainer = mainContainer;
    this.reasonEditText = reasonEditText;
    this.reasonEditTextContainer = reasonEditTextContainer;
    this.reasonsContainer = reasonsContainer;
    this.reportTitle = reportTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout return type lets callers use it without casting.
    return rootView;
  }

  @NonNull
  public static FragmentReportItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters for the root, since
    // attachToRoot is always false here.
    View root = inflater.inflate(R.layout.fragment_report_items, parent, false);
    // With true, parent must be non-null; the root is added to it before bind runs, so it stays
    // attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportItemsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Every null check breaks out with id holding the id just tried. Example: if button_report,
    // loader and main_container are found but reason_edit_text is not, the message names
    // reason_edit_text.
    missingId: {
      id = R.id.button_report;
      FFButton buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_container;
      ScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.reason_edit_text;
      TextInputEditText reasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.reason_edit_text_container;
      TextInputLayout reasonEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditTextContainer == null) {
        break missingId;
      }

      id = R.id.reasons_container;
      RadioGroup reasonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonsContainer == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast still requires the top view to be a
      // LinearLayout.
      return new FragmentReportItemsBinding((LinearLayout) rootView, buttonReport, loader,
          mainContainer, reasonEditText, reasonEditTextContainer, reasonsContainer, reportTitle,
          toolbar);
    }
    // Turns the id that failed into its resource name so the thrown message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

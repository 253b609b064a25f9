/*
 * Turns the account-info request layout into views and keeps typed references to the report button
 * and the toolbar. Both inflate methods hand the inflated root to bind. bind finds each required
 * view and either builds the binding with all fields set or throws a NullPointerException naming
 * the first view it could not find. The toolbar is kept as a RayToolbarBinding, so its own views
 * are reached through that nested object.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;

public final class ActivityRequestAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton buttonRequestReport;

  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityRequestAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton buttonRequestReport, @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonRequestReport = buttonRequestReport;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view only when asked lets the parent, if given,
    // supply layout parameters. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_request_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestAccountInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Views are checked in the order below. If the button is found but the toolbar is not, id is
    // left at R.id.toolbar and the error names that entry.
    missingId: {
      id = R.id.button_request_report;
      FFButton buttonRequestReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestReport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar element is wrapped in its own binding rather than stored as a plain view.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRequestAccountInfoBinding((LinearLayout) rootView, buttonRequestReport,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

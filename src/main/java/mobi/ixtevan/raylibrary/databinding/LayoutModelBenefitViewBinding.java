/*
 * Binds the benefit view layout, a LinearLayout with one TextView for the benefit text. inflate
 * builds the tree and hands it to bind, which either finds that TextView or throws.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class LayoutModelBenefitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBenefit;

  private LayoutModelBenefitViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBenefit) {
    this.rootView = rootView;
    this.tvBenefit = tvBenefit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModelBenefitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModelBenefitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the addView below attaches the view and needs the
    // parent non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.layout_model_benefit_view, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutModelBenefitViewBinding bind(@NonNull android.view.View rootView) {
    // With a single child the check is inline instead of in a labeled block, but the id is still
    // resolved to its resource name so the message shows which view was missing.
    int id = R.id.tvBenefit;
    TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
    if (tvBenefit == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; otherwise the cast throws.
    return new LayoutModelBenefitViewBinding((LinearLayout) rootView, tvBenefit);
  }
}

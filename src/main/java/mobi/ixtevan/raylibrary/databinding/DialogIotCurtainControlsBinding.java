/*
 * Binds the curtain control dialog layout: a LinearLayout root holding a loading bar, a percentage
 * seek bar, a percentage label and a title. inflate creates the layout and passes the root to
 * bind. bind requires all four children and either returns the binding or throws with the first id
 * it could not find. Dialog code then works with the views through the public fields.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class DialogIotCurtainControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SeekBar sbPercentage;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTitle;

  private DialogIotCurtainControlsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull SeekBar sbPercentage, @NonNull TextView tvPercentage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.sbPercentage = sbPercentage;
    this.tvPercentage = tvPercentage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIotCurtainControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIotCurtainControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_iot_curtain_controls, parent, false);
    // Attaching is separate from inflation, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIotCurtainControlsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Ids are tried in this order: pbLoading, sbPercentage, tvPercentage, tvTitle. For example, if
    // sbPercentage and tvTitle are both absent, the break happens at sbPercentage and only that id
    // is reported.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sbPercentage;
      SeekBar sbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (sbPercentage == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Created only once all four lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogIotCurtainControlsBinding((LinearLayout) rootView, pbLoading, sbPercentage,
          tvPercentage, tvTitle);
    }
    // id holds the id that failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

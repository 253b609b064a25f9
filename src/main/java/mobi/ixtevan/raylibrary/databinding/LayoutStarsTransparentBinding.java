/*
 * Binds the transparent stars layout, which exposes the same views as LayoutStarsBinding: later
 * and submit buttons, a controls RelativeLayout, and the LinearLayout root again as mainRl. Only
 * the layout resource that is inflated differs. bind looks up the three children in order and
 * either returns a complete binding or throws with the name of the first ID it could not find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobi.ixtevan.raylibrary.R;

public final class LayoutStarsTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RelativeLayout controls;

  @NonNull
  public final LinearLayout mainRl;

  private LayoutStarsTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLater, @NonNull MaterialButton btnSubmit,
      @NonNull RelativeLayout controls, @NonNull LinearLayout mainRl) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnSubmit = btnSubmit;
    this.controls = controls;
    this.mainRl = mainRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarsTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarsTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root rather than the parent, which bind relies
    // on. A null parent with attachToParent true then fails at addView.
    View root = inflater.inflate(R.layout.layout_stars_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarsTransparentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_later;
      MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.controls;
      RelativeLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      // Cast rather than looked up, because mainRl is the root; both fields hold the same view.
      LinearLayout mainRl = (LinearLayout) rootView;

      return new LayoutStarsTransparentBinding((LinearLayout) rootView, btnLater, btnSubmit,
          controls, mainRl);
    }
    // Reached only through a break, with id left on the failed lookup. getResourceName turns that
    // ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

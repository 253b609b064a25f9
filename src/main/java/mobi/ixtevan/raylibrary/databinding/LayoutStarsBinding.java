/*
 * Binds the stars layout: a LinearLayout root with later and submit buttons and a controls
 * RelativeLayout found by ID beneath it. inflate builds the tree and passes it to bind. bind
 * checks the three child IDs in order and builds the binding only when all are found. The first
 * absent ID is reported in a NullPointerException.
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

public final class LayoutStarsBinding implements ViewBinding {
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

  private LayoutStarsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLater,
      @NonNull MaterialButton btnSubmit, @NonNull RelativeLayout controls,
      @NonNull LinearLayout mainRl) {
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
  public static LayoutStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root that bind expects. Attachment,
    // if asked for, happens through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarsBinding bind(@NonNull View rootView) {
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

      // mainRl is the root itself, so it is taken by cast, because the lookups search only beneath
      // the root. It and rootView refer to one object.
      LinearLayout mainRl = (LinearLayout) rootView;

      return new LayoutStarsBinding((LinearLayout) rootView, btnLater, btnSubmit, controls, mainRl);
    }
    // id holds the last ID tried. With btn_later found and btn_submit missing, the message names
    // btn_submit and controls is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

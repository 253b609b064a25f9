/*
 * Ties the answers layout to typed references: a tag flow layout, a later button, a submit button
 * and a controls container, all under a LinearLayout root. Either inflate overload inflates the
 * layout and hands the view to bind. bind looks up each required child by id and builds the
 * instance only when all four are found, so every field of a returned binding is set. Callers then
 * reach the views through the public fields and the root through getRoot.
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

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.tag.TagFlowLayout;
import mobi.ixtevan.rayui.FFButton;

public final class LayoutAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout answersFlowLayout;

  @NonNull
  public final FFButton btnLater;

  @NonNull
  public final FFButton btnSubmit;

  @NonNull
  public final RelativeLayout controls;

  private LayoutAnswersBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout answersFlowLayout, @NonNull FFButton btnLater,
      @NonNull FFButton btnSubmit, @NonNull RelativeLayout controls) {
    this.rootView = rootView;
    this.answersFlowLayout = answersFlowLayout;
    this.btnLater = btnLater;
    this.btnSubmit = btnSubmit;
    this.controls = controls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false defers attaching; when
    // attachToParent is true the parent must be non-null for the addView below.
    View rootView = inflater.inflate(R.layout.layout_answers, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutAnswersBinding bind(@NonNull android.view.View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in this order, and the code after the block reports it.
    missingId: {
      id = R.id.answers_flow_layout;
      TagFlowLayout answersFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (answersFlowLayout == null) {
        break missingId;
      }

      id = R.id.btn_later;
      FFButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      FFButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.controls;
      RelativeLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type ends in a
      // ClassCastException.
      return new LayoutAnswersBinding((LinearLayout) rootView, answersFlowLayout, btnLater,
          btnSubmit, controls);
    }
    // Turns the numeric id into its resource name so the exception message names the absent view,
    // for example one ending in btn_later if only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the option-selection layout into views and keeps typed references to its apply and close
 * buttons, title, list, divider, label and toolbar, all under a RelativeLayout root. inflate
 * creates the view tree and defers to bind. bind searches for each child by id and either returns
 * a fully populated binding or throws a NullPointerException that names the first child it did not
 * find. Every public field is final, so one binding stays tied to one view tree.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivitySelectOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FFButton btnApply;

  @NonNull
  public final FFButton buttonX;

  @NonNull
  public final FFTextView labelTitleBig;

  /**
   * The list of choices shown on this screen; callers attach their own adapter to it.
   */
  @NonNull
  public final ListView listViewAmenities;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final FFTextView textViewLabel;

  @NonNull
  public final RayToolbar toolbar;

  private ActivitySelectOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull FFButton btnApply, @NonNull FFButton buttonX, @NonNull FFTextView labelTitleBig,
      @NonNull ListView listViewAmenities, @NonNull MaterialDivider separator,
      @NonNull FFTextView textViewLabel, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.buttonX = buttonX;
    this.labelTitleBig = labelTitleBig;
    this.listViewAmenities = listViewAmenities;
    this.separator = separator;
    this.textViewLabel = textViewLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below rather than to the inflater. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. If btn_apply, button_x and label_title_big are found but
    // listView_amenities is not, id is R.id.listView_amenities when control jumps past the return.
    // The remaining three views are not searched.
    missingId: {
      id = R.id.btn_apply;
      FFButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.button_x;
      FFButton buttonX = ViewBindings.findChildViewById(rootView, id);
      if (buttonX == null) {
        break missingId;
      }

      id = R.id.label_title_big;
      FFTextView labelTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleBig == null) {
        break missingId;
      }

      id = R.id.listView_amenities;
      ListView listViewAmenities = ViewBindings.findChildViewById(rootView, id);
      if (listViewAmenities == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView_label;
      FFTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown after all lookups have passed.
      return new ActivitySelectOptionsBinding((RelativeLayout) rootView, btnApply, buttonX,
          labelTitleBig, listViewAmenities, separator, textViewLabel, toolbar);
    }
    // Only reached by a break, so id always names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_bdd_location_info layout, a LinearLayout with a save button, three text
 * inputs for address name, extra information and floor, an address-type spinner and a location
 * text, to typed fields. inflate creates the layout without attaching it, attaches it when
 * requested and then runs bind. bind finds the six children in field order and, at the first one
 * missing, leaves its labelled block and throws a NullPointerException whose message names that
 * id. The constructor is private, so every instance comes from bind with all six views found.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityBddLocationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FFButton btnSave;

  @NonNull
  public final FFEditText editTextAddressName;

  @NonNull
  public final FFEditText editTextExtraInformation;

  @NonNull
  public final FFEditText editTextFloorName;

  /**
   * A plain Spinner rather than one of the library's custom views, so its adapter and selection
   * use the standard Spinner methods.
   */
  @NonNull
  public final Spinner spinnerAddressType;

  @NonNull
  public final FFTextView textViewLocation;

  private ActivityBddLocationInfoBinding(@NonNull LinearLayout rootView, @NonNull FFButton btnSave,
      @NonNull FFEditText editTextAddressName, @NonNull FFEditText editTextExtraInformation,
      @NonNull FFEditText editTextFloorName, @NonNull Spinner spinnerAddressType,
      @NonNull FFTextView textViewLocation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editTextAddressName = editTextAddressName;
    this.editTextExtraInformation = editTextExtraInformation;
    this.editTextFloorName = editTextFloorName;
    this.spinnerAddressType = spinnerAddressType;
    this.textViewLocation = textViewLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBddLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBddLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root; attaching is done after, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bdd_location_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBddLocationInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id is reported when several are absent: a layout
    // lacking both btn_save and spinner_address_type fails with btn_save.
    missingId: {
      id = R.id.btn_save;
      FFButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editText_address_name;
      // Each FFEditText is found under its own id; a view of another type under one of these ids
      // fails with ClassCastException before its null check.
      FFEditText editTextAddressName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressName == null) {
        break missingId;
      }

      id = R.id.editText_extra_information;
      FFEditText editTextExtraInformation = ViewBindings.findChildViewById(rootView, id);
      if (editTextExtraInformation == null) {
        break missingId;
      }

      id = R.id.editText_floor_name;
      FFEditText editTextFloorName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFloorName == null) {
        break missingId;
      }

      id = R.id.spinner_address_type;
      Spinner spinnerAddressType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAddressType == null) {
        break missingId;
      }

      id = R.id.textView_location;
      FFTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout, or the cast
      // throws.
      return new ActivityBddLocationInfoBinding((LinearLayout) rootView, btnSave,
          editTextAddressName, editTextExtraInformation, editTextFloorName, spinnerAddressType,
          textViewLocation);
    }
    // getResourceName turns the last assigned id into its full name, such as one ending in
    // id/textView_location when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

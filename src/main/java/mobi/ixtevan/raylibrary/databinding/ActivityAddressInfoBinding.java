/*
 * Typed view holder for the activity_address_info layout, an address form with a LinearLayout
 * root. It holds save and delete buttons, eight edit texts for the address name, street, building,
 * floor, city, region, country and extra instructions, and a spinner for the address type. inflate
 * creates the tree and forwards it to bind. bind finds the eleven children in a fixed order, stops
 * at the first missing one and reports its resource name, so a returned instance always has all
 * fields set.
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

/**
 * Fields are public and final, so callers read views straight from the instance; each is fixed at
 * construction.
 */
public final class ActivityAddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are required, so the layout must include the delete button even where the screen
   * hides it.
   */
  @NonNull
  public final FFButton btnDeleteAddress;

  @NonNull
  public final FFButton btnSave;

  @NonNull
  public final FFEditText editTextAddressName;

  @NonNull
  public final FFEditText editTextBuilding;

  @NonNull
  public final FFEditText editTextCity;

  @NonNull
  public final FFEditText editTextCountry;

  @NonNull
  public final FFEditText editTextFloor;

  @NonNull
  public final FFEditText editTextMoreInstructions;

  @NonNull
  public final FFEditText editTextRegion;

  @NonNull
  public final FFEditText editTextStreet;

  /**
   * The spinner is looked up like the text fields and also has to be present.
   */
  @NonNull
  public final Spinner spinnerAddressType;

  /**
   * Private, so the only way in is bind, after every lookup has succeeded.
   */
  private ActivityAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton btnDeleteAddress, @NonNull FFButton btnSave,
      @NonNull FFEditText editTextAddressName, @NonNull FFEditText editTextBuilding,
      @NonNull FFEditText editTextCity, @NonNull FFEditText editTextCountry,
      @NonNull FFEditText editTextFloor, @NonNull FFEditText editTextMoreInstructions,
      @NonNull FFEditText editTextRegion, @NonNull FFEditText editTextStreet,
      @NonNull Spinner spinnerAddressType) {
    this.rootView = rootView;
    this.btnDeleteAddress = btnDeleteAddress;
    this.btnSave = btnSave;
    this.editTextAddressName = editTextAddressName;
    this.editTextBuilding = editTextBuilding;
    this.editTextCity = editTextCity;
    this.editTextCountry = editTextCountry;
    this.editTextFloor = editTextFloor;
    this.editTextMoreInstructions = editTextMoreInstructions;
    this.editTextRegion = editTextRegion;
    this.editTextStreet = editTextStreet;
    this.spinnerAddressType = spinnerAddressType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached view tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so its root keeps its layout params, then added to
    // parent only when attachToParent is true. In that case parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one failure exit: any break leaves id holding the ID that failed,
    // and the lines after the block turn it into the exception.
    missingId: {
      id = R.id.btn_delete_address;
      FFButton btnDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAddress == null) {
        break missingId;
      }

      id = R.id.btn_save;
      FFButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editText_address_name;
      FFEditText editTextAddressName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressName == null) {
        break missingId;
      }

      id = R.id.editText_building;
      FFEditText editTextBuilding = ViewBindings.findChildViewById(rootView, id);
      if (editTextBuilding == null) {
        break missingId;
      }

      id = R.id.editText_city;
      FFEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editText_country;
      FFEditText editTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountry == null) {
        break missingId;
      }

      id = R.id.editText_floor;
      FFEditText editTextFloor = ViewBindings.findChildViewById(rootView, id);
      if (editTextFloor == null) {
        break missingId;
      }

      id = R.id.editText_more_instructions;
      FFEditText editTextMoreInstructions = ViewBindings.findChildViewById(rootView, id);
      if (editTextMoreInstructions == null) {
        break missingId;
      }

      id = R.id.editText_region;
      FFEditText editTextRegion = ViewBindings.findChildViewById(rootView, id);
      if (editTextRegion == null) {
        break missingId;
      }

      id = R.id.editText_street;
      FFEditText editTextStreet = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet == null) {
        break missingId;
      }

      // The spinner is the last lookup, so if it is missing, all ten views before it were found
      // and the error names spinner_address_type.
      id = R.id.spinner_address_type;
      Spinner spinnerAddressType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAddressType == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and several neighbours share the type
      // FFEditText. Passing two of them in the wrong order would compile but attach a field to the
      // wrong view.
      return new ActivityAddressInfoBinding((LinearLayout) rootView, btnDeleteAddress, btnSave,
          editTextAddressName, editTextBuilding, editTextCity, editTextCountry, editTextFloor,
          editTextMoreInstructions, editTextRegion, editTextStreet, spinnerAddressType);
    }
    // For example, a missing editText_floor stops the lookups at that point. The message then ends
    // with a name of the form package:id/editText_floor, and the instructions, region, street and
    // spinner lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

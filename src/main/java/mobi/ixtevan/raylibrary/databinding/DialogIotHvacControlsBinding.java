/*
 * Gives typed access to the views of the HVAC controls dialog layout, so callers use fields
 * instead of looking views up. Both inflate overloads inflate R.layout.dialog_iot_hvac_controls
 * and pass the root to bind. bind finds each required child by id in a fixed order. It wraps the
 * fan, temperature and five mode includes in their own binding types, then builds the object
 * through the private constructor. If any required id is absent, bind throws a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class DialogIotHvacControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  /**
   * This is not a separate child view: bind stores the cast root here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ToggleButton tbPowerState;

  @NonNull
  public final TextView tvHVAC;

  /**
   * vFan and vTemperature share ItemIotPlusMinusControlsBinding, and the five mode fields share
   * ItemIotHvacModeBinding. Each one wraps its own view, found by id in bind.
   */
  @NonNull
  public final ItemIotPlusMinusControlsBinding vFan;

  @NonNull
  public final ItemIotHvacModeBinding vModeAuto;

  @NonNull
  public final ItemIotHvacModeBinding vModeCold;

  @NonNull
  public final ItemIotHvacModeBinding vModeDry;

  @NonNull
  public final ItemIotHvacModeBinding vModeHeat;

  @NonNull
  public final ItemIotHvacModeBinding vModeWind;

  @NonNull
  public final ItemIotPlusMinusControlsBinding vTemperature;

  /**
   * The constructor is private, so bind is the only caller. bind reaches it only after every
   * lookup succeeded, which keeps each field non-null.
   */
  private DialogIotHvacControlsBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull LinearLayout llBottomSheet, @NonNull ProgressBar pbLoading,
      @NonNull ToggleButton tbPowerState, @NonNull TextView tvHVAC,
      @NonNull ItemIotPlusMinusControlsBinding vFan, @NonNull ItemIotHvacModeBinding vModeAuto,
      @NonNull ItemIotHvacModeBinding vModeCold, @NonNull ItemIotHvacModeBinding vModeDry,
      @NonNull ItemIotHvacModeBinding vModeHeat, @NonNull ItemIotHvacModeBinding vModeWind,
      @NonNull ItemIotPlusMinusControlsBinding vTemperature) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.llBottomSheet = llBottomSheet;
    this.pbLoading = pbLoading;
    this.tbPowerState = tbPowerState;
    this.tvHVAC = tvHVAC;
    this.vFan = vFan;
    this.vModeAuto = vModeAuto;
    this.vModeCold = vModeCold;
    this.vModeDry = vModeDry;
    this.vModeHeat = vModeHeat;
    this.vModeWind = vModeWind;
    this.vTemperature = vTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIotHvacControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIotHvacControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while leaving attachment
    // to the flag. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_iot_hvac_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIotHvacControlsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      // The lookups stop at the first miss. If btnUpdate and pbLoading were both absent, the
      // message would name only btnUpdate.
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The root itself fills llBottomSheet. If the layout's root is not a LinearLayout, this cast
      // throws ClassCastException before any later id is checked.
      LinearLayout llBottomSheet = (LinearLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tbPowerState;
      ToggleButton tbPowerState = ViewBindings.findChildViewById(rootView, id);
      if (tbPowerState == null) {
        break missingId;
      }

      id = R.id.tvHVAC;
      TextView tvHVAC = ViewBindings.findChildViewById(rootView, id);
      if (tvHVAC == null) {
        break missingId;
      }

      id = R.id.vFan;
      View vFan = ViewBindings.findChildViewById(rootView, id);
      if (vFan == null) {
        break missingId;
      }
      // The found view goes to the nested type's bind, and the binding it returns is what the vFan
      // field holds.
      ItemIotPlusMinusControlsBinding binding_vFan = ItemIotPlusMinusControlsBinding.bind(vFan);

      id = R.id.vModeAuto;
      View vModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (vModeAuto == null) {
        break missingId;
      }
      ItemIotHvacModeBinding binding_vModeAuto = ItemIotHvacModeBinding.bind(vModeAuto);

      id = R.id.vModeCold;
      View vModeCold = ViewBindings.findChildViewById(rootView, id);
      if (vModeCold == null) {
        break missingId;
      }
      ItemIotHvacModeBinding binding_vModeCold = ItemIotHvacModeBinding.bind(vModeCold);

      id = R.id.vModeDry;
      View vModeDry = ViewBindings.findChildViewById(rootView, id);
      if (vModeDry == null) {
        break missingId;
      }
      ItemIotHvacModeBinding binding_vModeDry = ItemIotHvacModeBinding.bind(vModeDry);

      id = R.id.vModeHeat;
      View vModeHeat = ViewBindings.findChildViewById(rootView, id);
      if (vModeHeat == null) {
        break missingId;
      }
      ItemIotHvacModeBinding binding_vModeHeat = ItemIotHvacModeBinding.bind(vModeHeat);

      id = R.id.vModeWind;
      View vModeWind = ViewBindings.findChildViewById(rootView, id);
      if (vModeWind == null) {
        break missingId;
      }
      ItemIotHvacModeBinding binding_vModeWind = ItemIotHvacModeBinding.bind(vModeWind);

      id = R.id.vTemperature;
      View vTemperature = ViewBindings.findChildViewById(rootView, id);
      if (vTemperature == null) {
        break missingId;
      }
      ItemIotPlusMinusControlsBinding binding_vTemperature = ItemIotPlusMinusControlsBinding.bind(vTemperature);

      return new DialogIotHvacControlsBinding((LinearLayout) rootView, btnUpdate,
          llBottomSheet, pbLoading, tbPowerState, tvHVAC, binding_vFan, binding_vModeAuto,
          binding_vModeCold, binding_vModeDry, binding_vModeHeat, binding_vModeWind,
          binding_vTemperature);
    }
    // This runs only after a break. At that point id still holds the last id assigned, which is
    // the one whose lookup returned null, and getResourceName expands it to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the trip booking preferences dialog layout: an FFButton, two SwitchCompat
 * toggles and four AppCompatTextView labels under a LinearLayout root. The inflate overloads
 * inflate R.layout.dialog_trip_booking_preferences and pass the root to bind. bind finds each of
 * the seven children by id in a fixed order and builds the binding only after all seven are found.
 * The first id not found ends the lookups and becomes the NullPointerException message.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFButton;

public final class DialogTripBookingPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id btnSave must be an FFButton. findChildViewById returns a generic type that is
   * cast on assignment, so a plain Button there would throw ClassCastException in bind.
   */
  @NonNull
  public final FFButton btnSave;

  @NonNull
  public final SwitchCompat sDnD;

  @NonNull
  public final SwitchCompat sGreen;

  @NonNull
  public final AppCompatTextView tvDnDSubtext;

  @NonNull
  public final AppCompatTextView tvDnDText;

  @NonNull
  public final AppCompatTextView tvGreenSubtext;

  @NonNull
  public final AppCompatTextView tvGreenText;

  /**
   * The constructor is private, so bind is its only caller, and bind passes only views it actually
   * found. Each field is therefore non-null.
   */
  private DialogTripBookingPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull FFButton btnSave, @NonNull SwitchCompat sDnD, @NonNull SwitchCompat sGreen,
      @NonNull AppCompatTextView tvDnDSubtext, @NonNull AppCompatTextView tvDnDText,
      @NonNull AppCompatTextView tvGreenSubtext, @NonNull AppCompatTextView tvGreenText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.sDnD = sDnD;
    this.sGreen = sGreen;
    this.tvDnDSubtext = tvDnDSubtext;
    this.tvDnDText = tvDnDText;
    this.tvGreenSubtext = tvGreenSubtext;
    this.tvGreenText = tvGreenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripBookingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripBookingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent can still shape its layout params. addView
    // runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_trip_booking_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripBookingPreferencesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSave;
      FFButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The lookups run in the order btnSave, sDnD, sGreen, tvDnDSubtext, tvDnDText,
      // tvGreenSubtext, tvGreenText. If sGreen and tvGreenText were both missing, the message
      // would name sGreen.
      id = R.id.sDnD;
      SwitchCompat sDnD = ViewBindings.findChildViewById(rootView, id);
      if (sDnD == null) {
        break missingId;
      }

      id = R.id.sGreen;
      SwitchCompat sGreen = ViewBindings.findChildViewById(rootView, id);
      if (sGreen == null) {
        break missingId;
      }

      id = R.id.tvDnDSubtext;
      AppCompatTextView tvDnDSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvDnDSubtext == null) {
        break missingId;
      }

      id = R.id.tvDnDText;
      AppCompatTextView tvDnDText = ViewBindings.findChildViewById(rootView, id);
      if (tvDnDText == null) {
        break missingId;
      }

      id = R.id.tvGreenSubtext;
      AppCompatTextView tvGreenSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenSubtext == null) {
        break missingId;
      }

      id = R.id.tvGreenText;
      AppCompatTextView tvGreenText = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenText == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException after all
      // seven lookups succeeded.
      return new DialogTripBookingPreferencesBinding((LinearLayout) rootView, btnSave, sDnD, sGreen,
          tvDnDSubtext, tvDnDText, tvGreenSubtext, tvGreenText);
    }
    // Only a break reaches this line. id still holds the id whose lookup returned null, and
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

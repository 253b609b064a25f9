/*
 * Binds the view_otp layout to typed fields. A ConstraintLayout root holds a main_otp EditText,
 * six EditTexts otp1 to otp6 and a LinearLayout named otps. Both inflate overloads build the tree
 * and pass it to bind. bind looks up all eight children in a fixed order and throws at the first
 * one missing; otherwise it wraps them in a holder. The holder gives these fields no behaviour;
 * any linking between the inputs is left to callers.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ViewOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText mainOtp;

  /**
   * otp1 to otp6 are separate fields, not an array, so code that handles them all must name each
   * one.
   */
  @NonNull
  public final EditText otp1;

  @NonNull
  public final EditText otp2;

  @NonNull
  public final EditText otp3;

  @NonNull
  public final EditText otp4;

  @NonNull
  public final EditText otp5;

  @NonNull
  public final EditText otp6;

  @NonNull
  public final LinearLayout otps;

  private ViewOtpBinding(@NonNull ConstraintLayout rootView, @NonNull EditText mainOtp,
      @NonNull EditText otp1, @NonNull EditText otp2, @NonNull EditText otp3,
      @NonNull EditText otp4, @NonNull EditText otp5, @NonNull EditText otp6,
      @NonNull LinearLayout otps) {
    this.rootView = rootView;
    this.mainOtp = mainOtp;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
    this.otps = otps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; attaching happens only in the addView below, so a null parent together
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // The order is main_otp, otp1 to otp6, then otps. For example, if otp3 is absent while
    // main_otp, otp1 and otp2 exist, id stays R.id.otp3, and otp4 onward are never searched.
    missingId: {
      id = R.id.main_otp;
      EditText mainOtp = ViewBindings.findChildViewById(rootView, id);
      if (mainOtp == null) {
        break missingId;
      }

      id = R.id.otp1;
      EditText otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp2;
      EditText otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp3;
      EditText otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp4;
      EditText otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.otp5;
      EditText otp5 = ViewBindings.findChildViewById(rootView, id);
      if (otp5 == null) {
        break missingId;
      }

      id = R.id.otp6;
      EditText otp6 = ViewBindings.findChildViewById(rootView, id);
      if (otp6 == null) {
        break missingId;
      }

      id = R.id.otps;
      // The otps lookup comes last, so the digit fields are found by id in the root's subtree,
      // whether or not they sit inside this layout.
      LinearLayout otps = ViewBindings.findChildViewById(rootView, id);
      if (otps == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ViewOtpBinding((ConstraintLayout) rootView, mainOtp, otp1, otp2, otp3, otp4, otp5,
          otp6, otps);
    }
    // Turns the first missing id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_reject_invoice layout, whose top view is a ConstraintLayout, with typed
 * fields for its nine required children. The inflate overloads create the view tree and then defer
 * to bind, which resolves the four reason radio buttons, the group that contains them, the
 * free-text field with its wrapping layout, the title and the toolbar. A missing child stops
 * binding with a NullPointerException that names the first absent id. The constructor is private,
 * so a usable instance exists only once every lookup has succeeded.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@SuppressWarnings("all")
public final class FragmentRejectInvoiceBinding implements ViewBinding {
  /**
   * The root type here is ConstraintLayout, which both getRoot and the cast in bind rely on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text and its surrounding TextInputLayout are looked up under two separate ids, so the
   * layout must give both their own ids.
   */
  @NonNull
  public final TextInputEditText otherReasonEdittext;

  @NonNull
  public final TextInputLayout otherReasonTextLayout;

  /**
   * Each reason button is bound individually as well as through reasonsRadioGroup, so a caller can
   * read the checked button either from the group or from these fields.
   */
  @NonNull
  public final MaterialRadioButton reason1Radio;

  @NonNull
  public final MaterialRadioButton reason2Radio;

  @NonNull
  public final MaterialRadioButton reason3Radio;

  @NonNull
  public final MaterialRadioButton reason4Radio;

  @NonNull
  public final RadioGroup reasonsRadioGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RayToolbar toolbar;

  /**
   * Takes the nine children plus the root and assigns them without checks; only bind calls it.
   */
  private FragmentRejectInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText otherReasonEdittext,
      @NonNull TextInputLayout otherReasonTextLayout, @NonNull MaterialRadioButton reason1Radio,
      @NonNull MaterialRadioButton reason2Radio, @NonNull MaterialRadioButton reason3Radio,
      @NonNull MaterialRadioButton reason4Radio, @NonNull RadioGroup reasonsRadioGroup,
      @NonNull TextView titleText, @NonNull RayToolbar toolbar) {
    this.rootView = rootView;
    this.otherReasonEdittext = otherReasonEdittext;
    this.otherReasonTextLayout = otherReasonTextLayout;
    this.reason1Radio = reason1Radio;
    this.reason2Radio = reason2Radio;
    this.reason3Radio = reason3Radio;
    this.reason4Radio = reason4Radio;
    this.reasonsRadioGroup = reasonsRadioGroup;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentRejectInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's layout parameters; attachToRoot is false
    // regardless of the flag.
    View root = inflater.inflate(R.layout.fragment_reject_invoice, parent, false);
    // If the flag is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectInvoiceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups are checked in the order written, and the first null exits with id still set.
    // Example: a layout lacking reason3_radio and title_text fails with a message naming
    // reason3_radio, since that lookup comes first.
    missingId: {
      id = R.id.other_reason_edittext;
      TextInputEditText otherReasonEdittext = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEdittext == null) {
        break missingId;
      }

      id = R.id.other_reason_text_layout;
      TextInputLayout otherReasonTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonTextLayout == null) {
        break missingId;
      }

      id = R.id.reason1_radio;
      MaterialRadioButton reason1Radio = ViewBindings.findChildViewById(rootView, id);
      if (reason1Radio == null) {
        break missingId;
      }

      id = R.id.reason2_radio;
      MaterialRadioButton reason2Radio = ViewBindings.findChildViewById(rootView, id);
      if (reason2Radio == null) {
        break missingId;
      }

      id = R.id.reason3_radio;
      MaterialRadioButton reason3Radio = ViewBindings.findChildViewById(rootView, id);
      if (reason3Radio == null) {
        break missingId;
      }

      id = R.id.reason4_radio;
      MaterialRadioButton reason4Radio = ViewBindings.findChildViewById(rootView, id);
      if (reason4Radio == null) {
        break missingId;
      }

      id = R.id.reasons_radio_group;
      RadioGroup reasonsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRadioGroup == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RayToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound tree's top view to be a ConstraintLayout; a LinearLayout root
      // would throw a ClassCastException here even though every child was found.
      return new FragmentRejectInvoiceBinding((ConstraintLayout) rootView, otherReasonEdittext,
          otherReasonTextLayout, reason1Radio, reason2Radio, reason3Radio, reason4Radio,
          reasonsRadioGroup, titleText, toolbar);
    }
    // getResourceName converts the id that failed into its full resource name for the message, and
    // throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the booking-claim layout. inflate loads R.layout.activity_trip_bookings_claim and passes
 * the root to bind, which resolves each required child by ID under a LinearLayoutCompat root and
 * wraps the included toolbar in a RayToolbarBinding. Lookups run in a fixed order; the first
 * missing view stops binding with a NullPointerException that names its ID.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;

public final class ActivityTripBookingsClaimBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox cbClaim;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNumber;

  /**
   * Nested binding for the included toolbar rather than a raw View, so the toolbar's own children
   * are reached through it.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Private: only bind creates instances, after each lookup has returned a non-null view.
   */
  private ActivityTripBookingsClaimBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatCheckBox cbClaim,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etNumber,
      @NonNull RayToolbarBinding toolbar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbClaim = cbClaim;
    this.etName = etName;
    this.etNumber = etNumber;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripBookingsClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params at inflation; it is attached afterwards, and
   * only if attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static ActivityTripBookingsClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trip_bookings_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripBookingsClaimBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it still holds the ID that was not found.
    int id;
    // Any break leaves this block without reaching the return, so the code after it reports the
    // missing ID; for instance, a layout lacking cbClaim breaks with id equal to R.id.cbClaim, and
    // etName is never searched.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbClaim;
      AppCompatCheckBox cbClaim = ViewBindings.findChildViewById(rootView, id);
      if (cbClaim == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is an included layout; RayToolbarBinding.bind then
      // resolves the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayoutCompat; any other type
      // throws ClassCastException here.
      return new ActivityTripBookingsClaimBinding((LinearLayoutCompat) rootView, btnSubmit, cbClaim,
          etName, etNumber, binding_toolbar, tvName, tvNumber);
    }
    // Converts the failing numeric ID into its package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

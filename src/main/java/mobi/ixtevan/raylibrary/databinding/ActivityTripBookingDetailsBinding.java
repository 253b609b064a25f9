/*
 * Binds activity_trip_booking_details, the largest layout here, with thirteen members under a
 * LinearLayout root. They include a nested RayToolbarBinding, four CardView containers,
 * TripBookingInfoView, TripBookingStateView, a LoaderView and several text views. inflate turns
 * the layout into a view tree and calls bind, which resolves each id in declaration order and
 * binds the toolbar as soon as it is found. It constructs the object only when no view is missing,
 * and the instance is immutable afterwards, tied to the single tree passed to bind.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.features.tripbookings.custom_views.TripBookingInfoView;
import mobi.ixtevan.raylibrary.features.tripbookings.custom_views.TripBookingStateView;

public final class ActivityTripBookingDetailsBinding implements ViewBinding {
  /**
   * The root is stored apart from the public fields and returned by getRoot. It is the same view
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Toolbar children are reached through this nested binding, not through a view field.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCompanions;

  @NonNull
  public final AppCompatTextView tvIoT;

  @NonNull
  public final AppCompatTextView tvPreferences;

  @NonNull
  public final AppCompatTextView tvSpaceDescription;

  @NonNull
  public final TripBookingInfoView vBookingInfo;

  @NonNull
  public final TripBookingStateView vBookingState;

  @NonNull
  public final CardView vCompanions;

  @NonNull
  public final ScrollView vContent;

  @NonNull
  public final LoaderView vLoader;

  /**
   * Unlike in the companions and balance bindings, vMessage here is typed AppCompatTextView.
   * bind's lookup uses that type, so callers get its API without a cast.
   */
  @NonNull
  public final AppCompatTextView vMessage;

  @NonNull
  public final CardView vSpaceDescription;

  @NonNull
  public final CardView vState;

  private ActivityTripBookingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RayToolbarBinding toolbar, @NonNull AppCompatTextView tvCompanions,
      @NonNull AppCompatTextView tvIoT, @NonNull AppCompatTextView tvPreferences,
      @NonNull AppCompatTextView tvSpaceDescription, @NonNull TripBookingInfoView vBookingInfo,
      @NonNull TripBookingStateView vBookingState, @NonNull CardView vCompanions,
      @NonNull ScrollView vContent, @NonNull LoaderView vLoader,
      @NonNull AppCompatTextView vMessage, @NonNull CardView vSpaceDescription,
      @NonNull CardView vState) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCompanions = tvCompanions;
    this.tvIoT = tvIoT;
    this.tvPreferences = tvPreferences;
    this.tvSpaceDescription = tvSpaceDescription;
    this.vBookingInfo = vBookingInfo;
    this.vBookingState = vBookingState;
    this.vCompanions = vCompanions;
    this.vContent = vContent;
    this.vLoader = vLoader;
    this.vMessage = vMessage;
    this.vSpaceDescription = vSpaceDescription;
    this.vState = vState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a container; the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. When attaching is
    // requested, it is done below with addView.
    View root = inflater.inflate(R.layout.activity_trip_booking_details, parent, false);
    // With attachToParent true, parent has to be non-null or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripBookingDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup and read only after a break, so at that point it holds
    // the id whose lookup failed.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called before tvCompanions and the rest are checked. The toolbar is the first of thirteen
      // lookups, so a layout without R.id.toolbar fails immediately and never reaches this call.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      id = R.id.tvCompanions;
      AppCompatTextView tvCompanions = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanions == null) {
        break missingId;
      }

      id = R.id.tvIoT;
      AppCompatTextView tvIoT = ViewBindings.findChildViewById(rootView, id);
      if (tvIoT == null) {
        break missingId;
      }

      id = R.id.tvPreferences;
      AppCompatTextView tvPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferences == null) {
        break missingId;
      }

      id = R.id.tvSpaceDescription;
      AppCompatTextView tvSpaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceDescription == null) {
        break missingId;
      }

      id = R.id.vBookingInfo;
      TripBookingInfoView vBookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (vBookingInfo == null) {
        break missingId;
      }

      id = R.id.vBookingState;
      TripBookingStateView vBookingState = ViewBindings.findChildViewById(rootView, id);
      if (vBookingState == null) {
        break missingId;
      }

      id = R.id.vCompanions;
      CardView vCompanions = ViewBindings.findChildViewById(rootView, id);
      if (vCompanions == null) {
        break missingId;
      }

      id = R.id.vContent;
      ScrollView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vLoader;
      LoaderView vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vMessage;
      AppCompatTextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.vSpaceDescription;
      CardView vSpaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceDescription == null) {
        break missingId;
      }

      id = R.id.vState;
      CardView vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTripBookingDetailsBinding((LinearLayout) rootView, binding_toolbar,
          tvCompanions, tvIoT, tvPreferences, tvSpaceDescription, vBookingInfo, vBookingState,
          vCompanions, vContent, vLoader, vMessage, vSpaceDescription, vState);
    }
    // Example: a layout missing only vSpaceDescription passes eleven checks and fails at the
    // twelfth, so the message ends with the resource name for R.id.vSpaceDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the community map layout: a ConstraintLayout root holding a card, two rounded images, a
 * fragment container for the map, three text views and an included toolbar. inflate builds the
 * tree from R.layout.activity_community_map and hands it to bind. bind searches for each child by
 * id in a fixed order and stops at the first one missing, with a NullPointerException naming it.
 * The toolbar is found as a plain View and bound through RayToolbarBinding, so callers reach its
 * inner views through that nested binding.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ActivityCommunityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView imageViewCompanyIcon;

  @NonNull
  public final RoundedImageView imageViewCompanyLocation;

  /**
   * Only the container view is bound here; any fragment placed inside it is handled outside this
   * class.
   */
  @NonNull
  public final FragmentContainerView mapview;

  @NonNull
  public final FFTextView textViewCompanyLocation;

  @NonNull
  public final FFTextView textViewCompanyName;

  @NonNull
  public final FFTextView textViewOpenInGoogleMap;

  /**
   * Nested binding for the toolbar, built by RayToolbarBinding.bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final RayToolbarBinding toolbar;

  private ActivityCommunityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull RoundedImageView imageViewCompanyIcon,
      @NonNull RoundedImageView imageViewCompanyLocation,
      @NonNull FragmentContainerView mapview, @NonNull FFTextView textViewCompanyLocation,
      @NonNull FFTextView textViewCompanyName, @NonNull FFTextView textViewOpenInGoogleMap,
      @NonNull RayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewCompanyIcon = imageViewCompanyIcon;
    this.imageViewCompanyLocation = imageViewCompanyLocation;
    this.mapview = mapview;
    this.textViewCompanyLocation = textViewCompanyLocation;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewOpenInGoogleMap = textViewOpenInGoogleMap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_map, parent, false);
    // When attaching, parent must be non-null. inflate(inflater) passes null with attach false, so
    // that path never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityMapBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is reassigned before each lookup and is read only after a break, so its value at that
    // point identifies the view that failed.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView_company_icon;
      RoundedImageView imageViewCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompanyIcon == null) {
        break missingId;
      }

      id = R.id.imageView_company_location;
      RoundedImageView imageViewCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompanyLocation == null) {
        break missingId;
      }

      id = R.id.mapview;
      FragmentContainerView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.textView_company_location;
      FFTextView textViewCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyLocation == null) {
        break missingId;
      }

      id = R.id.textView_company_name;
      FFTextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.textView_open_in_google_map;
      FFTextView textViewOpenInGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenInGoogleMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only passed on to RayToolbarBinding.bind, which
      // binds the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all seven widget lookups and the toolbar lookup succeeded. Anything thrown
      // inside RayToolbarBinding.bind propagates directly and does not go through this method's
      // missingId branch.
      RayToolbarBinding binding_toolbar = RayToolbarBinding.bind(toolbar);

      return new ActivityCommunityMapBinding((ConstraintLayout) rootView, cardView,
          imageViewCompanyIcon, imageViewCompanyLocation, mapview, textViewCompanyLocation,
          textViewCompanyName, textViewOpenInGoogleMap, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

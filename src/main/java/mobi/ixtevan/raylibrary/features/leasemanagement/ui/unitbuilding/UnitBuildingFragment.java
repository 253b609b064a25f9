/*
 * Detail screen for one rentable unit and its building: an image slider, unit, building, pricing
 * and attachment sections, the address, a map of the building, and optional booking and viewing
 * request buttons. The unit arrives as a parcelled MarketplaceUnit in the arguments, is read in
 * onCreate, and is handed to the presenter with the mode flag before the presenter is started.
 * Every View setter except setUnitInfoContent hides its section when given no data. The embedded
 * MapView receives the fragment's lifecycle callbacks, and slider taps open a zoomable carousel
 * whose position comes back through onScrolledToPosition.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.common.ui.DisplayAttachmentsFragment;
import mobi.ixtevan.raylibrary.common.zoomablecarousel.ZoomableCarouselFragment;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.databinding.FragmentUnitBuildingBinding;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseUnit;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint
public class UnitBuildingFragment extends Hilt_UnitBuildingFragment implements UnitBuildingContract.View, ZoomableCarouselFragment.Callback {
    /**
     * Holds a MarketplaceUnit under both newInstance variants; the LeaseUnit variant converts the
     * unit first.
     */
    private static final String ARG_LEASE_UNIT = "ARG_LEASE_UNIT";
    private static final String ARG_MARKETPLACE_MODE = "ARG_MARKETPLACE_MODE";

    /**
     * Action string from the attachments section that opens the attachments screen;
     * setAttachmentsList compares it case-insensitively, and it is visible to the whole package.
     */
    static final String ACTION_OPEN_ATTACHMENTS = "ACTION_OPEN_ATTACHMENTS";
    /**
     * Keys added to the request form's arguments, marking its first field as disabled and giving
     * that field the unit label built in the button handlers.
     */
    private static final String ARG_DISABLE_FIRST_FIELD = "ARG_DISABLE_FIRST_FIELD";
    private static final String ARG_FIRST_FIELD_VALUE = "ARG_FIRST_FIELD_VALUE";
    @Inject
    public UnitBuildingContract.Presenter presenter;
    private FragmentUnitBuildingBinding binding;
    private boolean isMarketplaceMode = false;
    private MarketplaceUnit unit;

    /**
     * Wraps the LeaseUnit in a MarketplaceUnit and stores no mode flag, so getBoolean in onCreate
     * falls back to false and the request buttons stay hidden.
     */
    public static UnitBuildingFragment newInstance(LeaseUnit unit) {
        UnitBuildingFragment fragment = new UnitBuildingFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_LEASE_UNIT, new MarketplaceUnit(unit));
        fragment.setArguments(args);
        return fragment;
    }

    public static UnitBuildingFragment newInstance(MarketplaceUnit unit, boolean isMarketplaceMode) {
        UnitBuildingFragment fragment = new UnitBuildingFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_LEASE_UNIT, unit);
        args.putBoolean(ARG_MARKETPLACE_MODE, isMarketplaceMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig("", RayToolbar.Type.MAIN, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the unit stays null and the mode stays false.
        if (getArguments() != null) {
            isMarketplaceMode = getArguments().getBoolean(ARG_MARKETPLACE_MODE);
            unit = getArguments().getParcelable(ARG_LEASE_UNIT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUnitBuildingBinding.inflate(inflater, container, false);
        // MapView needs its lifecycle forwarded from the host; this call and the overrides below
        // pass along create, resume, pause, destroy and low-memory events.
        binding.mapView.onCreate(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets the unit and mode before onViewStarted, and the binding already
        // exists for any view setter it calls.
        presenter.setUnit(unit, isMarketplaceMode);
        presenter.onViewStarted();

        if (unit != null){
            setBigTitle(unit.getName());
        }

        // Marketplace mode together with the unit's booking flag shows the reserve button; a click
        // opens a one-form SubmitFormFragment for the active domain's "booking_requests" feature
        // in the container activity.
        if (isMarketplaceMode && unit.isShowBookingRequest()) {
            binding.btnReserve.setVisibility(View.VISIBLE);
            binding.btnReserve.setOnClickListener(view1 -> {
                Fragment f = new SubmitFormFragment();
                Bundle args = new Bundle();
                args.putSerializable("feature", DomainManager.getActiveDomain().getFeatureByName("booking_requests"));
                args.putBoolean("is_one_form", true);
                args.putBoolean("is_input", true);
                args.putBoolean(ARG_DISABLE_FIRST_FIELD, true);
                // Builds the locked first-field value from the name, id and building name; for
                // example, name "Studio", id 12 and building "Tower A" give "Studio #12 - Tower
                // A", and with no building the text ends in " - " with nothing after it.
                args.putString(ARG_FIRST_FIELD_VALUE, unit.getName() + " #" + unit.getId() + " - " + (unit.getBuilding() != null ? unit.getBuilding().getName() : ""));
                f.setArguments(args);
                FragmentContainerActivity.openFragment(requireActivity(), f);
            });
        } else {
            binding.btnReserve.setVisibility(View.GONE);
        }

        // Same pattern as the reserve button, using the unit's viewing flag, the
        // "viewing_requests" feature and the same first-field label.
        if (isMarketplaceMode && unit.isShowViewingRequest()) {
            binding.btnRequestViewing.setVisibility(View.VISIBLE);
            binding.btnRequestViewing.setOnClickListener(view1 -> {
                Fragment f = new SubmitFormFragment();
                Bundle args = new Bundle();
                args.putSerializable("feature", DomainManager.getActiveDomain().getFeatureByName("viewing_requests"));
                args.putBoolean("is_one_form", true);
                args.putBoolean("is_input", true);
                args.putBoolean(ARG_DISABLE_FIRST_FIELD, true);
                args.putString(ARG_FIRST_FIELD_VALUE, unit.getName() + " #" + unit.getId() + " - " + (unit.getBuilding() != null ? unit.getBuilding().getName() : ""));
                f.setArguments(args);
                FragmentContainerActivity.openFragment(requireActivity(), f);
            });
        } else {
            binding.btnRequestViewing.setVisibility(View.GONE);
        }

        // The actions row shows whenever at least one of the two buttons does: booking on and
        // viewing off leaves the row visible with only the reserve button, and outside marketplace
        // mode all three are hidden.
        if (isMarketplaceMode && (unit.isShowBookingRequest() || unit.isShowViewingRequest())) {
            binding.actionsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.actionsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registers this fragment with the presenter on attach, before any view exists.
        presenter.onViewAttached(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is destroyed while the binding can still reach it; only then is the binding
        // dropped and the presenter stopped.
        binding.mapView.onDestroy();
        binding = null;
        presenter.onViewStopped();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // binding is null after onDestroyView, so the map is only notified while the view exists.
        if (binding != null) {
            binding.mapView.onLowMemory();
        }
    }

    @Override
    public void setSliderImages(List<MediaSliderItem> images) {
        // An empty list hides the slider; otherwise tapping an image at a given position opens the
        // zoomable carousel on the same list, with this fragment passed as its callback.
        if (images.isEmpty()) {
            binding.imagesSliderView.setVisibility(View.GONE);
        } else {
            binding.imagesSliderView.setVisibility(View.VISIBLE);
            binding.imagesSliderView.setImages(images, position ->
                    replaceFragment(ZoomableCarouselFragment.newInstance(unit.getName(), images, position, this))
            );
        }
    }

    @Override
    public void setUnitInfoContent(TitleWithActionsViewContent content) {
        binding.unitInfo.setContent(content);
    }

    @Override
    public void setBuildingInfoContent(TitleWithActionsViewContent content) {
        // Hides both the building card and the map area when there is no content, no building, or
        // either coordinate is exactly 0; for instance, latitude 0 with longitude 31.2 still hides
        // the map.
        if (content == null ||
                unit.getBuilding() == null ||
                unit.getBuilding().getLatitude() == 0 ||
                unit.getBuilding().getLongitude() == 0) {
            binding.buildingInfo.setVisibility(View.GONE);
            binding.locationContainer.setVisibility(View.GONE);
            return;
        }

        binding.buildingInfo.setContent(content);

        // Show the building location on the map after a short delay
        new Handler().postDelayed(() -> {

            // Runs 800 ms later on the looper of the thread that created the Handler. Any
            // exception, such as requireActivity throwing once the fragment is no longer attached,
            // is caught and only printed, which leaves the map empty.
            try {
                binding.mapView.onResume();
                // The maps library is initialised with the activity before getMapAsync, which
                // delivers the GoogleMap in a callback.
                MapsInitializer.initialize(requireActivity());
                binding.mapView.getMapAsync(googleMap -> {
                    LatLng buildingLocation = new LatLng(unit.getBuilding().getLatitude(), unit.getBuilding().getLongitude());
                    // Adds one marker titled with the building name and opens its info window
                    // immediately.
                    googleMap.addMarker(new MarkerOptions()
                            .position(buildingLocation)
                            .title(unit.getBuilding().getName()))
                            .showInfoWindow();
                    // Jumps to the building without animation, at zoom level 13.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(buildingLocation, 13.0f));
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 800);
    }

    @Override
    public void setAttachmentsList(List<Attachment> attachments, TitleWithActionsViewContent attachmentsContent) {
        if (!attachments.isEmpty()) {
            // The listener reacts only to the open-attachments action and opens a screen with the
            // full list captured here.
            binding.attachmentsContainer.setContent(attachmentsContent, action -> {
                if (action.equalsIgnoreCase(ACTION_OPEN_ATTACHMENTS)) {
                    replaceFragment(DisplayAttachmentsFragment.newInstance(attachments));
                }
            });
            binding.attachmentsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.attachmentsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAddress(String address) {
        // A null or empty address hides the address line.
        if (TextUtils.isEmpty(address)) {
            binding.buildingAddress.setVisibility(View.GONE);
        } else {
            binding.buildingAddress.setVisibility(View.VISIBLE);
            binding.buildingAddress.setText(address);
        }
    }

    @Override
    public void setPricingContent(TitleWithActionsViewContent content) {
        if (content != null) {
            binding.pricingContainer.setContent(content);
            binding.pricingContainer.setVisibility(View.VISIBLE);
        } else {
            binding.pricingContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrolledToPosition(int position) {
        // Implements ZoomableCarouselFragment.Callback by scrolling the slider to the reported
        // position, so the slider shows the same image as the carousel.
        binding.imagesSliderView.scrollToPosition(position);
    }
}

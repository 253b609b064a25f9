/*
 * Custom FrameLayout card that displays one trip booking: dates, space category, capacity,
 * reference number, a coloured status badge and the featured photo. The isOnTripsList flag picks
 * between two layouts: in a list the status badge shows and the gallery button is hidden;
 * otherwise the gallery button shows and tapping it sends the booking to the registered
 * CallbackListener. Door PINs and space details appear only while the booking is checked in.
 * renderDefault resets the texts and image to placeholders.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.custom_views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingStatus;
import mobi.ixtevan.raylibrary.features.tripbookings.utils.TripBookingUtils;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;

public class TripBookingInfoView extends FrameLayout {

    // UI attributes.
    private ImageView ivPhoto;
    private ImageView ivGallery;
    private TextView tvDates;
    private TextView tvSpaceTypeName;
    private TextView tvCapacity;
    private View vSpaceAccess;
    private TextView tvPropertyPin;
    private TextView tvRoomPin;
    private TextView tvSpaceType;
    private TextView tvSpaceName;
    private TextView tvStatus;
    private TextView tvNumber;

    // Properties.
    private CallbackListener listener;

    public TripBookingInfoView(Context context) {
        super(context);
        setupView();
    }

    public TripBookingInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public TripBookingInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView();
    }

    /**
     * Called by every constructor, so all fields are bound before render or renderDefault;
     * tvCapacity is bound to the tvSpaceCapacity id.
     */
    private void setupView() {
        // Inflate the UI.
        inflate(getContext(), R.layout.view_trip_bookings_info, this);
        // Record UI elements.
        ivPhoto = findViewById(R.id.ivPhoto);
        ivGallery = findViewById(R.id.ivGallery);
        tvDates = findViewById(R.id.tvDates);
        tvSpaceTypeName = findViewById(R.id.tvSpaceTypeName);
        tvCapacity = findViewById(R.id.tvSpaceCapacity);
        vSpaceAccess = findViewById(R.id.vSpaceAccess);
        tvSpaceName = findViewById(R.id.tvSpaceName);
        tvPropertyPin = findViewById(R.id.tvPropertyPin);
        tvRoomPin = findViewById(R.id.tvRoomPin);
        tvStatus = findViewById(R.id.tvStatus);
        tvSpaceType = findViewById(R.id.tvSpaceType);
        tvNumber = findViewById(R.id.tvNumber);
    }

    /**
     * Sets placeholders only; the visibility of the gallery, status and space access views and the
     * gallery click listener keep whatever the last render set.
     */
    public void renderDefault() {
        // Render default information
        ivPhoto.setImageResource(0);
        ivGallery.setVisibility(GONE);
        tvDates.setText("");
        tvSpaceTypeName.setText("--");
        tvSpaceType.setText("--");
        tvCapacity.setText("--");
        tvSpaceName.setText("--");
        tvPropertyPin.setText("--");
        tvRoomPin.setText("--");
        tvStatus.setText("--");
        tvNumber.setText("");
    }

    /**
     * The gallery click reads the listener field when tapped, so registering it after render still
     * takes effect.
     */
    public void render(TripBooking tripBooking, boolean isOnTripsList, CallbackListener listener) {
        // Render information.
        render(tripBooking, isOnTripsList);
        // Register the listener.
        registerCallbackListener(listener);
    }

    /**
     * tripBooking and its getSpaceType() must be non-null; spaceCategoryName is passed to setText
     * unchecked.
     */
    public void render(TripBooking tripBooking, boolean isOnTripsList) {
        // Get booking information.
        String startDate = tripBooking.getStrStartDate();
        String endDate = tripBooking.getStrEndDate();
        String spaceCategoryName = tripBooking.getSpaceCategoryName();
        int spaceMaxOccupancy = tripBooking.getSpaceMaxOccupancy();
        String spaceType = tripBooking.getSpaceType().getValue();
        String spaceName = tripBooking.getSpaceName();
        String doorPin = tripBooking.getDoorPin();
        TripBookingStatus status = tripBooking.getStatus();
        String spacePhotoUrl = tripBooking.getSpaceFeaturedPhoto();
        String referenceNumber = tripBooking.getReferenceNumber();
        // Filter information.
        String strDatePeriod = TripBookingUtils.generateTripDatePeriod(startDate, endDate);
        doorPin = null != doorPin ? doorPin : "--";
        // Capacity is shown as a plain number, e.g. 4 becomes "4".
        String strCapacity = String.valueOf(spaceMaxOccupancy);
        spaceName = null != spaceName ? spaceName : "--";
        spaceType = null != spaceType ? spaceType : "--";
        String statusName = TripBookingUtils.getBookingStatusDisplayName(getContext(), status);
        int statusColor = TripBookingUtils.getBookingStatusDisplayColor(status);
        // A reference "A12" becomes "No. A12"; a null reference leaves the field empty.
        String tripNumberRef = null != referenceNumber ?
                "No. " + referenceNumber :
                "";
        // Decide to show the "gallery" view.
        if (isOnTripsList) {
            ivGallery.setVisibility(GONE);
            ivGallery.setOnClickListener(null);
            tvStatus.setVisibility(VISIBLE);
        } else {
            ivGallery.setVisibility(VISIBLE);
            ivGallery.setOnClickListener(v -> broadcastSpacePhotosSelected(tripBooking));
            tvStatus.setVisibility(GONE);
        }
        // Decide to show the "space access" view.
        if (status == TripBookingStatus.CHECKED_IN) {
            vSpaceAccess.setVisibility(VISIBLE);
            tvPropertyPin.setText(doorPin.concat("#"));
            tvRoomPin.setText(doorPin.concat("*"));
            tvSpaceType.setText(spaceType);
            tvSpaceName.setText(spaceName);
        } else {
            vSpaceAccess.setVisibility(GONE);
        }
        // Render information.
        tvDates.setText(strDatePeriod);
        tvSpaceTypeName.setText(spaceCategoryName);
        tvCapacity.setText(strCapacity);
        tvNumber.setText(tripNumberRef);
        tvStatus.setText(statusName);
        // statusColor is a colour resource id resolved through ContextCompat; the badge must have
        // a background, whose drawable is tinted with SRC_ATOP.
        tvStatus.getBackground().setColorFilter(ContextCompat.getColor(getContext(), statusColor),
                PorterDuff.Mode.SRC_ATOP);
        // Passes the featured photo URL and the default trip placeholder drawable to ImageHandler
        // for ivPhoto.
        ImageHandler.loadImage(spacePhotoUrl, R.drawable.trip_photo_placeholder_default, ivPhoto);
    }

    /**
     * Keeps a single listener, replaced on each call; with null, gallery taps do nothing.
     */
    public void registerCallbackListener(CallbackListener listener) {
        // Save the listener.
        this.listener = listener;
    }

    private void broadcastSpacePhotosSelected(TripBooking tripBooking) {
        // Broadcast the event.
        if (null != listener) {
            listener.onSpacePhotosSelected(tripBooking);
        }
    }

    /**
     * InternalCallback interface.
     */
    public interface CallbackListener {

        /**
         * Receives the booking passed to the render call that set up the gallery click.
         */
        void onSpacePhotosSelected(TripBooking tripBooking);
    }
}

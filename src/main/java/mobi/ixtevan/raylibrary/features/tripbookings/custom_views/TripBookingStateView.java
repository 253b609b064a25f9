/*
 * Shows a booking's current stage as a title, an info line and three action buttons (document,
 * check-in, check-out). render reads the booking status, counts days to the start or end date
 * through TripBookingUtils, picks the strings and passes three enable flags to setupActions.
 * setupActions enables the buttons and wires their clicks to the CallbackListener. The listener is
 * stored only by the two-argument render, and clicks with no listener are dropped.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingStatus;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingUserDocument;
import mobi.ixtevan.raylibrary.features.tripbookings.utils.TripBookingUtils;

public class TripBookingStateView extends FrameLayout {

    /**
     * Receives the three button taps, each fired only while its button is enabled.
     */
    public interface CallbackListener {
        void onDocumentSelected();

        void onCheckinSelected();

        void onCheckoutSelected();
    }

    //Views
    private TextView tvStateTitle, tvState;
    private Button btnDocument, btnCheckin, btnCheckout;

    //Data
    private CallbackListener listener;

    public TripBookingStateView(Context context) {
        super(context);
        setupView();
    }

    public TripBookingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public TripBookingStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * Shared by all three constructors, so the child views exist whichever way the view is built;
     * render and renderDefault rely on these fields.
     */
    private void setupView() {
        inflate(getContext(), R.layout.view_trip_booking_state, this);
        tvState = findViewById(R.id.tvState);
        tvStateTitle = findViewById(R.id.tvStateTitle);
        btnDocument = findViewById(R.id.btnDocument);
        btnCheckin = findViewById(R.id.btnCheckin);
        btnCheckout = findViewById(R.id.btnCheckout);
    }

    /**
     * Hides the whole view and puts placeholder dashes in both texts; render calls it for any
     * status other than checked in, confirmed or pending confirmation.
     */
    public void renderDefault() {
        setVisibility(GONE);
        tvStateTitle.setText("--");
        tvState.setText("--");
    }

    /**
     * Every flag starts false, so each branch enables at most the one action it sets; setupActions
     * is called inside each branch.
     */
    public void render(TripBooking booking) {
        String strStateTitle = "", strInfo = "";
        int daysDiff;
        boolean enableDocumentAction = false, enableCheckinAction = false,
                enableCheckoutAction = false;
        TripBookingStatus status = booking.getStatus();
        TripBookingUserDocument.Status documentStatus;

        switch (status) {
            case CHECKED_IN:
                // Days are counted to the end date here: 0 shows the ends-today title with the
                // default checkout time, 1 the departing-tomorrow title, and any other value, e.g.
                // 3, the ends-in-x-days title filled with 3.
                daysDiff = TripBookingUtils.getTripDaysDiff(booking.getStrEndDate());
                if (daysDiff == 0) {
                    strStateTitle = getString(R.string.trip_ends_today);
                    strInfo = getString(R.string.trip_booking__checkout_today, booking.getStrDefaultCheckoutTime());
                } else if (daysDiff == 1) {
                    strStateTitle = getString(R.string.departing_tomorrow, daysDiff);
                    strInfo = getString(R.string.trip_booking__checkout_after_x_days);
                } else {
                    strStateTitle = getString(R.string.trip_booking__state_ends_in_x_days, daysDiff);
                    strInfo = getString(R.string.trip_booking__checkout_after_x_days);
                }
                // While checked in only check-out can be enabled, and only when the booking allows
                // it.
                enableCheckoutAction = booking.isEnableCheckOut();
                setupActions(enableDocumentAction, enableCheckinAction, enableCheckoutAction);
                break;
            case CONFIRMED:
            case PENDING_CONFIRMATION:
                // For upcoming stays the count is to the start date, with the same 0, 1 and other
                // split.
                daysDiff = TripBookingUtils.getTripDaysDiff(booking.getStrStartDate());
                if (daysDiff == 0) {
                    strStateTitle = getString(R.string.arriving_today);
                } else if (daysDiff == 1) {
                    strStateTitle = getString(R.string.arriving_tomorrow, daysDiff);
                } else {
                    strStateTitle = getString(R.string.trip_booking__state_starts_in_x_days, daysDiff);
                }

                documentStatus = booking.getDocumentStatus();
                // An allowed check-in comes first: the document status is then not consulted and
                // only the check-in button is enabled.
                if (booking.isEnableCheckIn()) {
                    strInfo = getString(R.string.trip_booking__state_info_set_checkin_enabled, booking.getStrDefaultCheckinTime());
                    enableCheckinAction = true;
                    setupActions(enableDocumentAction, enableCheckinAction, enableCheckoutAction);
                } else {
                    // Without check-in, the document status picks the info text; only NONE and
                    // REJECTED enable the document button.
                    switch (documentStatus) {
                        case NONE:
                            strInfo = getString(R.string.trips__default_document_rejection_message);
                            enableDocumentAction = true;
                            setupActions(enableDocumentAction, enableCheckinAction, enableCheckoutAction);
                            break;
                        case PENDING_APPROVAL:
                            strInfo = getString(R.string.trip__booking_state_info_document_pending_card_valid);
                            setupActions(enableDocumentAction, enableCheckinAction, enableCheckoutAction);
                            break;
                        case REJECTED:
                            String rejectionMessage = booking.getDocumentRejectionMessage();
                            // A null or empty reason gives the generic document-required text;
                            // otherwise the reason is lowercased, e.g. "Blurry Photo" becomes
                            // "blurry photo", and inserted into the rejected-with-reason text.
                            if (rejectionMessage == null || rejectionMessage.isEmpty()) {
                                strInfo = getString(R.string.trip__booking_state_info_document_required_card_valid);
                            } else {
                                strInfo = getString(R.string.trip_booking__state_info_document_rejected_with_reason, rejectionMessage.toLowerCase());
                            }

                            enableDocumentAction = true;
                            setupActions(enableDocumentAction, enableCheckinAction, enableCheckoutAction);
                            break;
                        case APPROVED:
                            strInfo = getString(R.string.trips__valid_document_message);
                            setupActions(enableDocumentAction, enableCheckinAction, enableCheckoutAction);
                            break;
                    }
                }
                break;
            default:
                renderDefault();
        }

        tvStateTitle.setText(strStateTitle);
        tvState.setText(strInfo);
    }

    /**
     * Stores the listener before rendering so it is in place before any button can be tapped.
     */
    public void render(TripBooking booking, CallbackListener listener) {
        this.listener = listener;
        render(booking);
    }

    /**
     * Enabled state is set on every call, but a click listener is attached only when enabling; a
     * disabled button gets no clicks, so an older listener left on it stays inactive. findViewById
     * returns the same buttons held in the fields.
     */
    private void setupActions(boolean enableDocument, boolean enableCheckin, boolean enableCheckout) {
        btnDocument.setEnabled(enableDocument);
        if (enableDocument) {
            findViewById(R.id.btnDocument).setOnClickListener(view -> broadcastActionDocumentSelected());
        }

        btnCheckin.setEnabled(enableCheckin);
        if (enableCheckin) {
            findViewById(R.id.btnCheckin).setOnClickListener(view -> broadcastCheckinSelected());
        }

        btnCheckout.setEnabled(enableCheckout);
        if (enableCheckout) {
            findViewById(R.id.btnCheckout).setOnClickListener(view -> broadcastCheckoutSelected());
        }
    }

    /**
     * Null-checked because the one-argument render can enable buttons with no listener set.
     */
    private void broadcastActionDocumentSelected() {
        if (listener != null) {
            listener.onDocumentSelected();
        }
    }

    private void broadcastCheckinSelected() {
        if (listener != null) {
            listener.onCheckinSelected();
        }
    }

    private void broadcastCheckoutSelected() {
        if (listener != null) {
            listener.onCheckoutSelected();
        }
    }

    private String getString(int res) {
       return getContext().getString(res);
    }

    /**
     * Formats the resource with one argument, used here for day counts, times and the rejection
     * reason.
     */
    private String getString(int res, Object arg) {
        return getContext().getString(res, arg);
    }
}

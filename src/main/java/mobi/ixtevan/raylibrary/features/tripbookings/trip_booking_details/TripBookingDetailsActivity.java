/*
 * Screen for one trip booking that plays the view role of its contract. It reads the booking
 * request id and booking id from the launching intent, builds and starts the presenter, then
 * switches among loader, error message and content as the presenter calls back. Content is drawn
 * by handing the booking to TripBookingInfoView and TripBookingStateView, whose taps come back
 * here through their listener interfaces. Those taps, and the toolbar, IoT, preferences and
 * companions taps, are forwarded to the presenter, which is told to stop when the activity is
 * destroyed.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.trip_booking_details;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.common.zoomablecarousel.ZoomableCarouselActivity;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingTenant;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingUserPreferences;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormFragment;
import mobi.ixtevan.raylibrary.features.iot.IoTControlsActivity;
import mobi.ixtevan.raylibrary.features.tripbookings.companions.TripBookingCompanionsActivity;
import mobi.ixtevan.raylibrary.features.tripbookings.custom_dialogs.TripBookingPreferencesDialog;
import mobi.ixtevan.raylibrary.features.tripbookings.custom_views.TripBookingInfoView;
import mobi.ixtevan.raylibrary.features.tripbookings.custom_views.TripBookingStateView;
import mobi.ixtevan.raylibrary.features.tripbookings.user_document.TripBookingSubmitDocumentActivity;
import mobi.ixtevan.raylibrary.features.tripbookings.utils.TripBookingUtils;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.DialogUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class TripBookingDetailsActivity extends RayBaseActivity implements TripBookingDetailsContract.View, TripBookingInfoView.CallbackListener, TripBookingStateView.CallbackListener {

    /**
     * Extra keys for the launching intent; GUI requires the request id key, while the booking id
     * may be absent and then reaches the presenter as null.
     */
    public final static String ARG_ROOM_BOOKING_REQUEST_ID = "arg_room_booking_request_id";
    public final static String ARG_ROOM_BOOKING_ID = "arg_room_booking_id";

    /**
     * Assigned only in setPresenter; stays null when the intent lacks the request id, so uses that
     * can run without it are guarded.
     */
    private TripBookingDetailsContract.Presenter presenter;

    //Views
    private ScrollView vContent;
    private LoaderView vLoader;
    private TextView vMessage, tvSpaceDescription, tvIoT, tvPreferences;
    private TripBookingInfoView vBookingInfo;
    private TripBookingStateView vBookingState;
    private View vCompanions, vState;
    
    //Data
    private TripBookingPreferencesDialog dialogPreferences;

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity starts; a document submission returning RESULT_OK makes the
     * presenter refresh, any other result is ignored.
     */
    ActivityResultLauncher<Intent> activityResultLauncherDocumentSubmission = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    presenter.onDocumentUpdated();
                }
            });

    @Override
    protected ToolbarConfig toolbarConfig() {
        // Starts with an empty title; updateToolbarTitle replaces it once a booking is shown.
        return new ToolbarConfig("", RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_booking_details;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        String roomBookingRequestId, roomBookingId;

        // Views are looked up before the presenter is created, so its callbacks find these fields
        // already set.
        initViews();
        setupMenu();

        Bundle extras = getIntent().getExtras();
        // A missing request id shows the error screen with no presenter behind it; a missing
        // request id value defaults to an empty string.
        if (extras != null && extras.containsKey(ARG_ROOM_BOOKING_REQUEST_ID)) {
            roomBookingRequestId = extras.getString(ARG_ROOM_BOOKING_REQUEST_ID, "");
            roomBookingId = extras.getString(ARG_ROOM_BOOKING_ID);
            initPresenter(roomBookingRequestId, roomBookingId);
        } else {
            showContentError();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because no presenter is created when the intent had no request id.
        if (presenter != null) {
            presenter.onViewStopped();
        }
    }

    private void initViews() {
        vLoader = findViewById(R.id.vLoader);
        vMessage = findViewById(R.id.vMessage);
        vContent = findViewById(R.id.vContent);
        vState = findViewById(R.id.vState);
        vBookingState = vContent.findViewById(R.id.vBookingState);
        vBookingInfo = vContent.findViewById(R.id.vBookingInfo);
        vCompanions = vContent.findViewById(R.id.vCompanions);
        tvSpaceDescription = findViewById(R.id.tvSpaceDescription);
        tvIoT = findViewById(R.id.tvIoT);
        tvPreferences = findViewById(R.id.tvPreferences);
    }

    private void setupMenu() {
        // Looks up the talk_to_us_forms feature on the active domain at each tap; if found, a
        // SubmitFormFragment is opened in a container activity with the feature and two flags as
        // arguments, otherwise an error message is shown.
        toolbar.setRightButton(R.drawable.ic_baseline_contact_support_white_24, view -> {
            Feature featureSpecial = DomainManager.getActiveDomain().getFeatureByName("talk_to_us_forms");
            if (featureSpecial != null) {
                Fragment fragment = new SubmitFormFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("feature", featureSpecial);
                bundle.putBoolean("is_one_form", true);
                bundle.putBoolean("is_input", true);
                fragment.setArguments(bundle);
                FragmentContainerActivity.openFragment(TripBookingDetailsActivity.this, fragment);
            } else {
                DialogUtils.showMessage(TripBookingDetailsActivity.this, getString(R.string.an_error_has_occurred));
            }
        });
    }

    private void updateToolbarTitle(String tripStatus) {
        // A null status name falls back to the generic stay-details title.
        if (tripStatus != null) {
            toolbar.setmTitleBig(tripStatus);
        } else {
            toolbar.setmTitleBig(getString(R.string.stay_details));
        }
    }

    private void renderDescription(String txtDescription, boolean enableIoTControls, boolean enableStayPreferences) {
        // The IoT and preferences links follow their toggles whether or not there is a description.
        if (txtDescription == null) {
            tvSpaceDescription.setText("--");
        } else {
            // The HTML mode overload needs API 24; older versions show the raw text, tags
            // included.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                tvSpaceDescription.setText(Html.fromHtml(txtDescription, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvSpaceDescription.setText(txtDescription);
            }
            // Runs after setText so web URLs in the final text become links.
            Linkify.addLinks(tvSpaceDescription, Linkify.WEB_URLS);
        }

        if (enableIoTControls) {
            tvIoT.setVisibility(View.VISIBLE);
            // Click listeners are set only when a link is shown; a GONE view cannot be tapped.
            tvIoT.setOnClickListener(view -> presenter.onControlIoTSelected());
        } else {
            tvIoT.setVisibility(View.GONE);
        }
        if (enableStayPreferences) {
            tvPreferences.setVisibility(View.VISIBLE);
            tvPreferences.setOnClickListener(view -> presenter.onStayPreferencesSelected());
        } else {
            tvPreferences.setVisibility(View.GONE);
        }
    }

    private void renderCompanions(boolean enableManageCompanions) {
        if (enableManageCompanions) {
            vCompanions.setVisibility(View.VISIBLE);
            // Opening the companions list is left to the presenter, which holds the booking and
            // its tenants.
            vCompanions.setOnClickListener(view -> {
                presenter.onManageCompanionsSelected();
            });
        } else {
            vCompanions.setVisibility(View.GONE);
        }
    }

    //MVP init

    private void initPresenter(String roomBookingRequestId, String roomBookingId) {
        // The presenter is kept only in a local here; onViewAttached runs before onViewStarted,
        // and the activity field is filled only through setPresenter.
        TripBookingDetailsPresenter presenter = new TripBookingDetailsPresenter(new TripBookingDetailsInteractor(),
                roomBookingRequestId, roomBookingId);
        presenter.onViewAttached(this);
        presenter.onViewStarted();
    }

    @Override
    public void setPresenter(TripBookingDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showContentLoading() {
        // Loader, content and message are shown one at a time: this method, showContentError and
        // showBookingDetails each make exactly one of the three visible.
        vLoader.setVisibility(View.VISIBLE);
        vContent.setVisibility(View.GONE);
        vMessage.setVisibility(View.GONE);
    }

    @Override
    public void showContentError() {
        vLoader.setVisibility(View.GONE);
        vContent.setVisibility(View.GONE);
        vMessage.setVisibility(View.VISIBLE);
        vMessage.setText(R.string.trip_booking__loading_failed);
        // Tapping the failure message asks the presenter to reload; with no presenter the tap does
        // nothing.
        vMessage.setOnClickListener(view -> {
            if (presenter != null) {
                presenter.onReloadSelected();
            }
        });
    }

    @Override
    public void showBookingDetails(TripBooking booking, boolean displayState,
                                   boolean enableManageCompanions,
                                   boolean enableControlIoT, boolean enableStayPreferences) {
        vLoader.setVisibility(View.GONE);
        vContent.setVisibility(View.VISIBLE);
        vMessage.setVisibility(View.GONE);

        updateToolbarTitle(TripBookingUtils.getBookingStatusDisplayName(getBaseContext(), booking.getStatus()));
        // The info view gets false for its flag and this activity as listener, so photo taps
        // arrive in onSpacePhotosSelected.
        vBookingInfo.render(booking, false, this);

        // vState is the whole state section; the state view inside it is rendered, with this
        // activity as its listener, only when the section is shown.
        if (displayState) {
            vState.setVisibility(View.VISIBLE);
            vBookingState.render(booking, this);
        } else {
            vState.setVisibility(View.GONE);
        }

        renderDescription(booking.getSpaceDescription(), enableControlIoT, enableStayPreferences);
        renderCompanions(enableManageCompanions);
        // Scrolls back to the top so a reloaded booking is shown from its start.
        vContent.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void openCompanions(String bookingId, ArrayList<TripBookingTenant> arrTenant) {
        Intent intent = new Intent(getBaseContext(), TripBookingCompanionsActivity.class);
        // Extra keys are literal strings here; this one has the same value as ARG_ROOM_BOOKING_ID.
        intent.putExtra("arg_room_booking_id", bookingId);
        intent.putParcelableArrayListExtra("arg_list_tenants", arrTenant);
        startActivity(intent);
    }

    @Override
    public void openIoTControls(String roomId, String roomName) {
        Intent intent = new Intent(this, IoTControlsActivity.class);
        intent.putExtra("arg_room_id", roomId);
        intent.putExtra("arg_room_name", roomName);
        startActivity(intent);
    }

    @Override
    public void openStayPreferences(TripBookingUserPreferences tripBookingUserPreferences) {
        dialogPreferences = new TripBookingPreferencesDialog(this);
        // Current preferences are applied in the show listener, once the dialog is displayed,
        // rather than before show.
        dialogPreferences.setOnShowListener(dialogInterface -> dialogPreferences.setupCurrentPreferences(tripBookingUserPreferences));
        dialogPreferences.registerCallbackListener((b, s) -> {
        });
        dialogPreferences.setOnDismissListener(dialogInterface -> dialogPreferences = null);
        dialogPreferences.show();
    }

    @Override
    public void openDocumentSubmissionView() {
        Intent intent = new Intent(getApplicationContext(), TripBookingSubmitDocumentActivity.class);
        activityResultLauncherDocumentSubmission.launch(intent);
    }

    @Override
    public void showChangeTripStatusInProgress(boolean isCheckIn) {
        // Shows a progress dialog that showChangeTripStatusSuccess and showChangeTripStatusError
        // later hide.
        if (isCheckIn) {
            //DIALOG: you are being checked in
            showProgressDialog(R.string.checkin_you_in);
        } else {
            //DIALOG: you are being checked out
            showProgressDialog(R.string.checkin_you_out);
        }
    }

    @Override
    public void showChangeTripStatusConfirmation(boolean isCheckIn) {
        //DIALOG: checkout/checkin confirmation
        String title = getString(isCheckIn ? R.string.trip_booking__action_check_in : R.string.checkout);
        String message = getString(isCheckIn ? R.string.are_you_ready_for_your_stay : R.string.trips__checkout_confirmation_message);
        
        // Proceed hands the same check-in flag back to the presenter; no callback is given for the
        // negative button.
        DialogUtils.showConfirmationWithNegativeBtnDialog(this, title, message, getString(R.string.proceed), () -> {
            presenter.onChangeStatusConfirmed(isCheckIn);
        });
    }

    @Override
    public void showChangeTripStatusSuccess(boolean isCheckIn) {
        // Closes the progress dialog from showChangeTripStatusInProgress before the success
        // message appears.
        hideProgressDialog();

        //DIALOG: success
        DialogUtils.showMessage(this, getString(isCheckIn ? R.string.trips__checkin_success_message : R.string.trips__checkout_success_message));
    }

    @Override
    public void showChangeTripStatusError(boolean isCheckIn, String message) {
        // Closes the progress dialog before the error text, which is picked by the check-in flag
        // alone.
        hideProgressDialog();

        //DIALOG: error
        DialogUtils.showMessage(this, getString(isCheckIn ? R.string.trip__booking_checkin_error : R.string.trip__booking_checkout_error));
    }

    @Override
    public void informParentOfChangesApplied(boolean close) {
        // The result is set before any finish, so the caller receives RESULT_OK whether the screen
        // closes now or later.
        setResult(RESULT_OK);

        if (close) {
            finish();
        }
    }

    @Override
    public void onSpacePhotosSelected(TripBooking booking) {
        Intent intent = new Intent(getBaseContext(), ZoomableCarouselActivity.class);
        // The carousel receives the space category name and the booking's photos under literal
        // keys.
        intent.putExtra("arg_space_type", booking.getSpaceCategoryName());
        intent.putExtra("arg_array_images", booking.getSpacePhotos());
        startActivity(intent);
    }

    @Override
    public void onDocumentSelected() {
        // The three state-view callbacks map onto the presenter: document to onDocumentSelected,
        // check-in to onChangeStatusSelected(true), check-out to onChangeStatusSelected(false).
        presenter.onDocumentSelected();
    }

    @Override
    public void onCheckinSelected() {
        presenter.onChangeStatusSelected(true);
    }

    @Override
    public void onCheckoutSelected() {
        presenter.onChangeStatusSelected(false);
    }
}

/*
 * Hosts the companions screen for one room booking. It reads the booking id and tenant list from
 * the launching intent, builds an interactor and presenter, and then acts as a passive view that
 * the presenter drives through show, open and close calls. User actions are forwarded to the
 * presenter field: the toolbar Add option, a tap on the empty message, the addition dialog's
 * callback and the removal confirmation. That field is assigned only when the presenter calls
 * setPresenter while attaching. When the booking id extra is missing, no presenter is built and a
 * content error is shown instead.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.companions;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingTenant;
import mobi.ixtevan.raylibrary.features.tripbookings.companions.listing.TripBookingCompanionsListAdapter;
import mobi.ixtevan.raylibrary.features.tripbookings.custom_dialogs.TripBookingNewCompanionDialog;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class TripBookingCompanionsActivity extends RayBaseActivity implements TripBookingCompanionsContract.View {

    /**
     * Intent extra keys. The tenant list is read as a parcelable array list and may be absent, but
     * the room booking id key must be present for the screen to load.
     */
    public static final String ARG_LIST_TENANTS = "arg_list_tenants";
    public static final String ARG_ROOM_BOOKING_ID = "arg_room_booking_id";

    private TripBookingCompanionsContract.Presenter presenter;
    private RecyclerView rvContent;
    private TextView vMessage;
    /**
     * Addition dialog currently open, or null once it has been dismissed. It is kept so the
     * presenter can close it after a successful addition.
     */
    private TripBookingNewCompanionDialog dialogAddition;

    @Override
    protected ToolbarConfig toolbarConfig() {
        String title = getString(R.string.trip_booking__companions);
        RayToolbar.Type type = RayToolbar.Type.SUB;
        boolean backButton = true;
        return new ToolbarConfig(title, type, backButton);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_booking_companions;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        initViews();
        setupMenu();
        Bundle args = this.getIntent().getExtras();
        // There is 1 mandatory argument that we should check for before proceeding with anything
        if (args != null && args.containsKey(ARG_ROOM_BOOKING_ID)) {
            String roomBookingId = args.getString(ARG_ROOM_BOOKING_ID);
            // A missing tenant list yields null here, which the presenter treats as an empty list.
            // A key that is present but holds a null id still reaches the presenter, which then
            // shows the content error.
            ArrayList<TripBookingTenant> arrayTenants = args.getParcelableArrayList(ARG_LIST_TENANTS);
            initPresenter(roomBookingId, arrayTenants);
        } else {
            // show content error as we can't proceed without the required data
            showContentError();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the presenter's subscriptions stops network callbacks from touching views of a
        // destroyed activity. The presenter is null when the id extra was missing.
        super.onDestroy();
        if (presenter != null) {
            presenter.onViewStopped();
        }
    }

    private void initViews() {
        vMessage = (TextView) findViewById(R.id.vMessage);
        rvContent = (RecyclerView) findViewById(R.id.rvContent);
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        rvContent.setLayoutManager(manager);
    }

    private void setupMenu() {
        String strOption = getString(R.string.add);
        boolean isSelected = false;
        // The lambda reads the presenter field at click time, not now, because the field is only
        // set later through initPresenter.
        toolbar.setRightText(getResources().getColor(R.color.white), strOption, isSelected, view -> presenter.onAddNewCompanionSelected());
    }

    private void initPresenter(String roomBookingId, ArrayList<TripBookingTenant> arrayTenants) {
        TripBookingCompanionsInteractor interactor = new TripBookingCompanionsInteractor();
        // This local shadows the field. The field is filled when onViewAttached calls back
        // setPresenter, which has to happen before onViewStarted and before any user action.
        TripBookingCompanionsPresenter presenter = new TripBookingCompanionsPresenter(interactor, roomBookingId, arrayTenants);
        presenter.onViewAttached(this);
        presenter.onViewStarted();
    }

    @Override
    public void setPresenter(TripBookingCompanionsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showEmptyList() {
        rvContent.setVisibility(View.GONE);
        vMessage.setVisibility(View.VISIBLE);
        vMessage.setText(R.string.trip__booking_companions_list_empty);
        vMessage.setOnClickListener(view -> presenter.onAddNewCompanionSelected());
    }

    @Override
    public void showContentError() {
        rvContent.setVisibility(View.GONE);
        vMessage.setVisibility(View.VISIBLE);
        vMessage.setText(R.string.content_error);
    }

    @Override
    public void showContent() {
        rvContent.setVisibility(View.VISIBLE);
        vMessage.setVisibility(View.GONE);
        // A new adapter is built on every call, and this is how the list refreshes after the
        // presenter adds or removes a companion.
        TripBookingCompanionsListAdapter adapter = new TripBookingCompanionsListAdapter(getBaseContext(), presenter);
        rvContent.setAdapter(adapter);
    }

    @Override
    public void showOperationInProgress() {
        showProgressDialog(R.string.operation_in_progress);
    }

    @Override
    public void clearOperationInProgress() {
        hideProgressDialog();
    }

    @Override
    public void openCompanionAdditionScreen() {
        dialogAddition = new TripBookingNewCompanionDialog(TripBookingCompanionsActivity.this);
        dialogAddition.registerCallbackListener((email, firstName, lastName) -> presenter.onAddNewCompanionRequested(email, firstName, lastName));
        // Clearing the field on dismiss lets closeCompanionAdditionScreen skip a dialog the user
        // already closed.
        dialogAddition.setOnDismissListener(dialogInterface -> dialogAddition = null);
        dialogAddition.show();
    }

    @Override
    public void closeCompanionAdditionScreen() {
        if (dialogAddition != null && dialogAddition.isShowing()) {
            dialogAddition.dismiss();
        }
    }

    @Override
    public void showCompanionRemovalConfirmation(String emailAddress) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.trip_booking__companions_removal_dialog_title);
        String strMessage = getString(R.string.are_you_sure_you_want_to_remove_formatted, emailAddress);
        builder.setMessage(strMessage);
        // Only the Remove button reaches the presenter; Cancel just closes the dialog.
        builder.setPositiveButton(R.string.remove, (dialog, which) -> presenter.onRemoveCompanionConfirmed(emailAddress));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });
        builder.show();
    }

    @Override
    public void displayOperationResultMessage(boolean success, String strMessage) {
        String strText;
        // A server message takes precedence. With a null or empty message, success true shows the
        // generic success string and success false shows the failed string.
        if (strMessage == null || strMessage.isEmpty()) {
            strText = getString(success ? R.string.success : R.string.failed);
        } else {
            strText = strMessage;
        }
        Toast.makeText(getBaseContext(), strText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setResultFlagOnFinish() {
        // Tells the launching screen that the companions list changed.
        this.setResult(Activity.RESULT_OK);
    }
}

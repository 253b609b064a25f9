/*
 * Renders the room device controls: it shows loading, error, empty or content states as the
 * presenter instructs, lists actionable devices in a three-column grid and environmental readings
 * in a horizontally paged row, and opens dialogs for sensors, curtains and climate control. User
 * input flows from click listeners, the room popup menu and dialog callbacks into the presenter,
 * which answers through the View methods here. The open curtain and HVAC dialogs are kept in
 * fields so update results can refresh them and toggle their loading state; each field is cleared
 * when its dialog is dismissed.
 */
package mobi.ixtevan.raylibrary.features.iot;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.data.api.model.iot.IoTDevice;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.features.iot.custom_dialogs.IoTCurtainControlsDialog;
import mobi.ixtevan.raylibrary.features.iot.custom_dialogs.IoTHVACControlsDialog;
import mobi.ixtevan.raylibrary.features.iot.custom_dialogs.IoTSensorsStatusDialog;
import mobi.ixtevan.raylibrary.features.iot.custom_views.IoTRoomSelectorView;
import mobi.ixtevan.raylibrary.features.iot.devices_listing.IoTActionableDevicesAdapter;
import mobi.ixtevan.raylibrary.features.iot.devices_listing.IoTEnvironmentalDevicesAdapter;
import mobi.ixtevan.raylibrary.features.iot.devices_listing.SpacesItemDecoration;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class IoTControlsFragment extends RayBaseFragment implements IoTControlsContract.View {

    /**
     * These keys only need to match between newInstance and preGUI; they share text with the
     * activity's extra keys but are separate constants.
     */
    private static final String ARG_ROOM_ID = "arg_room_id";
    private static final String ARG_ROOM_NAME = "arg_room_name";
    private static final String ARG_BACK_ENABLED = "arg_back_enabled";

    private IoTControlsContract.Presenter presenter;
    private String roomId;
    private String roomName;
    /**
     * Stays false unless the arguments carry the flag; it decides whether the toolbar shows a back
     * button.
     */
    private boolean enableBack = false;

    private IoTRoomSelectorView vRoomSelector;
    private RecyclerView rvActionableDevices;
    private RecyclerView rvEnvironmentalDevices;
    private View ivSensors;
    private LoaderView vLoader;
    private TextView vMessage;
    private View vContent;
    private View vHeader;
    /**
     * Kept so update results can refresh a single grid cell; it is replaced every time
     * showRoomDevices runs.
     */
    private IoTActionableDevicesAdapter adapter;
    /**
     * Non-null only while the matching dialog is open, because the dismiss listeners reset them.
     */
    private IoTCurtainControlsDialog dialogCurtainControls;
    private IoTHVACControlsDialog dialogHVACControls;

    /**
     * Sets only the room id, so preGUI reads a null room name and a false back flag.
     */
    public static IoTControlsFragment newInstance(@NonNull String initialRoomId) {
        IoTControlsFragment f = new IoTControlsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ROOM_ID, initialRoomId);
        f.setArguments(args);
        return f;
    }

    public static IoTControlsFragment newInstance(@NonNull String initialRoomId, String roomName, boolean enableBack) {
        IoTControlsFragment f = new IoTControlsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ID, initialRoomId);
        args.putString(ARG_ROOM_NAME, roomName);
        args.putBoolean(ARG_BACK_ENABLED, enableBack);
        f.setArguments(args);
        return f;
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        // Without a room id argument all three fields keep their defaults and the presenter is
        // attached without an initial room.
        if (getArguments() != null && getArguments().containsKey(ARG_ROOM_ID)) {
            roomId = getArguments().getString(ARG_ROOM_ID);
            roomName = getArguments().getString(ARG_ROOM_NAME);
            enableBack = getArguments().getBoolean(ARG_BACK_ENABLED);
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        // The View methods touch the bound views, so they are found first; the presenter field is
        // assigned only through setPresenter, so onViewStarted below relies on the attach call
        // having set it.
        initViews();
        initPresenter(roomId);
        presenter.onViewStarted();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.iot_controls__page_title), RayToolbar.Type.SUB, enableBack);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_iot_controls;
    }

    private void initPresenter(String initialRoomId) {
        // This local shadows the field of the same name, which only setPresenter assigns.
        IoTControlsPresenter presenter = new IoTControlsPresenter(new IoTControlsInteractor());

        if (initialRoomId == null) {
            presenter.onViewAttached(this);
        }
        else {
            presenter.onViewAttached(this, initialRoomId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Paired with the onViewStarted call in GUI, marking the end of the presenter's time with
        // these views.
        presenter.onViewStopped();
    }

    private void initViews() {
        vLoader                         = findViewById(R.id.vLoader);
        vMessage                        = findViewById(R.id.vMessage);
        vContent                        = findViewById(R.id.vContent);
        rvEnvironmentalDevices          = findViewById(R.id.rvEnvironmentalDevices);
        rvActionableDevices             = findViewById(R.id.rvActionableDevices);
        vRoomSelector                   = findViewById(R.id.vRoomSelector);
        ivSensors                       = findViewById(R.id.ivSensors);
        vHeader                         = findViewById(R.id.vHeader);

        // setup room selector
        vRoomSelector.renderDefault();

        // setup space status trigger
        ivSensors.setOnClickListener((v) -> {
            displayStatusDevicesDialog();
        });

        // setup actionable devices
        GridLayoutManager glm = new GridLayoutManager(getContext(), 3);
        int spaceSize = getResources().getDimensionPixelSize(R.dimen.padding_xsmall);
        rvActionableDevices.setLayoutManager(glm);
        rvActionableDevices.addItemDecoration(new SpacesItemDecoration(spaceSize));

        // setup environmental devices
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvEnvironmentalDevices.setLayoutManager(llm);
        // The snap helper settles the horizontal row on one reading card per swipe, like a pager.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvEnvironmentalDevices);
    }

    // region IoTControlsContract.View interface

    @Override
    public void setPresenter(IoTControlsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDefaultRoomSelector() {
        vRoomSelector.renderDefault();
    }

    @Override
    public void updateSpaceSelector(String spaceName, boolean hasMultipleSpaces) {
        vRoomSelector.render(spaceName, hasMultipleSpaces);

        // Each call replaces the previous listener, so the selector only opens options after a
        // room has been rendered here.
        vRoomSelector.setOnClickListener((v) -> {
            presenter.onRoomSelectorSelected();
        });
    }

    @Override
    public void showRoomSelectorOptions(ArrayList<TripBooking> arrayBookings) {
        PopupMenu dropDownMenu = new PopupMenu(getContext(), vRoomSelector);

        // The item id and order are the booking's index, so the click handler maps a chosen item
        // straight back to the list; for example the third booking gets id 2 and its room id is
        // read from arrayBookings.get(2).
        for(int i=0; i<arrayBookings.size(); i++) {
            String spaceName = arrayBookings.get(i).getSpaceName();
            dropDownMenu.getMenu().add(0, i, i, spaceName);
        }

        dropDownMenu.setOnMenuItemClickListener((item -> {
            int roomPosition = item.getItemId();
            String roomId = arrayBookings.get(roomPosition).getRoomId();
            presenter.onRoomSelected(roomId);
            return true;
        }));

        // The handler is created on the calling thread's looper and showing is queued as a later
        // message instead of run inline.
        Handler uiHandler = new Handler();
        uiHandler.post(dropDownMenu::show);
    }

    @Override
    public void showContentLoading() {
        vLoader.setVisibility(View.VISIBLE);
        vContent.setVisibility(View.GONE);
        vMessage.setVisibility(View.GONE);
        toggleStatusDevicesTriggerVisibility(false);
        vHeader.setVisibility(View.GONE);
    }

    @Override
    public void showContentError() {
        vLoader.setVisibility(View.GONE);
        vContent.setVisibility(View.GONE);
        vMessage.setVisibility(View.VISIBLE);
        toggleStatusDevicesTriggerVisibility(false);
        vHeader.setVisibility(View.GONE);

        vMessage.setText(R.string.request_failed);
        // Only the error state makes the message tappable to retry; the no-device states clear the
        // listener so a stale retry cannot fire.
        vMessage.setOnClickListener((v) -> {
            presenter.onReloadSelected();
        });
    }

    @Override
    public void showNoRoomDevices() {
        vLoader.setVisibility(View.GONE);
        vContent.setVisibility(View.GONE);
        vMessage.setVisibility(View.VISIBLE);
        toggleStatusDevicesTriggerVisibility(false);
        vHeader.setVisibility(View.GONE);

        vMessage.setText(R.string.iot__controls_no_devices_available);
        vMessage.setOnClickListener(null);
    }

    @Override
    public void showRoomDevices() {
        vLoader.setVisibility(View.GONE);
        vContent.setVisibility(View.VISIBLE);
        vMessage.setVisibility(View.GONE);
        toggleStatusDevicesTriggerVisibility(true);
        vHeader.setVisibility(View.VISIBLE);

        // display the environmental and actionable device lists
        displayEnvironmentalReadings();
        displayActionableDevicesList();
    }

    @Override
    public void showEmpty() {
        vLoader.setVisibility(View.GONE);
        vContent.setVisibility(View.GONE);
        vMessage.setVisibility(View.VISIBLE);
        toggleStatusDevicesTriggerVisibility(false);
        vHeader.setVisibility(View.GONE);

        // Unlike showNoRoomDevices, this also resets the room selector to its default rendering.
        showDefaultRoomSelector();
        vMessage.setText(R.string.iot__controls_no_devices_available);
        vMessage.setOnClickListener(null);
    }

    @Override
    public void showUpdateStateLoading() {
        toggleControlsDialogLoading(true);
    }

    @Override
    public void showUpdatedState(int devicePosition, IoTDevice updatedDevice) {
        // The adapter field comes from displayActionableDevicesList, so this expects
        // showRoomDevices to have run; only an open curtain dialog is refreshed with the new
        // device.
        toggleControlsDialogLoading(false);

        switch (updatedDevice.getType()) {
            case CURTAIN_CONTROLLER:
                if (dialogCurtainControls != null && dialogCurtainControls.isShowing())
                    dialogCurtainControls.setupDevice(updatedDevice);
                break;
            default:
                break;
        }

        adapter.notifyItemChanged(devicePosition);
    }

    @Override
    public void showUpdateStateError(IoTDevice updatedDevice, String errorMessage) {
        toggleControlsDialogLoading(false);

        // reset controls to original device state
        switch (updatedDevice.getType()) {
            case CURTAIN_CONTROLLER:
                if (dialogCurtainControls != null && dialogCurtainControls.isShowing())
                    dialogCurtainControls.setupDevice(updatedDevice);
                break;
            case HVAC_CONTROLLER:
                if (dialogHVACControls != null && dialogHVACControls.isShowing())
                    dialogHVACControls.setupDevice(updatedDevice);
                break;
            default:
                break;
        }

        // A null error message falls back to a fixed text so the toast is always shown.
        Toast.makeText(getContext(), errorMessage == null ? "ERROR" : errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCurtainControls(IoTDevice device) {
        // A fragment detached from its activity has no window to host the dialog, so nothing
        // opens.
        if (getActivity() == null)
            return;

        dialogCurtainControls = new IoTCurtainControlsDialog(getActivity());
        // The device is applied on show, and the callback sends the dialog's target state with the
        // device captured here to the presenter.
        dialogCurtainControls.setOnShowListener((dialogInterface -> {
            dialogCurtainControls.setupDevice(device);
        }));
        dialogCurtainControls.registerCallbackListener(targetState -> {
            presenter.onCurtainControlsChanged(device, targetState);
        });
        // Clearing the field on dismiss keeps later update results from touching a closed dialog.
        dialogCurtainControls.setOnDismissListener(dialog -> dialogCurtainControls = null);
        dialogCurtainControls.show();
    }

    @Override
    public void showHVACControls(IoTDevice device) {
        if (getActivity() == null)
            return;

        dialogHVACControls = new IoTHVACControlsDialog(getActivity());
        dialogHVACControls.setOnShowListener((dialogInterface -> {
            dialogHVACControls.setupDevice(device);
        }));
        // The four dialog values pass straight through as power, mode, fan speed and temperature.
        dialogHVACControls.registerCallbackListener((targetPower, targetMode, targetFanSpeed, targetTemperature) -> {
            presenter.onHVACStateChanged(device, targetPower, targetMode, targetFanSpeed, targetTemperature);
        });
        dialogHVACControls.setOnDismissListener(dialog -> dialogHVACControls = null);
        dialogHVACControls.show();
    }

    // endregion

    private void displayEnvironmentalReadings() {
        // This adapter is local because no update path here refreshes environmental readings
        // individually.
        IoTEnvironmentalDevicesAdapter adapter = new IoTEnvironmentalDevicesAdapter(getContext(), presenter);
        rvEnvironmentalDevices.setAdapter(adapter);
    }

    private void displayActionableDevicesList() {
        this.adapter = new IoTActionableDevicesAdapter(getContext(), this.presenter);
        rvActionableDevices.setAdapter(adapter);
        rvActionableDevices.scrollToPosition(0);
    }

    private void toggleStatusDevicesTriggerVisibility(boolean state) {
        ivSensors.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    private void displayStatusDevicesDialog() {
        if (getActivity() == null)
            return;

        IoTSensorsStatusDialog statusDialog = new IoTSensorsStatusDialog(getActivity());
        statusDialog.setOnShowListener((dialogInterface -> {
            // The sensors dialog receives the presenter itself, so it reads the current devices
            // when it is shown.
            statusDialog.setupDevices(presenter);
        }));
        statusDialog.show();
    }

    private void toggleControlsDialogLoading(boolean state) {
        // The curtain dialog takes precedence: the HVAC dialog gets the loading state only when no
        // curtain dialog is showing.
        if (dialogCurtainControls != null && dialogCurtainControls.isShowing())
            dialogCurtainControls.setLoadingState(state);
        else if (dialogHVACControls != null && dialogHVACControls.isShowing())
            dialogHVACControls.setLoadingState(state);
    }
}

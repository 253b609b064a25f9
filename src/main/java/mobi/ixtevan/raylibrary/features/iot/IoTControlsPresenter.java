/*
 * Shows the IoT devices of the user's current trip-booking rooms and sends control commands to
 * them. Starting the view loads the bookings and picks a room, then subscribes to a repeating
 * device poll for that room. Each poll result is sorted into three lists, which the view reads
 * through the count and position getters. Device taps and dialog changes build a new state, send
 * it through the interactor and, on success, write it back into the actionable list. All requests
 * share one CompositeDisposable, which is cleared when the view stops and replaced on reload.
 */
package mobi.ixtevan.raylibrary.features.iot;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.iot.IoTDevice;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceCurtainControllerState;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceHVACControllerState;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceLightSwitchState;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDevicePlugState;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceState;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.hvac_controls.IoTHVACFanSpeed;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.hvac_controls.IoTHVACMode;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.iot.GetIoTDevicesApiResponse;
import mobi.ixtevan.raylibrary.data.api.responses.trip_bookings.GetTripBookingsApiResponse;
import mobi.ixtevan.raylibrary.object.User;
import mobi.ixtevan.raylibrary.utils.S;

public class IoTControlsPresenter extends RayApiPresenter
        implements IoTControlsContract.Presenter {

    private IoTControlsContract.View view;
    private final IoTControlsContract.Interactor interactor;

    /**
     * The three device lists are refilled on each poll result and read by the view's adapters;
     * they stay final so adapters keep the same instances.
     */
    private final ArrayList<IoTDevice> arrayEnvironmentalDevices = new ArrayList<>();
    private final ArrayList<IoTDevice> arrayActionableDevices = new ArrayList<>();
    private final ArrayList<IoTDevice> arrayStatusDevices = new ArrayList<>();

    private ArrayList<TripBooking> arrayTripBookings = new ArrayList<>();
    /**
     * Index into arrayTripBookings of the room being shown; -1 means no room is chosen, and
     * fetchRoomDevices then shows an error.
     */
    private int positionCurrentRoom = -1;
    /**
     * Room id used only by getInitialRoomPosition; null or empty falls back to the first booking.
     */
    private String preselectedRoomId = null;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept apart from the composite so that switching rooms can cancel the old room's poll without
     * cancelling other requests.
     */
    private Disposable pollDisposable = null;

    /**
     * @param interactor Reference to the presenter's interactor.
     */
    IoTControlsPresenter(IoTControlsContract.Interactor interactor) {
        this.interactor = interactor;
    }

    /* VIEW LIFE-CYCLE IMPLEMENTATION METHODS */

    @Override
    public void onViewAttached(IoTControlsContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void onViewAttached(IoTControlsContract.View view, String preselectedRoomId) {
        // The room id is stored before setPresenter, so it is in place when the view later
        // triggers onViewStarted and the bookings arrive.
        this.view = view;
        this.preselectedRoomId = preselectedRoomId;
        view.setPresenter(this);
    }

    @Override
    public void onViewStarted() {
        view.showDefaultRoomSelector();
        fetchCurrentBookings();
    }

    @Override
    public void onViewStopped() {
        // Cancel all requests
        compositeDisposable.clear();
    }

    /* USER INTERACTIONS METHODS */

    @Override
    public void onReloadSelected() {
        view.showDefaultRoomSelector();
        // The old composite is disposed rather than cleared, which cancels every request and poll,
        // so a new instance is needed for later adds.
        compositeDisposable.dispose();
        compositeDisposable = new CompositeDisposable();
        clearDevicesData(true);
        // Reset so that a failed booking reload cannot reuse an index into the cleared list.
        positionCurrentRoom = -1;
        onViewStarted();
    }

    @Override
    public void onRoomSelectorSelected() {
        // With a single booking there is nothing to choose, which matches the selector being
        // disabled in updateSpaceSelector.
        if (arrayTripBookings.size() > 1)
            view.showRoomSelectorOptions(arrayTripBookings);
    }

    @Override
    public void onRoomSelected(String id) {
        for (int i = 0; i < arrayTripBookings.size(); i++) {
            // Bookings without a room id can never match and are skipped instead of throwing; an
            // id with no match leaves the current room unchanged.
            if (arrayTripBookings.get(i).getRoomId() == null) continue;
            if (arrayTripBookings.get(i).getRoomId().equals(id)) {
                positionCurrentRoom = i;

                updateSpaceSelector();
                fetchRoomDevices();
            }
        }
    }

    @Override
    public int getEnvironmentalDevicesCount() {
        return arrayEnvironmentalDevices.size();
    }

    @Override
    public IoTDevice getEnvironmentalDevicesAt(int index) {
        // An index past the end returns null instead of throwing, since the list may be refilled
        // by a poll while the view is binding.
        if (index >= arrayEnvironmentalDevices.size()) return null;
        return arrayEnvironmentalDevices.get(index);
    }

    @Override
    public int getActionableDevicesCount() {
        return arrayActionableDevices.size();
    }

    @Override
    public IoTDevice getActionableDevicesAt(int index) {
        if (index >= arrayActionableDevices.size()) return null;
        return arrayActionableDevices.get(index);
    }

    @Override
    public void onActionableDeviceSelected(IoTDevice device) {
        // Taps are ignored unless the signed-in user's email is one of the addresses listed in
        // canControlDevices.
        if (!canControlDevices()) return;
        IoTDeviceState deviceState = IoTDeviceState.create(device);
        if (deviceState == null) return;

        // Plugs and light switches toggle right away on a tap; curtains and HVAC units open a
        // dialog, whose result comes back through onCurtainControlsChanged or onHVACStateChanged.
        switch (device.getType()) {
            case PLUG:
                ((IoTDevicePlugState) deviceState).toggleSwitch();
                requestDeviceStateUpdate(device, deviceState);
                break;

            case LIGHT_SWITCH:
                ((IoTDeviceLightSwitchState) deviceState).toggleSwitch();
                requestDeviceStateUpdate(device, deviceState);
                break;

            case CURTAIN_CONTROLLER:
                view.showCurtainControls(device);
                break;

            case HVAC_CONTROLLER:
                view.showHVACControls(device);
                break;
        }
    }

    @Override
    public int getStatusDevicesCount() {
        return arrayStatusDevices.size();
    }

    @Override
    public IoTDevice getStatusDevicesAt(int index) {
        if (index >= arrayStatusDevices.size()) return null;
        return arrayStatusDevices.get(index);
    }

    @Override
    public void onCurtainControlsChanged(IoTDevice device, int percentage) {
        IoTDeviceCurtainControllerState deviceState =
                (IoTDeviceCurtainControllerState) device.getLastState();
        // Skips the request when the slider ends where it started, for example last state 40 and
        // new value 40.
        if (deviceState.getPercentage() == percentage) return;

        // A fresh state is built from the device so that the cached last state is only changed
        // once the server accepts the update.
        deviceState = (IoTDeviceCurtainControllerState) IoTDeviceState.create(device);
        if (deviceState == null) return;
        deviceState.setPercentage(percentage);

        requestDeviceStateUpdate(device, deviceState);
    }

    @Override
    public void onHVACStateChanged(IoTDevice device, boolean isSwitchOn,
                                   IoTHVACMode mode, IoTHVACFanSpeed fanSpeed,
                                   double targetTemperature) {
        // Every HVAC field is overwritten from the dialog's values, so the request always carries
        // the full controller state.
        IoTDeviceHVACControllerState deviceState = (IoTDeviceHVACControllerState)
                IoTDeviceState.create(device);

        if (deviceState == null) return;
        deviceState.setSwitchOn(isSwitchOn);
        deviceState.setMode(mode);
        deviceState.setFanSpeed(fanSpeed);
        deviceState.setTargetTemperature(targetTemperature);

        requestDeviceStateUpdate(device, deviceState);
    }

    /* PRIVATE/INTERNAL FUNCTIONALITY METHODS */

    private void fetchCurrentBookings() {
        view.showContentLoading();
        // Passing true also empties the bookings, so the selector cannot use stale rooms while the
        // request runs.
        clearDevicesData(true);

        compositeDisposable.add(interactor.getUserCurrentBookings()
                .subscribe((response, e) -> {
                    if (e != null) {
                        view.showContentError();
                        return;
                    }

                    processCurrentBookings((GetTripBookingsApiResponse) response);
                }));
    }

    private void processCurrentBookings(GetTripBookingsApiResponse response) {
        arrayTripBookings.clear();

        if (response == null || response.getArrayBookings() == null
                || response.getArrayBookings().isEmpty()) {
            view.showEmpty();
            return;
        }

        // The response's own list replaces the field, so later clears act on that list.
        arrayTripBookings = response.getArrayBookings();
        positionCurrentRoom = getInitialRoomPosition();

        updateSpaceSelector();
        fetchRoomDevices();
    }

    private void fetchRoomDevices() {
        // Removing the poll from the composite also disposes it, so only one room is polled at a
        // time.
        if (pollDisposable != null) compositeDisposable.remove(pollDisposable);
        clearDevicesData(false);
        view.showContentLoading();

        if ((positionCurrentRoom < 0) || (positionCurrentRoom >= arrayTripBookings.size())) {
            view.showContentError();
            return;
        }

        String roomId = arrayTripBookings.get(positionCurrentRoom).getRoomId();
        // The interactor polls repeatedly, with 60 passed as its second argument. Work is
        // subscribed on the io scheduler and results are delivered on the main thread, so view
        // calls happen on the UI thread.
        Observable<ApiResponse> observable = interactor.pollRoomDevices(roomId, 60L);
        observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        pollDisposable = observable.subscribe(
                response -> processProcessDevices((GetIoTDevicesApiResponse) response),
                e -> view.showContentError());
        compositeDisposable.add(pollDisposable);
    }

    private void processProcessDevices(GetIoTDevicesApiResponse response) {
        // A null response or a null list shows the empty state. An empty list instead shows the
        // no-devices state and returns before clearing, so on a later poll the earlier lists stay
        // in place.
        if (response == null || response.getArrayDevices() == null) {
            view.showEmpty();
            return;
        }

        ArrayList<IoTDevice> arrayResponseDevices = response.getArrayDevices();
        if (arrayResponseDevices.isEmpty()) {
            view.showNoRoomDevices();
            return;
        }

        arrayEnvironmentalDevices.clear();
        arrayActionableDevices.clear();
        arrayStatusDevices.clear();

        // Separate devices in categories for display
        for (IoTDevice device : arrayResponseDevices) {
            switch (device.getType()) {
                case ENVIRONMENTAL_SENSOR:
                    if (device.getLastState() != null && device.getLastState().isOnline())
                        arrayEnvironmentalDevices.add(device);
                    break;

                case PLUG:
                case LIGHT_SWITCH:
                case CURTAIN_CONTROLLER:
                case HVAC_CONTROLLER:
                    if (device.getLastState() != null && device.getLastState().isOnline())
                        arrayActionableDevices.add(device);
                    break;

                case DOOR_WINDOW_SENSOR:
                    if (device.getLastState() != null && device.getLastState().isOnline())
                        arrayStatusDevices.add(device);
                    break;
            }
        }

        view.showRoomDevices();
    }

    private void requestDeviceStateUpdate(IoTDevice device, IoTDeviceState newState) {
        view.showUpdateStateLoading();

        compositeDisposable.add(interactor.updateDeviceState(device.getId(), newState)
                .subscribe((response, e) -> {
                    // Any error or missing response is passed to the view together with the
                    // device, so the dialog or row that sent the request can react.
                    if (response == null || e != null) {
                        String errorMsg = e.getMessage();
                        view.showUpdateStateError(device, errorMsg);
                        return;
                    }

                    processDeviceStateChange(device, newState);
                }));
    }

    private void processDeviceStateChange(IoTDevice device, IoTDeviceState newState) {
        // The device is found by id, not by reference, because a poll may have replaced the list
        // objects after the request was sent.
        int devicePosition = getActionableDevicePosition(device.getId());
        if (devicePosition < 0) {
            // The device is no longer listed as actionable, for example because it went offline in
            // a newer poll, so the update is reported as an error with an empty message.
            view.showUpdateStateError(device, "");
            return;
        }

        IoTDevice updatedDevice = arrayActionableDevices.get(devicePosition);
        updatedDevice.setLastState(newState);
        arrayActionableDevices.set(devicePosition, updatedDevice);

        // The position is passed so the view can refresh that single row.
        view.showUpdatedState(devicePosition, updatedDevice);
    }

    private void clearDevicesData(boolean reloadRooms) {
        arrayEnvironmentalDevices.clear();
        arrayActionableDevices.clear();
        arrayStatusDevices.clear();

        // Rooms are kept on a room switch (false) and cleared only on a full reload (true).
        if (reloadRooms) arrayTripBookings.clear();
    }

    /**
     * Picks the booking whose room id equals preselectedRoomId; when there is no preselected id or
     * no match it uses position 0, and -1 only when there are no bookings.
     */
    private int getInitialRoomPosition() {
        if (arrayTripBookings.isEmpty())
            return -1;

        // If a preselected room wasn't set, then choose the first room
        if (preselectedRoomId == null || preselectedRoomId.isEmpty()) {
            return 0;
        }

        for (int i = 0; i < arrayTripBookings.size(); i++) {
            TripBooking booking = arrayTripBookings.get(i);
            if (booking.getRoomId() == null) continue;
            if (booking.getRoomId().equals(preselectedRoomId)) return i;
        }

        // If the provided room was not found, then choose the first room
        return 0;
    }

    private int getActionableDevicePosition(String id) {
        for (int i = 0; i < arrayActionableDevices.size(); i++) {
            IoTDevice device = arrayActionableDevices.get(i);
            if (device.getId().equals(id))
                return i;
        }
        return -1;
    }

    private void updateSpaceSelector() {
        // Uses positionCurrentRoom as an index, so it is only called after a valid position is
        // set.
        TripBooking.SPACE_TYPE spaceType = arrayTripBookings.get(positionCurrentRoom).getSpaceType();
        String spaceName = arrayTripBookings.get(positionCurrentRoom).getSpaceName();
        boolean enabled = arrayTripBookings.size() > 1;

        // For example, a space type value of "Room" and a name of "204" give "Room 204".
        String text = spaceType.getValue() + " " + spaceName;

        view.updateSpaceSelector(text, enabled);
    }

    private boolean canControlDevices() {
        boolean result = false;
        User user = S.prefs.getUserProfile();
        if (user == null) return false;

        String email = user.getEmail();
        if (email == null) return false;

        // Control is allowed only for an exact, case-sensitive match with one of four fixed
        // addresses; a missing user or email denies it.
        if (email.equals("alpha@partner.example")) result = true;
        else if (email.equals("bravo@partner.example")) result = true;
        else if (email.equals("charlie@partner.example")) result = true;
        else if (email.equals("info@partner.example")) result = true;
        return result;
    }

}

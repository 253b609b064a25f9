/*
 * Declares the three roles of the room device controls screen: a passive view told which state to
 * render, a presenter that receives user actions and exposes the device lists, and an interactor
 * that returns reactive API calls. The fragment forwards clicks and dialog changes to the
 * presenter, the presenter drives the interactor and calls back into the view, and the device list
 * adapters read the presenter's count and position accessors.
 */
package mobi.ixtevan.raylibrary.features.iot;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.base.BaseView;
import mobi.ixtevan.raylibrary.data.api.model.iot.IoTDevice;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceState;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.hvac_controls.IoTHVACFanSpeed;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.hvac_controls.IoTHVACMode;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBooking;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class IoTControlsContract {

    public interface View extends BaseView<IoTControlsContract.Presenter> {
        void showDefaultRoomSelector();
        void updateSpaceSelector(String roomName, boolean hasMultipleRooms);
        void showRoomSelectorOptions(ArrayList<TripBooking> bookings);
        void showContentLoading();
        void showContentError();
        void showNoRoomDevices();
        void showRoomDevices();
        void showEmpty();
        void showUpdateStateLoading();
        void showUpdatedState(int devicePosition, IoTDevice updatedDevice);
        void showUpdateStateError(IoTDevice updatedDevice, String error);
        void showCurtainControls(IoTDevice device);
        void showHVACControls(IoTDevice device);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * Starts the presenter with a room to show first; the fragment calls this form only when
         * it has a room id.
         */
        void onViewAttached(View view, String initialRoomId);
        void onReloadSelected();
        void onRoomSelectorSelected();
        void onRoomSelected(String roomId);
        void onActionableDeviceSelected(IoTDevice device);
        void onCurtainControlsChanged(IoTDevice device, int targetState);
        void onHVACStateChanged(IoTDevice device, boolean targetEnabled, @Nullable IoTHVACMode targetMode, @Nullable IoTHVACFanSpeed targetFanSpeed, double targetTemperature);
        /**
         * Each device group is read as a count plus an item by position, so the adapters built by
         * the fragment query the presenter instead of holding their own lists.
         */
        int getStatusDevicesCount();
        IoTDevice getStatusDevicesAt(int position);
        int getEnvironmentalDevicesCount();
        IoTDevice getEnvironmentalDevicesAt(int position);
        int getActionableDevicesCount();
        IoTDevice getActionableDevicesAt(int position);
    }

    public interface Interactor {
        Single<ApiResponse> getRoomDevices(String roomId);
        /**
         * Unlike the one-shot getRoomDevices, this emits a fresh device response for the room
         * every pollingSeconds.
         */
        Observable<ApiResponse> pollRoomDevices(String roomId, long pollingSeconds);
        Single<ApiResponse> updateDeviceState(String deviceId, IoTDeviceState targetState);
        Single<ApiResponse> getUserCurrentBookings();
    }
}

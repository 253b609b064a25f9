/*
 * Wraps the room, device and booking API requests as reactive streams that run the network work on
 * the I/O scheduler and deliver results on the Android main thread, so callers can update views
 * directly.
 */
package mobi.ixtevan.raylibrary.features.iot;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceState;
import mobi.ixtevan.raylibrary.data.api.requests.iot.GetIoTDevicesApiRequest;
import mobi.ixtevan.raylibrary.data.api.requests.iot.PostIoTDeviceControlsApiRequest;
import mobi.ixtevan.raylibrary.data.api.requests.trip_bookings.requests.GetTripBookingsApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class IoTControlsInteractor implements IoTControlsContract.Interactor {

    @Override
    public Single<ApiResponse> getRoomDevices(String roomId) {
        return new GetIoTDevicesApiRequest()
                .getDevicesPerRoom(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ApiResponse> pollRoomDevices(String roomId, long pollingSeconds) {
        // Interval starts with zero delay, so the first fetch runs at once and then one per
        // period; each fetch is cut off by a timer of one period, so a response slower than that
        // is dropped with no emission. With pollingSeconds 10, ticks fire at 0, 10 and 20 seconds,
        // and a reply to the first tick arriving at 12 seconds is discarded.
        return Observable
                .interval(0, pollingSeconds, TimeUnit.SECONDS, Schedulers.io())
                .flatMap((tick) -> {
                    return getRoomDevices(roomId)
                            .toObservable()
                            .takeUntil(Observable.timer(pollingSeconds, TimeUnit.SECONDS));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> updateDeviceState(String deviceId, IoTDeviceState targetState) {
        return new PostIoTDeviceControlsApiRequest()
                .updateDeviceState(deviceId, targetState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse> getUserCurrentBookings() {
        return new GetTripBookingsApiAccess()
                .getCurrentBookings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

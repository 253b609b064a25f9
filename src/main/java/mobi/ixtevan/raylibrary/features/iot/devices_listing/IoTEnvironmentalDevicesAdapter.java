/*
 * Feeds environmental sensor readings to a RecyclerView, reading the count and each device from
 * the presenter at bind time instead of keeping a list. Each row shows the device name plus three
 * reading views for temperature, humidity and illumination, and each reading view formats its own
 * icon and unit. Positions holding null or a device of any other type render as blank rows.
 */
package mobi.ixtevan.raylibrary.features.iot.devices_listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.iot.IoTDevice;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceEnvironmentalSensorState;
import mobi.ixtevan.raylibrary.features.iot.IoTControlsContract;
import mobi.ixtevan.raylibrary.features.iot.custom_views.IoTEnvironmentalDeviceReadingsItemView;

public class IoTEnvironmentalDevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final IoTControlsContract.Presenter presenter;
    private final LayoutInflater inflater;

    public IoTEnvironmentalDevicesAdapter(Context context, IoTControlsContract.Presenter presenter) {
        this.presenter = presenter;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return presenter.getEnvironmentalDevicesCount();
    }

    private IoTDevice getItemAt(int position) {
        return presenter.getEnvironmentalDevicesAt(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = inflater.inflate(R.layout.item_iot_environmental_device, viewGroup, false);
        return new DeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        IoTDevice deviceData = getItemAt(position);

        // A device of any other type falls into this branch too, so only environmental sensors
        // reach the cast below.
        if (deviceData == null || deviceData.getType() != IoTDevice.Type.ENVIRONMENTAL_SENSOR) {
            DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
            holder.showEmpty();

            holder.getView().setOnClickListener(null);
        } else {
            // The last state must be an environmental sensor state. Any other state type throws
            // ClassCastException here, and a null state fails when render reads the readings.
            IoTDeviceEnvironmentalSensorState deviceState = (IoTDeviceEnvironmentalSensorState) deviceData.getLastState();
            DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
            holder.render(deviceData.getName(), deviceState);
        }
    }


    /**
     * Static because it needs nothing from the adapter. It caches the name view and the three
     * reading views once per inflated row.
     */
    static class DeviceViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final IoTEnvironmentalDeviceReadingsItemView vTemperature;
        private final IoTEnvironmentalDeviceReadingsItemView vHumidity;
        private final IoTEnvironmentalDeviceReadingsItemView vIllumination;

        DeviceViewHolder(@NonNull View v) {
            super(v);
            this.tvName = v.findViewById(R.id.tvName);
            this.vTemperature = v.findViewById(R.id.vTemperature);
            this.vHumidity = v.findViewById(R.id.vHumidity);
            this.vIllumination = v.findViewById(R.id.vIllumination);
        }

        View getView() {
            return itemView;
        }

        /**
         * Resets the name and each reading view so a reused row shows no values from its previous
         * sensor.
         */
        void showEmpty() {
            this.tvName.setText("");

            vTemperature.renderDefault();
            vHumidity.renderDefault();
            vIllumination.renderDefault();
        }

        /**
         * A null name shows as empty text. Readings are passed through unrounded, so humidity
         * 45.0, for example, appears as "45.0%".
         */
        public void render(String name, IoTDeviceEnvironmentalSensorState deviceState) {
            double temperature = deviceState.getTemperature();
            double humidity = deviceState.getHumidity();
            double illumination = deviceState.getIllumination();

            tvName.setText(name == null ? "" : name);

            vTemperature.render(IoTEnvironmentalDeviceReadingsItemView.Type.TEMPERATURE, temperature);
            vHumidity.render(IoTEnvironmentalDeviceReadingsItemView.Type.HUMIDITY, humidity);
            vIllumination.render(IoTEnvironmentalDeviceReadingsItemView.Type.ILLUMINATION, illumination);
        }
    }
}

/*
 * Feeds door and window sensors to a RecyclerView, reading the count and each device from the
 * presenter on demand. Binding turns each sensor's last state into a state word and a color id.
 * The holder then resolves that id, which may name either a color resource or a theme attribute.
 * Null entries and devices of any other type show blank text.
 */
package mobi.ixtevan.raylibrary.features.iot.devices_listing;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.iot.IoTDevice;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceDoorWindowSensorState;
import mobi.ixtevan.raylibrary.features.iot.IoTControlsContract;

public class IoTStatusDevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final IoTControlsContract.Presenter presenter;
    private final LayoutInflater inflater;

    public IoTStatusDevicesAdapter(Context context, IoTControlsContract.Presenter presenter) {
        this.presenter = presenter;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return presenter.getStatusDevicesCount();
    }

    private IoTDevice getItemAt(int position) {
        return presenter.getStatusDevicesAt(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = inflater.inflate(R.layout.item_iot_door_window_status_device, viewGroup, false);
        return new DeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        IoTDevice device = getItemAt(position);

        // Only door/window sensors pass this check, which is what makes the state cast in
        // renderDevice possible.
        if (device == null || device.getType() != IoTDevice.Type.DOOR_WINDOW_SENSOR) {
            DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
            holder.showEmpty();

            holder.getView().setOnClickListener(null);
        } else {
            DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
            renderDevice(holder, device);
        }
    }

    /**
     * Online and open gives "Opened" in the success color, online and closed gives "Closed" in the
     * theme's colorOnSurface, and offline gives "Offline" in the theme's colorError. Every branch
     * overwrites the initial values. The last state must be a non-null door/window sensor state,
     * or the cast or the isOnline call throws.
     */
    private void renderDevice(DeviceViewHolder viewHolder, IoTDevice device) {
        @ColorRes int resColor = R.color.iot_device_normal;
        String stateText = "Closed";

        String name = device.getName();
        IoTDeviceDoorWindowSensorState lastState = (IoTDeviceDoorWindowSensorState) device.getLastState();

        if (lastState.isOnline()) {
            if (lastState.isOpen()) {
                resColor = R.color.color_success;
                stateText = "Opened";
            } else {
                // An attribute id is stored in a color-resource variable here. render detects this
                // from the resource type name and resolves it through the theme.
                resColor = R.attr.colorOnSurface;
                stateText = "Closed";
            }
        } else {
            resColor = R.attr.colorError;
            stateText = "Offline";
        }

        viewHolder.render(name, stateText, resColor);
    }

    /**
     * Non-static so render can use the adapter's inflater context to look up colors and the theme.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvState;

        DeviceViewHolder(@NonNull View v) {
            super(v);
            this.tvName = v.findViewById(R.id.tvName);
            this.tvState = v.findViewById(R.id.tvState);
        }

        View getView() {
            return itemView;
        }

        void showEmpty() {
            this.tvName.setText("");
            this.tvState.setText("");
        }

        void render(String name, String state, @ColorRes int resStateColor) {
            tvName.setText(name);
            tvState.setText(state);
            Context context = inflater.getContext();
            int color;
            // The state color may be a theme attribute rather than a color resource
            if ("attr".equals(context.getResources().getResourceTypeName(resStateColor))) {
                TypedValue typedValue = new TypedValue();
                // With resolveRefs true, references are followed to the final value, and that
                // value's data field is then used as the text color.
                context.getTheme().resolveAttribute(resStateColor, typedValue, true);
                color = typedValue.data;
            } else {
                color = context.getResources().getColor(resStateColor);
            }
            tvState.setTextColor(color);
        }
    }
}

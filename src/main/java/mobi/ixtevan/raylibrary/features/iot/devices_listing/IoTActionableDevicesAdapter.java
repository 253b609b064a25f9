/*
 * Feeds the list of controllable devices to a RecyclerView without holding any data of its own.
 * The item count and each device are read from the presenter at bind time, so the presenter's list
 * must be updated before the adapter is notified. Binding maps each device type to an icon and its
 * last state to a background color, and row taps go back to the presenter. A null device renders
 * an empty neutral row with no tap handler.
 */
package mobi.ixtevan.raylibrary.features.iot.devices_listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.iot.IoTDevice;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.IoTDeviceState;
import mobi.ixtevan.raylibrary.data.api.model.iot.device_states.behavior.IoTDeviceSwitchedOnState;
import mobi.ixtevan.raylibrary.features.iot.IoTControlsContract;

public class IoTActionableDevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final IoTControlsContract.Presenter presenter;
    private final LayoutInflater inflater;

    public IoTActionableDevicesAdapter(Context context, IoTControlsContract.Presenter presenter) {
        this.presenter = presenter;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return presenter.getActionableDevicesCount();
    }

    private IoTDevice getItemAt(int position) {
        return presenter.getActionableDevicesAt(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = inflater.inflate(R.layout.item_iot_actionable_device, viewGroup, false);
        return new DeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        IoTDevice device = getItemAt(position);

        // Holders are reused, so an empty row must also drop the click listener left by the device
        // it showed before.
        if (device == null) {
            DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
            holder.showEmpty();

            holder.getView().setOnClickListener(null);
        } else {
            DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
            renderDevice(holder, device);

            // The lambda captures this device, so a tap reports the device that was bound, not
            // whatever now sits at this position.
            holder.getView().setOnClickListener(v -> presenter.onActionableDeviceSelected(device));
        }
    }

    private void renderDevice(DeviceViewHolder viewHolder, IoTDevice device) {
        // Device types not listed in the switch keep icon 0, which shows no image.
        @DrawableRes int resIcon = 0;
        @ColorRes int resColor = R.color.iot_device_normal;

        String name = device.getName();
        IoTDeviceState lastState = device.getLastState();

        switch (device.getType()) {
            case PLUG:
                resIcon = R.drawable.ic_iot_power_plug;
                break;

            case LIGHT_SWITCH:
                resIcon = R.drawable.ic_iot_lightbulb_outline_off;
                break;

            case CURTAIN_CONTROLLER:
                resIcon = R.drawable.ic_iot_curtains;
                break;

            case HVAC_CONTROLLER:
                resIcon = R.drawable.ic_iot_ac;
                break;

            case DOOR:
                resIcon = R.drawable.ic_iot_door;
                break;

        }

        // Offline or stateless devices get the disabled color. An online device whose last state
        // is a switchable state that reports on gets the on color, and every other online device
        // gets the normal color. For example, an online plug switched off renders normal, and the
        // same plug offline renders disabled.
        resColor = !isDeviceOnline(device)
                ? R.color.iot_device_disabled
                : lastState instanceof IoTDeviceSwitchedOnState ?
                (((IoTDeviceSwitchedOnState) lastState).isSwitchedOn() ? R.color.iot_device_on : R.color.iot_device_normal)
                : R.color.iot_device_normal;

        viewHolder.render(resIcon, name, resColor);
    }

    /**
     * Null-safe online check: a null device, or a device with no last state, counts as offline.
     */
    private boolean isDeviceOnline(IoTDevice device) {
        return device != null
                && device.getLastState() != null
                && device.getLastState().isOnline();
    }

    /**
     * Non-static so it can read the adapter's inflater context for color lookups.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {

        private final View vDevice;
        private final ImageView ivIcon;
        private final TextView tvName;

        DeviceViewHolder(@NonNull View v) {
            super(v);
            this.vDevice = v.findViewById(R.id.vDevice);
            this.ivIcon = v.findViewById(R.id.ivIcon);
            this.tvName = v.findViewById(R.id.tvName);
        }

        View getView() {
            return itemView;
        }

        /**
         * Clears the icon and name and paints the neutral background, leaving no trace of the
         * previous device.
         */
        void showEmpty() {
            this.vDevice.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.color_neutral));
            this.ivIcon.setImageResource(0);
            this.tvName.setText("");
        }

        public void render(@DrawableRes int iconId, String name, @ColorRes int resStateColor) {
            ivIcon.setImageResource(iconId);
            tvName.setText(name);
            vDevice.setBackgroundColor(inflater.getContext().getResources().getColor(resStateColor));
        }
    }
}

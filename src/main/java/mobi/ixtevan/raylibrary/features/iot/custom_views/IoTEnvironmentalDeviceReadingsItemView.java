/*
 * Shows one environmental reading as an icon plus a formatted value inside a frame layout. Every
 * constructor inflates the same item layout into this view. After that, render picks the icon and
 * unit suffix from the reading type, and renderDefault clears both. The child views are looked up
 * on each call rather than cached.
 */
package mobi.ixtevan.raylibrary.features.iot.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import mobi.ixtevan.raylibrary.R;

public class IoTEnvironmentalDeviceReadingsItemView extends FrameLayout {

    public enum Type {
        TEMPERATURE,
        HUMIDITY,
        ILLUMINATION
    }

    public IoTEnvironmentalDeviceReadingsItemView(@NonNull Context context) {
        super(context);
        setupView();
    }

    public IoTEnvironmentalDeviceReadingsItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public IoTEnvironmentalDeviceReadingsItemView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        inflate(getContext(), R.layout.item_iot_environmental_device_readings, this);
    }

    /**
     * Passing resource id 0 removes any image set by an earlier render, and the value text becomes
     * empty.
     */
    public void renderDefault() {
        ImageView ivIcon = findViewById(R.id.ivIcon);
        TextView tvValue = findViewById(R.id.vValue);
        ivIcon.setImageResource(0);
        tvValue.setText("");
    }

    /**
     * The value is joined to its unit by plain string concatenation, so 21.5 gives "21.5 °C" and
     * 60.0 gives "60.0%", with no rounding. The type must not be null, because switching on a null
     * enum throws.
     */
    public void render(Type type, double value) {
        @DrawableRes int iconRes = 0;
        String valueText = "";

        ImageView ivIcon = findViewById(R.id.ivIcon);
        TextView tvValue = findViewById(R.id.vValue);

        switch (type) {
            case TEMPERATURE:
                iconRes = R.drawable.ic_thermometer_lines;
                valueText = value + " °C";
                break;

            case HUMIDITY:
                iconRes = R.drawable.ic_humidity;
                valueText = value + "%";
                break;

            case ILLUMINATION:
                iconRes = R.drawable.ic_iot_lightbulb_outline_on;
                valueText = value + " lux";
                break;
        }

        ivIcon.setImageResource(iconRes);
        tvValue.setText(valueText);
    }
}

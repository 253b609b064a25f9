package mobi.ixtevan.raylibrary.media;

import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.base.RayBaseActivity;

/**
 * Base for pick actions whose result is a point on the map rather than a file: it keeps the
 * latitude and longitude picked, which handleResult hands back to the caller.
 */
public abstract class LocationObject extends PickObject {
    private double lat;
    private double lng;

    LocationObject(RayBaseActivity activity, @Nullable OnCallbackListener listener) {
        super(activity, listener);
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}

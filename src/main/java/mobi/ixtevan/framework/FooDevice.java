/*
 * Keeps a device id per server host and derives a local device identifier. The one-argument getter
 * and setter take the host from FooPetition.getServer(), while the two-argument forms take it
 * directly. Both build the key "deviceid-" plus the host.
 */
package mobi.ixtevan.framework;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.http.FooPetition;

public class FooDevice implements Serializable {


    public static String getDeviceId() {
        URL url;
        String server = "";
        // A server URL with host h1 gives the key deviceid-h1; a malformed URL leaves the host
        // empty, so the key is just deviceid-.
        try {
            url = new URL(FooPetition.getServer());
            server = url.getHost();
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        }
        return Cacher.of(FooDevice.class).getString("deviceid-" + server, null);

    }

    public static void setDeviceId(String deviceId) {
        URL url;
        String server = "";
        try {
            url = new URL(FooPetition.getServer());
            server = url.getHost();
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        }
        Cacher.of(FooDevice.class).edit().putString("deviceid-" + server, deviceId).apply();
    }

    public static String getDeviceId(String server) {
        return Cacher.of(FooDevice.class).getString("deviceid-" + server, null);
    }


    public static void setDeviceId(String server, String deviceId) {
        Cacher.of(FooDevice.class).edit().putString("deviceid-" + server, deviceId).apply();
    }

    /**
     * From API 23 the result is ANDROID_ID alone; earlier versions mix it with the telephony
     * device id and the SIM serial into a UUID string.
     */
    public static String getUniqueDeviceId(Context context) {

        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Concatenating with "" turns a null result into the text "null", so hashCode below never
        // sees null.
        final String androidId = "" + Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if(Build.VERSION.SDK_INT >= 23 ) {
        	return androidId;
        }
        
        final String tmDevice = "" + tm.getDeviceId();

        final String tmSerial = "" + tm.getSimSerialNumber();

        // The most significant 64 bits come from the ANDROID_ID hash. The least significant
        // combine the device id hash shifted left by 32 with the serial hash, so hashes 1 and 2
        // give 0x0000000100000002.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());

        return deviceUuid.toString();
    }
}

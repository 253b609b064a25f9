package mobi.ixtevan.mockframework;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.framework.FooDevice;

/**
 * Esta clase se encarga de proveer lugares comunes en donde almacenar y recuperar
 * el unique device id para poder asociar el dispositivo al servidor
 */
public class MockFooDevice implements Serializable {

    /**
     * Este metodo busca el device id previamente guardado en el filesystem y lo recupera
     * Si no lo encuentra retorna null
     */
    public static String getDeviceId() {
        // The cached id is keyed per server host, so switching servers yields a separate, possibly
        // null, id.
        String hostName;
        try {
            URL url = new URL(MockFooPetition.getServer());
            hostName = url.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            hostName = "";
        }

        return Cacher.of(FooDevice.class).getString("deviceid-" + hostName, null);
    }

    /**
     * Este metodo sirve para setear en un lugar en comun el device id
     * en el filesystem
     *
     * @param deviceId id del dispositivo que usara la app para identificarse
     */
    public static void setDeviceId(String deviceId) {
        // Must derive the host exactly as getDeviceId does, or the stored id could not be read
        // back.
        String hostName;
        try {
            URL url = new URL(MockFooPetition.getServer());
            hostName = url.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            hostName = "";
        }

        // apply() writes asynchronously; the in-memory value is visible to an immediate
        // getDeviceId.
        Cacher.of(FooDevice.class).edit().putString("deviceid-" + hostName, deviceId).apply();
    }


    /**
     * Este metodo busca el device id previamente guardado en el filesystem y lo recupera
     * Si no lo encuentra retorna null
     */
    public static String getDeviceId(String domain) {
        // domain is used verbatim and is not parsed, so it must match what getServer's host would
        // give to share an entry with the no-argument variant.
        return Cacher.of(FooDevice.class).getString("deviceid-" + domain, null);
    }

    /**
     * Este metodo sirve para setear en un lugar en comun el device id
     * en el filesystem
     *
     * @param deviceId id del dispositivo que usara la app para identificarse
     */
    public static void setDeviceId(String domain, String deviceId) {
        Cacher.of(FooDevice.class).edit().putString("deviceid-" + domain, deviceId).apply();
    }


    public static String getUniqueDeviceId(Context mContext) {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice, androidId;
        String simSerialNumber;
        // Concatenating with "" turns a null ANDROID_ID into the text "null" instead of throwing.
        androidId = "" + android.provider.Settings.Secure.getString(mContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        // From API 23 on, only ANDROID_ID is used and the telephony identifiers are never read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return androidId;

        tmDevice = "" + tm.getDeviceId();
        simSerialNumber = "" + tm.getSimSerialNumber();

        // The int hashCode is widened to long before the shift, so "<< 32" moves it into the high
        // half. A negative simSerialNumber hash is sign-extended and sets every high bit.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | simSerialNumber.hashCode());
        return deviceUuid.toString();
    }

}

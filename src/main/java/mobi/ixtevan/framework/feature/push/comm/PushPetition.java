/*
 * Builds the GET request that registers this device for push notifications. It reads the server
 * base URL, token, activation flag, application name and stored device id from the push feature's
 * cache, then adds the OS version, the session user id and the framework device id. The returned
 * petition is not sent here, and its response goes to a PushRegistrationHandler. A base URL that
 * does not form a valid URL yields null instead of a petition.
 */
package mobi.ixtevan.framework.feature.push.comm;

import android.content.Context;
import android.os.Build;

import java.net.MalformedURLException;
import java.net.URL;

import mobi.ixtevan.cache.Cacher;
import mobi.ixtevan.framework.FooDevice;
import mobi.ixtevan.framework.FooSession;
import mobi.ixtevan.framework.feature.push.FeaturePush;
import mobi.ixtevan.http.FooPetition;
import mobi.ixtevan.http.RequestParser;

public class PushPetition extends FooPetition {


    /**
     * Used only when the cache holds no pushurl entry; the endpoint name is appended to it
     * directly, so it needs a trailing slash.
     */
    protected static String pushserver = "https://notifications.example/push/";


    public PushPetition(String url, RequestParser<String> parser, int method, boolean reusebuffer) {
        super(url, parser, method, reusebuffer);
    }


    public static FooPetition registerPush(Context context){

        prepare(context);

        String stringURL = Cacher.of(FeaturePush.class).getString("pushurl", pushserver) + "registerpush.php";

        URL url = null;
        // The URL is parsed only to check it; the petition itself is created from the string.
        try {
            url = new URL(stringURL);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (url != null){

            FooPetition petition = FooPetition
                    .get(stringURL,new PushRegistrationHandler(),false);

            petition.addParam("token",Cacher.of(FeaturePush.class).getString("token",null));
            petition.addParam("osversion", Build.VERSION.RELEASE);
            petition.addParam("format","json");
            // Sent as 1 or 0, so a device with no stored active flag is reported as active.
            petition.addParam("activated",Cacher.of(FeaturePush.class).getBoolean("active",true)?1:0);
            petition.addParam("application",Cacher.of(FeaturePush.class).getString("pushapp","framework"));

            String deviceid = Cacher.of(FeaturePush.class).getString("deviceid",null);
            // Optional parameters are sent only when a value exists, so the server never gets an
            // empty deviceid, userid or fm_deviceid.
            if (deviceid != null){
                petition.addParam("deviceid",deviceid);
            }

            if (FooSession.getUserid() != null){
                petition.addParam("userid", FooSession.getUserid());
            }
            if (FooDevice.getDeviceId() != null) {
                petition.addParam("fm_deviceid", FooDevice.getDeviceId());
            }
            return petition;
        }

        return null;
    }


}

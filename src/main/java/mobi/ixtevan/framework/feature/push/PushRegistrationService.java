/*
 * Gets the push token for the cached sender id, stores it, and calls FeaturePush.registerPush when
 * the cache says the device is not yet registered. It then broadcasts the new and previous tokens
 * locally under ACTION_RECEIVED_TOKEN.
 */
package mobi.ixtevan.framework.feature.push;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import mobi.ixtevan.cache.Cacher;

public class PushRegistrationService extends IntentService {

    private static final String TAG = "FOOPushRegIntentService";

    public PushRegistrationService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // Locks on the static TAG constant, so token work in this class runs one pass at a
            // time.
            synchronized (TAG) {
                InstanceID instanceID = InstanceID.getInstance(this);
                String token = instanceID.getToken(Cacher.of(FeaturePush.class).getString(FeaturePush.PARAM_PUSH_ID, "YOUR_GCM_SENDER_ID"),
                        GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
                Log.i(TAG, "GCM Registration Token received");

                String oldToken = Cacher.of(FeaturePush.class).getString("token",null);

                // A first or changed token resets registered to false, so the token is sent to the
                // backend again.
                if(oldToken == null || !oldToken.equals(token))
                    Cacher.of(FeaturePush.class).edit().putBoolean("registered",false).putString("token",token).commit();


                if(!Cacher.of(FeaturePush.class).getBoolean("registered",false)) {
                    // Send any registration to your app's servers.
                    sendRegistrationToServer(token);
                }

                // Broadcast the new and previous token to local listeners.
                Intent registrationComplete = new Intent(FeaturePush.ACTION_RECEIVED_TOKEN);
                registrationComplete.putExtra("token", token);
                registrationComplete.putExtra("previous_token", oldToken);
                LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
            }
        } catch (Exception e) {
            Log.d(TAG, "Failed to complete token refresh", e);
        }
    }

    private void sendRegistrationToServer(String token) {
        // Registration errors are printed and swallowed, so the token broadcast still happens.
        try {
            FeaturePush.registerPush(getApplicationContext());
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}

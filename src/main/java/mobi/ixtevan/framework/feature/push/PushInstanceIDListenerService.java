package mobi.ixtevan.framework.feature.push;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class PushInstanceIDListenerService extends InstanceIDListenerService {

    private static final String TAG = "PushInstanceIDLS";

    /**
     * Called when the InstanceID token is generated or updated.
     */
    @Override
    public void onTokenRefresh() {
        // Fetch the updated token and register it again if needed.
        Intent intent = new Intent(this, PushRegistrationService.class);
        // Reruns the registration flow, which sends the token to the server only if it changed or
        // was never registered.
        startService(intent);
    }
}

// Stand-in for com.google.android.gms.gcm.GcmListenerService from play-services-gcm, a library no
// registry serves. Only the members PushService uses: a Service whose onMessageReceived subclasses
// override. Without Play services no message ever arrives, so nothing calls it but a test.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

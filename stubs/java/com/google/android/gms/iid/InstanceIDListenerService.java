// Stand-in for com.google.android.gms.iid.InstanceIDListenerService from play-services-iid, a
// library no registry serves. Only the members PushInstanceIDListenerService uses: a Service whose
// onTokenRefresh subclasses override. Without Play services no refresh ever comes.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

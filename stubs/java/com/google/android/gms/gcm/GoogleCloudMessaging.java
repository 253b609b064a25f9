// Stand-in for com.google.android.gms.gcm.GoogleCloudMessaging from play-services-gcm, a library no
// registry serves. Only the member PushRegistrationService reads: the scope of a GCM token request.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";

    private GoogleCloudMessaging() {
    }
}

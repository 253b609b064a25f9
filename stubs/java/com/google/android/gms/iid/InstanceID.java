// Stand-in for com.google.android.gms.iid.InstanceID from play-services-iid, a library no registry
// serves. Only the members PushRegistrationService calls. It answers like a device without Play
// services: every token request is recorded and fails with an IOException.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstanceID {

    public static final String ERROR_MISSING_INSTANCEID_SERVICE = "MISSING_INSTANCEID_SERVICE";

    private static InstanceID instance;

    private final List<String> tokenRequests = new ArrayList<String>();

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        synchronized (tokenRequests) {
            tokenRequests.add(authorizedEntity + " " + scope);
        }
        throw new IOException(ERROR_MISSING_INSTANCEID_SERVICE);
    }

}

package mobi.ixtevan.raylibrary.data.location.geofencing.receivers;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import mobi.ixtevan.raylibrary.data.location.GeofenceHandler;

/**
 * This {@link JobIntentService} only purpose is to receive events broadcasted by
 * the geofence receiver.
 */
public class GeofenceTransitionIntentService extends JobIntentService {

    /**
     * Unique ID for this job.
     */
    private static final int JOB_ID = 32435678;

    /**
     * Convenience method for enqueuing a work to this service.
     */
    public static void enqueueWork(Context context, Intent intent) {
        // A job ID must stay the same for every enqueue of this service class; the value is chosen
        // by this code.
        enqueueWork(context, GeofenceTransitionIntentService.class, JOB_ID, intent);
    }

    /**
     * Passes the received geofencing event to the geofence handler.
     */
    @Override
    protected void onHandleWork(Intent intent) {

        // Runs on the JobIntentService background thread; the application context is passed so no
        // service reference is kept.
        GeofenceHandler.get().onGeofencingEventReceived(getApplicationContext(), intent);
    }
}

/*
 * Listens for domain data sync results and routes them to two abstract callbacks.
 * registerBroadcastReceiver registers a local receiver for the sync-completed and sync-error
 * actions, and unregisterBroadcastReceiver removes it. Nothing in the class calls either method,
 * so subclasses have to pair them with their own lifecycle. isReceiverRegistered keeps repeated
 * calls from registering twice or from unregistering a receiver that was never added.
 */
package mobi.ixtevan.raylibrary.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class MainFragment extends RayBaseFragment {


    private final BroadcastReceiver connectionBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();
            // Intents without an action are ignored, as are actions other than the two below.
            if (action != null) {

                // Compared ignoring case, though the registered filter itself matches actions
                // exactly.
                if (action.equalsIgnoreCase("mobi.ixtevan.foochat.action.DOMAIN_DATA_SYNC_ERROR")) {
                    onActiveDomainDataSyncError();
                } else if (action.equalsIgnoreCase("mobi.ixtevan.foochat.action.DOMAIN_DATA_SYNC_COMPLETED")) {
                    onActiveDomainDataSyncCompleted();
                }
            }

        }
    };

    protected abstract void onActiveDomainDataSyncError();

    protected abstract void onActiveDomainDataSyncCompleted();

    private boolean isReceiverRegistered = false;

    public void registerBroadcastReceiver() {

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("mobi.ixtevan.foochat.action.DOMAIN_DATA_SYNC_COMPLETED");
        intentFilter.addAction("mobi.ixtevan.foochat.action.DOMAIN_DATA_SYNC_ERROR");

        registerReceiver(intentFilter);
        // Already set by registerReceiver; if a receiver was registered before, that call is
        // skipped and this new filter is not applied.
        isReceiverRegistered = true;
    }

    public void unregisterBroadcastReceiver() {
        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(connectionBroadcastReceiver);
            isReceiverRegistered = false;
        }
    }

    private void registerReceiver(IntentFilter intentFilter) {

        // A second registration before unregisterBroadcastReceiver does nothing, so the receiver
        // is never registered twice.
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(mContext).registerReceiver(connectionBroadcastReceiver, intentFilter);
            isReceiverRegistered = true;
        }

    }

}

/*
 * Gives chat screens a local-broadcast receiver whose deliveries go to the broadcastRecieved hook.
 * onCreate creates the receiver, registers it and then calls serviceConnected. onResume registers
 * it again and onPause unregisters it, with isReceiverRegistered keeping both steps from
 * repeating. Subclasses choose the actions by overriding getIntentFilter, which by default returns
 * a filter with no actions added.
 */
package mobi.ixtevan.raylibrary.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class DardashaActivity extends RayBaseActivity {

    private static final String TAG = "DardashaActivity";

    protected boolean isReceiverRegistered = false;
    protected ChatReceiver chatReceiver;

    protected class ChatReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            broadcastRecieved(context, intent);
        }
    }

    protected IntentFilter getIntentFilter() {
        return new IntentFilter();
    }

    private void registerReceiver() {
        // On first launch onCreate registers and then onResume calls this again, so the flag makes
        // that second call a no-op.
        if (!isReceiverRegistered) {
            // The receiver exists only once onCreate has run, so an earlier call does nothing and
            // leaves the flag false.
            if (chatReceiver != null) {
                LocalBroadcastManager.getInstance(mContext).registerReceiver(chatReceiver, getIntentFilter());
                isReceiverRegistered = true;
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // The platform forwards this call to onCreate(Bundle), which sets up the receiver.
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is created before registering so that registerReceiver's null check passes,
        // and serviceConnected runs after it is registered.
        chatReceiver = new ChatReceiver();
        registerReceiver();
        serviceConnected();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.i(TAG, "Destroyed");
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver();
    }

    private void unregisterReceiver() {
        // Skipped unless registered, so an extra pause cannot unregister a receiver that was never
        // added.
        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(chatReceiver);
            isReceiverRegistered = false;
        }
    }

    /**
     * Empty hook, called for each broadcast that matches getIntentFilter while the receiver is
     * registered.
     */
    protected void broadcastRecieved(Context context, Intent intent) {
    }

    protected void serviceConnected() {
    }

}

/*
 * Keeps a local broadcast receiver registered with LocalBroadcastManager while the fragment is
 * resumed and passes each broadcast to broadcastReceived, which is empty here so subclasses supply
 * the handling. registerReceiver and unregisterReceiver share the isReceiverRegistered flag so
 * neither acts twice in a row; onResume registers, onPause and onDestroy unregister.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class DardashaFragment extends RayBaseFragment {

    protected boolean isReceiverRegistered = false;
    protected ChatReceiver chatReceiver;

    /**
     * Subclasses override this to name the actions they want; the default filter has no actions,
     * so LocalBroadcastManager delivers nothing to the receiver.
     */
    protected IntentFilter getIntentFilter() {
        return new IntentFilter();
    }

    private void registerReceiver() {

        if (!isReceiverRegistered && chatReceiver!=null) {
            // Throws IllegalStateException when the fragment has no activity, before anything is
            // registered.
            requireActivity();
            LocalBroadcastManager.getInstance(mContext).registerReceiver(
                    (chatReceiver),getIntentFilter());
            isReceiverRegistered = true;
            Log.v("jdoe","Registered receiver!");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a new instance chatReceiver is still null here, so this call registers nothing; the
        // receiver created on the next line is registered in onResume.
        registerReceiver();
        chatReceiver = new ChatReceiver();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getResources().getString(R.string.chats),
                RayToolbar.Type.SUB,
                false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onPause the flag is already false, so this call does nothing.
        unregisterReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver();
    }

    private void unregisterReceiver() {
        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(
                    (chatReceiver));
            isReceiverRegistered = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
    }

    /**
     * Inner (non-static) receiver that hands every broadcast to the enclosing fragment's
     * broadcastReceived.
     */
    public class ChatReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            broadcastReceived(context, intent);
        }
    }

    protected void broadcastReceived(Context context, Intent intent) {
    }
}

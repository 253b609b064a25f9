package mobi.ixtevan.framework.feature.push;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;

import java.lang.reflect.Constructor;

import mobi.ixtevan.cache.Cacher;

public class PushService extends GcmListenerService {

    private static final String TAG = "PushService";

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {

        try {
            String handlerClass = Cacher.of(FeaturePush.class).getString(FeaturePush.PARAM_PUSH_HANDLER,FooPushHandler.class.getName());
            // Instantiated per message; the class needs a public (Context) constructor.
            Class<?> clazz = Class.forName(handlerClass);
            Constructor<?> ctor = clazz.getConstructor(Context.class);
            Object object = ctor.newInstance(this);
            // Classes not extending FooPushHandler are created but ignored.
            if(object instanceof FooPushHandler)
                ((FooPushHandler)clazz.cast(object)).handlePush(data);
        }
        catch(Exception e) {
            // Reflection errors are swallowed, so a bad handler name drops messages without
            // crashing.
            e.printStackTrace();
        }

    }
}

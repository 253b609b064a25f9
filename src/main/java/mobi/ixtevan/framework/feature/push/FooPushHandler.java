/*
 * Base push handler: PushService builds the configured subclass and passes it each message's data.
 */
package mobi.ixtevan.framework.feature.push;

import android.content.Context;
import android.os.Bundle;

public class FooPushHandler {

    protected Context mContext;

    public FooPushHandler(Context context) {
        mContext = context;
    }

    public void handlePush(Bundle bundle) {
    }

}

/*
 * Callback that Framework.onViewCreated calls with each view passed to it.
 */
package mobi.ixtevan.framework;

import android.view.View;

public interface ViewHook {
    void onViewCreated(View v);
}

/*
 * A PetitionListener that switches on silent mode as soon as it is constructed.
 */
package mobi.ixtevan.raylibrary.base;

import android.app.Activity;

public abstract class PetitionSilentListener extends PetitionListener {
    public PetitionSilentListener(Activity context) {
        super(context);
        setSilent(true);
    }
}

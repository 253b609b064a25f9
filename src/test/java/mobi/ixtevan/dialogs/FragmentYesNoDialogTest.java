/*
 * Builds a themed host activity, shows the yes/no dialog over it through its fragment manager, and
 * checks the message the dialog shows. It then taps the positive button and checks that only the
 * host's yes callback got the dialog's id. The main looper is idled after showing the dialog and
 * after the click, because both the show and the answer reach the test only through queued work.
 */
package mobi.ixtevan.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belreren.beitmisk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The framework's yes/no dialog, shown over a screen with the app's linked theme, answers its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentYesNoDialogTest {

    /**
     * Receives the dialog's answers. The theme is set before super.onCreate so that the activity,
     * and the dialog shown over it, are built with the app's theme.
     */
    public static class Host extends FragmentActivity implements FragmentYesNoDialog.Callback {
        /**
         * -1 means the answer never came; the id under test is 5.
         */
        int answeredYes = -1;
        int answeredNo = -1;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onYes(int id) {
            answeredYes = id;
        }

        @Override
        public void onNo(int id) {
            answeredNo = id;
        }

        @Override
        public void onCancel(int id) {
        }
    }

    @Test
    public void yesReachesTheCallingScreen() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        // The 5 is the id the dialog must hand back in onYes, as asserted below.
        new FragmentYesNoDialog.BuilderString(true, 5)
                .setTitle("Leave")
                .setMessage(host.getString(R.string.ok))
                .setYes("Yes")
                .setNo("No")
                .show(host.getSupportFragmentManager());
        // Runs the queued fragment transaction so that the dialog exists before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(host.getString(R.string.ok),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Delivers the click's callback to the host before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, host.answeredYes);
        assertEquals(-1, host.answeredNo);
    }
}

package mobi.ixtevan.raylibrary.authentication;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.testing.AppDriver;

/**
 * What the sign-in tests look for on screen: a text anywhere in the window, snackbars too (whose
 * views stay invisible until their entry animation, which a paused clock never runs).
 */
final class AuthScreens {

    private AuthScreens() {
    }

    static void waitForText(Activity activity, String text) {
        AppDriver.waitFor("text \"" + text + "\"", () -> shows(activity.getWindow().getDecorView(), text));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView
                && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

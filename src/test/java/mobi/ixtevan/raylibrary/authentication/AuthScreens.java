package mobi.ixtevan.raylibrary.authentication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import mobi.ixtevan.raylibrary.testing.AppDriver;

/**
 * What the sign-in tests look for on screen: a text anywhere in the window, snackbars too (whose
 * views stay invisible until their entry animation has run).
 */
final class AuthScreens {

    private AuthScreens() {
    }

    static void waitForText(Activity activity, String text) {
        try {
            AppDriver.waitFor("text \"" + text + "\"", () -> {
                // A snackbar waits for the one before it to leave, which takes the clock's frames.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return shows(activity.getWindow().getDecorView(), text);
            });
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            texts(activity.getWindow().getDecorView(), shown);
            throw new AssertionError(e.getMessage() + "; the screen showed:" + shown);
        }
    }

    private static void texts(View view, StringBuilder shown) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            shown.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), shown);
            }
        }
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

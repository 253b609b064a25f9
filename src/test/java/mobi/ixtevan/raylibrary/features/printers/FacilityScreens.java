package mobi.ixtevan.raylibrary.features.printers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.testing.AppDriver;

/** Finding shown text, and hosting a tab-only screen on the main screen as its bottom tab would. */
public final class FacilityScreens {

    private FacilityScreens() {
    }

    /** The shown text view whose text starts with this (a label followed by a value), or null. */
    public static TextView find(View root, String start) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(start)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** BottomTabsHandler builds a tab's screen with its no-argument constructor; MainActivity shows it. */
    public static View hostAsTab(MainActivity main, Class<? extends Fragment> screen) throws Exception {
        Fragment fragment = screen.getDeclaredConstructor().newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppDriver.waitFor("the tab's view", () -> fragment.getView() != null);
        return fragment.getView();
    }
}

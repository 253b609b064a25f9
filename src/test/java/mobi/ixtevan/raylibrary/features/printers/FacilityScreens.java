package mobi.ixtevan.raylibrary.features.printers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.testing.AppDriver;

/** Finding shown text, and opening a bottom tab of the main screen. */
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

    /** Taps the bottom tab with this title and returns the view of its screen once it is the current tab. */
    public static View openTab(MainActivity main, String title, Class<? extends Fragment> screen) {
        AppDriver.tap(AppDriver.waitForText(main.findViewById(R.id.bottomTabsLayout), title));
        Fragment[] tab = new Fragment[1];
        AppDriver.waitFor("the " + title + " tab", () -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (screen.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null) {
                    tab[0] = fragment;
                }
            }
            return tab[0] != null;
        });
        return tab[0].getView();
    }
}

package mobi.ixtevan.raylibrary.features.feed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import android.view.View;

import mobi.ixtevan.raylibrary.features.recents.ui.customviews.recentsfeed.FeedPostView;
import mobi.ixtevan.raylibrary.testing.AppDriver;

/** Finding what the feed screens show, for the feed part's tests. */
public final class FeedScreens {

    private FeedScreens() {
    }

    /** The view with this id inside the feed post that shows this text. */
    public static <V extends View> V inPost(Activity activity, String postText, int id) {
        View v = AppDriver.waitForText(activity, postText);
        while (!(v instanceof FeedPostView)) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /** Picks an item of the actions menu of the feed post that shows this text. */
    public static void postMenu(Activity activity, String postText, int itemId) {
        FeedScreens.<View>inPost(activity, postText, R.id.post_actions).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    /** Presses the positive button of the confirmation dialog on screen. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row that shows this text. */
    public static void tapRow(Activity activity, String text) {
        row(AppDriver.waitForText(activity, text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row that holds this view. */
    public static View row(View inRow) {
        while (!(inRow.getParent() instanceof RecyclerView)) {
            inRow = (View) inRow.getParent();
        }
        return inRow;
    }
}

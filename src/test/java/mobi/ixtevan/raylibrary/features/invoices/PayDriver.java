package mobi.ixtevan.raylibrary.features.invoices;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.testing.AppDriver;

/** Finding rows by what they show, for the invoice, dues, wallet and lease tests. */
public final class PayDriver {

    private PayDriver() {
    }

    /** The list inside a RecyclerWithLoaderView of the activity. */
    public static RecyclerView list(Activity activity, int id) {
        return ((RecyclerWithLoaderView) AppDriver.view(activity, id)).getRecyclerView();
    }

    /** The row of a list that shows this text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (AppDriver.findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}

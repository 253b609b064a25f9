package mobi.ixtevan.raylibrary.features.invoices;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.customviews.RecyclerWithLoaderView;
import mobi.ixtevan.raylibrary.testing.AppDriver;

/** Finding rows by what they show, for the invoice, dues and wallet tests. */
public final class PayDriver {

    private PayDriver() {
    }

    /** The list inside a RecyclerWithLoaderView of the activity. */
    public static RecyclerView list(Activity activity, int id) {
        return ((RecyclerWithLoaderView) AppDriver.view(activity, id)).getRecyclerView();
    }

    /** The first shown view under root whose text is this, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows this text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}

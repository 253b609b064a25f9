package mobi.ixtevan.raylibrary.features.coworking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finding shown views by their type, for lists whose rows carry no ids. */
final class Views {

    private Views() {
    }

    /** The first shown view of this type under the root. */
    static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** How many shown views under the root read this text. */
    static int shownWithText(View root, String text) {
        int count = root instanceof TextView && root.isShown()
                && text.contentEquals(((TextView) root).getText()) ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                count += shownWithText(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return count;
    }
}

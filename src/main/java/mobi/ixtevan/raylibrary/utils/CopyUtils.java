/*
 * Copies a plain-text value to the system clipboard under a given label, using App.mContext; the
 * private constructor keeps this static-only helper from being instantiated.
 */
package mobi.ixtevan.raylibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import mobi.ixtevan.raylibrary.App;

public class CopyUtils {

    private CopyUtils() {

    }

    public static void copyToClipBoard(String clipBoardTitle, String valueToCopy) {
        ClipboardManager clipboard = (ClipboardManager) App.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(clipBoardTitle, valueToCopy);
        clipboard.setPrimaryClip(clip);
    }
}

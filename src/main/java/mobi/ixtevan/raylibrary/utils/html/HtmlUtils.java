package mobi.ixtevan.raylibrary.utils.html;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * Shows HTML text coming from the server (news, events, descriptions, terms).
 */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    /**
     * Styled text for HTML; a null text gives empty text.
     */
    public static Spanned htmlToString(String html) {
        return HtmlCompat.fromHtml(html != null ? html : "", HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Shows the HTML in the view with its links tappable.
     */
    public static void convertTextToHyperlink(TextView textView, String html) {
        textView.setText(htmlToString(html));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

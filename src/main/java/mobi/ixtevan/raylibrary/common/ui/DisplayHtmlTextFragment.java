/*
 * Shows a block of HTML, passed through the arguments, as styled text with tappable links, plus an
 * optional large title. newInstance stores both strings in a Bundle, onCreate reads them into
 * fields, and postGUI parses and renders them once the layout exists.
 */
package mobi.ixtevan.raylibrary.common.ui;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.html.HtmlUtils;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class DisplayHtmlTextFragment extends RayBaseFragment {

    public static final String ARG_CONTENT = "html_content";
    public static final String ARG_TITLE = "screen_title";

    private String content;
    private String title;

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The toolbar title stays empty because the title argument is shown through setBigTitle
        // instead.
        return new ToolbarConfig("", RayToolbar.Type.MAIN, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_display_html_text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString(ARG_CONTENT);
            title = getArguments().getString(ARG_TITLE);
        }
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // An empty title or content leaves that part of the layout as inflated.
        if (!TextUtils.isEmpty(title)) {
            setBigTitle(title);
        }

        if (!TextUtils.isEmpty(content)) {
            Spanned parsedText = HtmlUtils.htmlToString(content);
            // A null parse result leaves the text view untouched.
            if (parsedText != null) {
                TextView contentView = (TextView) findViewById(R.id.content);
                contentView.setText(parsedText);
                // LinkMovementMethod makes the link spans in the parsed text respond to taps.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

    }

    public static DisplayHtmlTextFragment newInstance(String screenTitle, String htmlContent) {
        DisplayHtmlTextFragment fragment = new DisplayHtmlTextFragment();

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, screenTitle);
        args.putString(ARG_CONTENT, htmlContent);
        fragment.setArguments(args);

        return fragment;
    }
}

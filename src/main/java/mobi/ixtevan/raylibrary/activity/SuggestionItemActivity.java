/*
 * Shows one received suggestion. preGUI copies its name, date, subject and message from the intent
 * extras, GUI finds the four text views and postGUI fills them. postGUI needs both of the earlier
 * steps to have run, since it uses their fields.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFTextView;

public class SuggestionItemActivity extends RayBaseActivity {

    FFTextView nameTextView, subjectTextView, dateTextView, messageTextView;
    String suggestionName, suggestionDate, suggestionMessage, suggestionSubject;

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);

        // getExtras() returning null would throw here. A missing key yields null instead.
        suggestionName = getIntent().getExtras().getString("name");
        suggestionDate = getIntent().getExtras().getString("date");
        suggestionSubject = getIntent().getExtras().getString("subject");
        suggestionMessage = getIntent().getExtras().getString("message");
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getResources().getString(R.string.received_suggestions), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_suggestion_message;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        nameTextView = findViewById(R.id.textview_name);
        dateTextView = findViewById(R.id.textview_date);
        subjectTextView = findViewById(R.id.textview_subject);
        messageTextView = findViewById(R.id.textview_message);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // Name and date get a leading space. Because of the concatenation, a missing value appears
        // as " null" rather than as blank text.
        nameTextView.setText(" " + suggestionName);
        dateTextView.setText(" " + suggestionDate);
        subjectTextView.setText(suggestionSubject);
        messageTextView.setText(suggestionMessage);

    }
}

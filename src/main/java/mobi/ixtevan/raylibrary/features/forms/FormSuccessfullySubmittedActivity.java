/*
 * Shows a confirmation screen after a form is submitted. preGUI reads the feature, the title and
 * the receiver flag from the launching intent. GUI finds the close icon, and postGUI makes it open
 * MyFormsActivity with those values and then finish this screen.
 */
package mobi.ixtevan.raylibrary.features.forms;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.features.forms.myforms.MyFormsActivity;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class FormSuccessfullySubmittedActivity extends RayBaseActivity {

    private AppCompatImageView closeImageView;

    private boolean hasReceived;
    private String title;
    private Feature feature;

    @Override
    public void preGUI(Bundle state) {
        super.preGUI(state);
        // The extra key is "has_receiver" while the field is named hasReceived, and a missing
        // extra gives false.
        hasReceived = getIntent().getBooleanExtra("has_receiver", false);
        title = getIntent().getStringExtra("title");
        feature = (Feature) getIntent().getSerializableExtra("feature");
    }

    @Override
    public void GUI(Bundle state) {
        super.GUI(state);
        closeImageView = findViewById(R.id.imageView_ex);
    }

    @Override
    public void postGUI(Bundle state) {
        super.postGUI(state);

        closeImageView.setOnClickListener(view -> {
            // The values read in preGUI are passed on to MyFormsActivity, and finish() closes this
            // activity so that going back does not return to it.
            MyFormsActivity.open(mContext, feature, title, hasReceived);
            finish();
        });
    }

    @Override
    public int getContentView(Bundle savedInstance) {
        return R.layout.activity_form_successfully_submitted;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }
}

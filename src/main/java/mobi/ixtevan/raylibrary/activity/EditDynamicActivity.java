/*
 * Lets the user edit a form that was already submitted. getDynamicFields shows the loader and asks
 * DynamicFieldViewModel for the submission by form id, feature name, feature id and a received
 * flag. When the submission arrives, its id is kept, its fields are drawn with
 * newdrawDynamicFields, and the save button appears. Saving needs every field filled and sends the
 * collected values with that id. The saved-form event hides the keyboard and closes the screen.
 * View-model messages show as a snackbar anchored on the button.
 */
package mobi.ixtevan.raylibrary.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;
import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel;
import mobi.ixtevan.raylibrary.features.forms.myforms.MyFormsActivity;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;

@AndroidEntryPoint
public class EditDynamicActivity extends Hilt_EditDynamicActivity {


    private DynamicFieldViewModel viewModel;
    private String featureID;
    private String featureName;
    private FFButton submitButton;
    private int formID;
    private int submittedId;


    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        featureID = getIntent().getStringExtra("feature_id");
        featureName = getIntent().getStringExtra("feature_name");
        formID = getIntent().getIntExtra("form_id", 0);
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        submitButton = findViewById(R.id.button_submit);
        submitButton.setText(getResources().getText(R.string.save));
        // Scoping the view model to this activity keeps loaded data across configuration changes.
        viewModel = new ViewModelProvider(this).get(DynamicFieldViewModel.class);

    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);

        // The button stays hidden until the submission loads, so a save cannot go out before
        // submittedId is set.
        submitButton.setVisibility(View.GONE);
        submitButton.setOnClickListener(v -> {
            if (checkIfAllFieldsFilled()) {
                saveForm();
            }
        });
        viewModel.getSubmittedFormDynamicResponse().observe(this, response -> {
            // submittedId stays 0 until this response arrives.
            submittedId = response.getData().getId();
            newdrawDynamicFields(viewModel.buildDynamicFields(response.getData().getForm().getFields()));
            hideLoader();
            submitButton.setVisibility(View.VISIBLE);
        });
        viewModel.getSavedForm().observe(this, response -> {
            S.hideKeyboard(this);
            finish();
        });
        viewModel.getShowSnackBar().observe(this, message -> {
            if (message != null) {
                Snackbar.make(submitButton, message, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void getDynamicFields() {
        // The shared static flag from MyFormsActivity is sent as 1 or 0.
        int isReceived = MyFormsActivity.isReceived ? 1 : 0;
        showLoader();
        viewModel.getSubmittedFormById(formID, featureName, featureID, isReceived);
    }

    private void saveForm() {
        JSONArray fields = collectFieldsValues();
        // The submission id is sent as text, for example 42 becomes "42".
        viewModel.saveSubmittedForm(featureID, featureName, String.valueOf(submittedId), fields);
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(title, RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle data) {
        return R.layout.activity_submit_dynamic_layout;
    }
}

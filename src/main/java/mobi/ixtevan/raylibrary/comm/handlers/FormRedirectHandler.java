/*
 * After a successful submission, wraps the response's data object in a SubmittedForm for
 * getSubmittedForm and looks up that object's form.fields array.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.features.forms.SubmittedForm;

public class FormRedirectHandler extends MockBaseHandler {

    private SubmittedForm submittedForm;
    private List<DynamicField> dynamicFields = new ArrayList<>();

    @Override
    public void handleSuccess(JSONObject pObject) throws Exception {
        super.handleSuccess(pObject);

        JSONObject formInfo =  response.optJSONObject("data");
        // data and its nested form object are required, because both are dereferenced without a
        // null check here and in the lookup below.
        submittedForm = new SubmittedForm(formInfo);

        JSONArray dynamicFieldsArray = formInfo.optJSONObject("form").optJSONArray("fields");

        // A missing fields array simply skips the loop.
        if (dynamicFieldsArray != null) {
            int nbFields = dynamicFieldsArray.length();


            for (int i = 0; i < nbFields; i++) {

            }
        }
    }

    @Override
    public void handleError(JSONObject pObject, String errorMsg, String statusCode) throws Exception {
        super.handleError(pObject, errorMsg, statusCode);
    }

    public SubmittedForm getSubmittedForm() {
        return submittedForm;
    }

    public List<DynamicField> getDynamicFields() {
        return dynamicFields;
    }
}

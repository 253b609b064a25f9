/*
 * Holds the identifiers of the form a submission was made with, copied as strings from the object
 * Submission finds under "form". optString turns any absent key into an empty string.
 */
package mobi.ixtevan.raylibrary.data.api.model.all_requests;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class SubmissionForm extends RayBaseObject {
    private String featureId;
    private String formId;
    private String categoryId;
    private String featureName;

    public String getFeatureId() {
        return featureId;
    }

    public String getFormId() {
        return formId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getFeatureName() { return featureName; }

    public SubmissionForm(JSONObject data) {
        featureId = data.optString("feature_id");
        // The form's own identifier comes from the plain "id" key.
        formId = data.optString("id");
        categoryId = data.optString("category_id");
        featureName = data.optString("feature_name");
    }
}

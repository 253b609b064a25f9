/*
 * Holds the per-feature switches and texts read from a feature's setting JSON object, with an
 * empty default when no settings exist.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class FeatureSettings extends RayBaseObject {

    private static long serialVersionUID = -297287724587189015L;

    private boolean canNotification;
    private boolean canComment;
    private boolean canStarRating;
    private boolean hasIcon;
    private String nextViewTitle = "";
    private String noContentText = "";
    private String nextViewTitleArchived = "";
    private String noContentTextArchived = "";
    private String noContentTextMyForms;
    private boolean isOneFormFeature;
    private String categoryName;
    private boolean reOpen;

    /**
     * Used as the default in Feature: every flag is false, four texts are "", and
     * noContentTextMyForms and categoryName stay null.
     */
    public FeatureSettings() {
    }

    public FeatureSettings(JSONObject setting) {
        // These four flags are true for any nonzero value.
        canNotification = setting.optInt("can_notification") != 0;
        canComment = setting.optInt("can_comment") != 0;
        canStarRating = setting.optInt("can_star_rating") != 0;
        hasIcon = setting.optInt("has_icon") != 0;
        // optString turns a missing key into "", so after this constructor no text field is null.
        nextViewTitle = setting.optString("next_view_title");
        noContentText = setting.optString("no_content_text");
        nextViewTitleArchived = setting.optString("next_view_title_archived");
        noContentTextArchived = setting.optString("no_content_text_archived");
        noContentTextMyForms = setting.optString("no_content_text_my_forms");
        // Unlike the flags above, is_one_form_feature and can_reopen must equal exactly 1; a value
        // of 2 makes them false.
        isOneFormFeature = setting.optInt("is_one_form_feature") == 1;
        categoryName = setting.optString("category_name");
        reOpen = setting.optInt("can_reopen") == 1;
    }

    public boolean isCanNotification() {
        return canNotification;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public boolean isCanStarRating() {
        return canStarRating;
    }

    public boolean isHasIcon() {
        return hasIcon;
    }

    public String getNextViewTitle() {
        return nextViewTitle;
    }

    public String getNoContentText() {
        return noContentText;
    }

    public String getNextViewTitleArchived() {
        return nextViewTitleArchived;
    }

    public String getNoContentTextArchived() {
        return noContentTextArchived;
    }

    public String getNoContentTextMyForms() {
        return noContentTextMyForms;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isOneFormFeature() {
        return isOneFormFeature;
    }

    public boolean isReopen() {
        return reOpen;
    }
}

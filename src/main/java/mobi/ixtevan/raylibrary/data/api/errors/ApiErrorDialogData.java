/*
 * Holds the text for an error dialog: a message plus optional title, positive-action label and
 * URL. Only the JSON constructor fills actionPositive and url; the others leave them null.
 */
package mobi.ixtevan.raylibrary.data.api.errors;

import org.json.JSONObject;

public class ApiErrorDialogData {

    private final String message;
    private String title;
    private String actionPositive;
    private String url;

    public ApiErrorDialogData(String message) {
        this.message = message;
    }

    public ApiErrorDialogData(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /**
     * optString returns an empty string for absent keys, so every field built here is non-null.
     */
    public ApiErrorDialogData(JSONObject error) {
        actionPositive = error.optString("ok");
        title = error.optString("title");
        url = error.optString("url");
        message = error.optString("message");
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getActionPositive() {
        return actionPositive;
    }

    public String getUrl() {
        return url;
    }
}

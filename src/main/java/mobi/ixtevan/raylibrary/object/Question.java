/*
 * Turns one survey question JSON object into a flat value object. Scalar fields are read with
 * opt-style readers, the options array is kept as JSON text, and the answers_values object is kept
 * as text only for questions of type 3. Callers parse the options and answers back themselves.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class Question extends RayBaseObject {
    private static final long serialVersionUID = 1065552058203664511L;

    private int id;
    private int surveyId;
    private String imageUrl;
    private boolean active;
    private boolean mandatory;
    private int page;
    private int order;
    private int maxChoices;
    private int typeId;
    private String title;
    private String options;
    private String answersValue;

    /**
     * The "active" flag is read from the question's own "active" value, true when it equals 1.
     */
    public Question(JSONObject q) {
        this.id = q.optInt("id");
        this.surveyId = q.optInt("survey_id");
        this.imageUrl = q.optString("image_url");
        this.active = q.optInt("active") == 1;
        // Like active, mandatory is true only for the exact value 1.
        this.mandatory = q.optInt("mandatory") == 1;
        this.page = q.optInt("page");
        this.order = q.optInt("order");
        this.maxChoices = q.optInt("max_choices");
        this.typeId = q.optInt("type_id");
        this.title = q.optString("title");
        // The options array is stored as its JSON string, not as parsed objects.
        this.options = q.optJSONArray("options").toString();
        // Both conditions must hold: answers_values is ignored for any type other than 3.
        // answersValue stays null in that case and also when the key is absent.
        if ((q.has("answers_values") && this.typeId == 3)) {
            this.answersValue = q.optJSONObject("answers_values").toString();
        }

    }

    public int getId() {
        return id;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public int getPage() {
        return page;
    }

    public int getOrder() {
        return order;
    }

    public int getMaxChoices() {
        return maxChoices;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getOptions() {
        return options;
    }

    /**
     * Null unless the question was type 3 and carried answers_values.
     */
    public String getAnswersValue() {
        return answersValue;
    }
}

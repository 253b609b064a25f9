package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * The type Survey option.
 */
public class SurveyOption extends RayBaseObject {

    private static final long serialVersionUID = 4804031643644084385L;
    private String title, imageUrl;
    private int id;
    private int questionId;
    private int active;
    private int order;
    private boolean isSelected;
    private int percentage;

    /**
     * Instantiates a new Survey option.
     *
     * @param text     the text
     * @param selected the selected
     */
    public SurveyOption(String text, boolean selected) {
        // The text argument is stored as the title.
        title = text;
        isSelected = selected;
    }

    /**
     * Instantiates a new Survey option.
     *
     * @param object the object
     */
    public SurveyOption(JSONObject object) {
        // Missing keys give 0 for the numbers and an empty string for the strings.
        id = object.optInt("id");
        questionId = object.optInt("question_id");
        imageUrl = object.optString("image_url");
        title = object.optString("title");
        // Active is kept as the raw integer, unlike the boolean used in Survey.
        active = object.optInt("active");
        order = object.optInt("order");
        // The percentage is read as an integer, so any fraction in the payload is dropped.
        percentage = object.optInt("percentage");
    }

    /**
     * Is selected.
     *
     * @return the boolean
     */
    public boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Sets selected.
     *
     * @param isSelected the is selected
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Gets question id.
     *
     * @return the question id
     */
    public int getQuestionId() {
        return questionId;
    }

    /**
     * Gets image url.
     *
     * @return the image url
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Gets active.
     *
     * @return the active
     */
    public int getActive() {
        return active;
    }

    /**
     * Gets order.
     *
     * @return the order
     */
    public int getOrder() {
        return order;
    }

    /**
     * Gets title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets image.
     *
     * @return the image
     */
    public String getImage() {
        // Returns the same field as getImageUrl.
        return imageUrl;
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * Gets percentage.
     *
     * @return the percentage
     */
    public int getPercentage() {
        return percentage;
    }
}

package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

/**
 * The type Survey.
 */
public class Survey extends RayBaseObject {

    private static final long serialVersionUID = -7978549620789120751L;
    private String title;
    private boolean isAnswered;
    private int id;
    private int countryId;
    private String imageUrl;
    private boolean active;
    private long activeFrom;
    private long activeTo;
    private int answeredCount;
    private boolean isStarted;
    /**
     * Starts as an empty string rather than null, so getAnswers returns "" until answers are set
     * or copied in.
     */
    private String answersArrayJSON = "";
    private boolean isSeparator;
    /**
     * -1 marks that no discussion is linked; only the domain-survey constructor with the flag set
     * overwrites it.
     */
    private int discussionId = -1;
    private String description;
    private ArrayList<Question> questions;
    private boolean displayAnswer;
    private boolean isPoll;
    private String nodeName;
    private boolean allowAnswer;
    private boolean isClosed;
    private boolean isLast;

    /**
     * Instantiates a new Survey.
     *
     * @param title       the title
     * @param isSeparator the is separator
     */
    public Survey(String title, boolean isSeparator) {
        // This constructor fills only the title and the separator flag; every other field keeps
        // its default.
        this.title = title;
        this.isSeparator = isSeparator;
    }


    /**
     * Instantiates a new Survey.
     *
     * @param object the object
     */
    public Survey(JSONObject object) {
        id = object.optInt("id");
        countryId = object.optInt("country_id");
        imageUrl = object.optString("image_url");
        // Only an exact value of 1 counts as active; any other number, or a missing key, reads as
        // inactive.
        active = (object.optInt("active") == 1);
        // The active window is kept as raw numbers; this class does no comparison against the
        // current time.
        activeFrom = object.optLong("active_from");
        activeTo = object.optLong("active_to");
        title = object.optString("title");
        description = object.optString("description");
    }

    /**
     * Instantiates a new Survey.
     *
     * @param object         the object
     * @param isDomainSurvey the is domain survey
     */
    public Survey(JSONObject object, boolean isDomainSurvey) {
        // This constructor reads nothing except "discussion_id", and only when the flag is true;
        // the title, id and all other fields stay at their defaults.
        if (isDomainSurvey) {
            discussionId = object.optInt("discussion_id");
        }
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
     * Sets title.
     *
     * @param title the title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Is answered boolean.
     *
     * @return the boolean
     */
    public boolean isAnswered() {
        return isAnswered;
    }

    /**
     * Sets answered.
     *
     * @param answered the answered
     */
    public void setAnswered(boolean answered) {
        isAnswered = answered;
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
     * Gets country id.
     *
     * @return the country id
     */
    public int getCountryId() {
        return countryId;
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
     * Is active boolean.
     *
     * @return the boolean
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Sets active.
     *
     * @param active the active
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Gets active from.
     *
     * @return the active from
     */
    public long getActiveFrom() {
        return activeFrom;
    }

    /**
     * Gets active to.
     *
     * @return the active to
     */
    public long getActiveTo() {
        return activeTo;
    }

    /**
     * Gets answered count.
     *
     * @return the answered count
     */
    public int getAnsweredCount() {
        return answeredCount;
    }

    /**
     * Sets answered count.
     *
     * @param answeredCount the answered count
     */
    public void setAnsweredCount(int answeredCount) {
        this.answeredCount = answeredCount;
    }

    /**
     * Update info with survey.
     *
     * @param survey the survey
     */
    public void updateInfoWithSurvey(Survey survey) {
        // Copies the answer-related state from another survey. id, countryId, imageUrl, active,
        // the active window, description, isPoll, isClosed and isSeparator are kept.
        answersArrayJSON = survey.answersArrayJSON;
        answeredCount = survey.answeredCount;
        // The list reference is shared, not copied, so later changes to it show in both surveys.
        questions = survey.questions;
        title = survey.title;
        isAnswered = survey.isAnswered;
        isStarted = survey.isStarted;
        allowAnswer = survey.allowAnswer;
        discussionId = survey.discussionId;
        displayAnswer = survey.displayAnswer;
        nodeName = survey.nodeName;
    }

    /**
     * Gets answers.
     *
     * @return the answers
     */
    public String getAnswers() {
        return answersArrayJSON;
    }

    /**
     * Sets answers.
     *
     * @param answersArray the answers array
     */
    public void setAnswers(JSONArray answersArray) {
        // The array is kept as its JSON text; a null argument throws a NullPointerException.
        this.answersArrayJSON = answersArray.toString();
    }

    /**
     * Is started boolean.
     *
     * @return the boolean
     */
    public boolean isStarted() {
        return isStarted;
    }

    /**
     * Sets started.
     *
     * @param started the started
     */
    public void setStarted(boolean started) {
        isStarted = started;
    }

    /**
     * Is separator boolean.
     *
     * @return the boolean
     */
    public boolean isSeparator() {
        return isSeparator;
    }

    /**
     * Sets separator.
     *
     * @param separator the separator
     */
    public void setSeparator(boolean separator) {
        isSeparator = separator;
    }

    /**
     * Gets discussion id.
     *
     * @return the discussion id
     */
    public int getDiscussionId() {
        return discussionId;
    }

    /**
     * Sets discussion id.
     *
     * @param discussionId the discussion id
     */
    public void setDiscussionId(int discussionId) {
        this.discussionId = discussionId;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets questions.
     *
     * @return the questions
     */
    public ArrayList<Question> getQuestions() {
        return questions;
    }

    /**
     * Sets questions.
     *
     * @param questions the questions
     */
    public void setQuestions(ArrayList<Question> questions) {
        this.questions = questions;
    }

    /**
     * Sets display answer.
     *
     * @param displayAnswer the display answer
     */
    public void setDisplayAnswer(boolean displayAnswer) {
        this.displayAnswer = displayAnswer;
    }

    /**
     * Should display answer boolean.
     *
     * @return the boolean
     */
    public boolean shouldDisplayAnswer() {
        return displayAnswer;
    }

    /**
     * Is poll boolean.
     *
     * @return the boolean
     */
    public boolean isPoll() {
        return isPoll;
    }

    /**
     * Sets poll.
     *
     * @param poll the poll
     */
    public void setPoll(boolean poll) {
        this.isPoll = poll;
    }

    /**
     * Gets node name.
     *
     * @return the node name
     */
    public String getNodeName() {
        return nodeName;
    }

    /**
     * Sets node name.
     *
     * @param nodeName the node name
     */
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public String getType() {
        // Returns a fixed label chosen only by the poll flag.
        return isPoll() ? "Poll" : "Survey";
    }

    /**
     * Allow answer boolean.
     *
     * @return the boolean
     */
    public boolean allowAnswer() {
        return allowAnswer;
    }

    /**
     * Sets allow answer.
     *
     * @param allowAnswer the allow answer
     */
    public void setAllowAnswer(boolean allowAnswer) {
        this.allowAnswer = allowAnswer;
    }

    /**
     * Is closed boolean.
     *
     * @return the boolean
     */
    public boolean isClosed() {
        return isClosed;
    }

    /**
     * Sets closed.
     *
     * @param closed the closed
     */
    public void setClosed(boolean closed) {
        isClosed = closed;
    }
}

/*
 * Read-only view of a feedback message parsed from JSON. Every field is set once in the
 * constructor, and a missing key becomes "" for text or 0 for numbers.
 */
package mobi.ixtevan.raylibrary.object;

import org.json.JSONObject;

public class FeedbackMessageResponse {
    private final String subject;
    private final String message;
    private final String domainId;
    private final int messageDate;
    private final int typeId;
    private final long userIdFrom;
    private final long id;

    public FeedbackMessageResponse(JSONObject feedback) {
        this.subject = feedback.optString("subject");
        this.message = feedback.optString("message");
        this.domainId = feedback.optString("domain_id");
        this.messageDate = feedback.optInt("message_date");
        this.typeId = feedback.optInt("type_id");
        // Read as an int and then widened to the long field, unlike id, which is read with
        // optLong.
        this.userIdFrom = feedback.optInt("user_id_from");
        this.id = feedback.optLong("id");
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getDomainId() {
        return domainId;
    }

    public int getMessageDate() {
        return messageDate;
    }

    public long getUserIdFrom() {
        return userIdFrom;
    }

    public int getTypeId() {
        return typeId;
    }

    public long getId() {
        return id;
    }
}

/*
 * Holds one received feedback message, read from a JSON object with org.json's opt readers, which
 * fall back to 0 or "" for missing keys. The fields are package-private, so classes in this
 * package can read or change them directly. getFromUser replaces an empty sender with a fixed
 * label.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class ReceivedFeedback extends RayBaseObject {
    private static final long serialVersionUID = -9022410484946276812L;

    /**
     * Package-private with no setters, but code in the same package may still assign these fields.
     */
    int id;
    String subject;
    String message;
    int state;
    String messageDate;
    int typeId;
    int userIdFrom;
    int domainId;
    String typeName;
    String fromUser;

    public ReceivedFeedback(JSONObject obj) {
        this.id = obj.optInt("id");
        this.subject = obj.optString("subject");
        this.message = obj.optString("message");
        this.state = obj.optInt("state");
        this.messageDate = obj.optString("message_date");
        this.typeId = obj.optInt("type_id");
        this.userIdFrom = obj.optInt("user_id_from");
        this.domainId = obj.optInt("domain_id");
        this.typeName = obj.optString("type_name");
        this.fromUser = obj.optString("from_user");
    }

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public int getState() {
        return state;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getUserIdFrom() {
        return userIdFrom;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getFromUser() {
        // An empty sender is shown as "Anonymous", and so is a missing from_user key, because
        // optString then yields "".
        if (fromUser.equals("")) {
            return "Anonymous";
        }
        return fromUser;
    }
}

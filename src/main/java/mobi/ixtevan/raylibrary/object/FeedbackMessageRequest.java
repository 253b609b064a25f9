/*
 * Carries the subject, message, type id and anonymous flag of a piece of feedback. All four are
 * fixed at construction and passed through without any checks.
 */
package mobi.ixtevan.raylibrary.object;

public class FeedbackMessageRequest {
    private String subject;
    private String message;
    private int typeId;
    private int anonymous;

    public FeedbackMessageRequest(String subject, String message, int typeId, int anonymous) {
        this.subject = subject;
        this.message = message;
        this.typeId = typeId;
        this.anonymous = anonymous;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getAnonymous() {
        return anonymous;
    }
}

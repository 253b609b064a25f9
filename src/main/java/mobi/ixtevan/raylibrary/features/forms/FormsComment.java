package mobi.ixtevan.raylibrary.features.forms;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.features.forms.model.Comment;
import mobi.ixtevan.raylibrary.object.CommentAttachment;

/**
 * One comment entry with its attachments, built from JSON or from the comment model.
 */
@SuppressWarnings("unused")
public class FormsComment extends RayBaseObject {
    private static final long serialVersionUID = 4524359052184894232L;

    private ArrayList<CommentAttachment> attachmentsArrayList = new ArrayList<>();
    private String comment;
    private String date;
    private String userID;
    private String userName;
    private int type;

    /**
     * Constructor
     *
     * @param jsonObject comment's json object
     */
    public FormsComment(JSONObject jsonObject) {
        comment = jsonObject.optString("comment");
        date = jsonObject.optString("date");
        // The user id is read as an int and turned into text, so a missing id becomes "0".
        userID = String.valueOf(jsonObject.optInt("user_id"));
        userName = jsonObject.optString("name_user");
        type = jsonObject.optInt("type");

        // optJSONArray returns null when the key is absent, and the loop below then adds nothing.
        JSONArray jsonArray = jsonObject.optJSONArray("attachments");

        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
            // Each array element has its payload nested under "attachment".
            attachmentsArrayList.add(new CommentAttachment(jsonArray.optJSONObject(i).optJSONObject("attachment")));
        }
    }

    /**
     * Builds the object from a comment model
     *
     * @param comment object
     */
    public FormsComment(Comment comment) {
        this.comment = comment.getComment();
        date = comment.getDate();
        userID = comment.getUserId();
        userName = comment.getNameUser();

        // The null check is part of the loop condition, so a null attachment list simply adds
        // nothing.
        for (int i = 0; comment.getAttachments() != null && i < comment.getAttachments().size(); ++i) {
            attachmentsArrayList.add(new CommentAttachment(comment.getAttachments().get(i)));
        }
    }

    /**
     * return comment attachments
     *
     * @return comment attachments
     */
    public ArrayList<CommentAttachment> getAttachmentsArrayList() {
        return attachmentsArrayList;
    }

    /**
     * return comment
     *
     * @return comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * return comment sender user name
     *
     * @return userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * return comment date
     *
     * @return date of comment
     */
    public String getDate() {
        return date;
    }

    /**
     * return comment's creator user id
     *
     * @return userID
     */
    public String getUserID() {
        return userID;
    }

    /**
     * return type of comment
     *
     * @return type type of comment
     */
    public int getType() {
        return type;
    }


}

/*
 * Normalises a comment attachment into id, URL, type and name strings from one of three sources: a
 * JSON object, the dynamic model's CommentAttachment, or its Attachment. Each constructor maps its
 * source's accessors onto the same four fields, so the getters behave alike whatever the origin.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.dynamic.model.Attachment;

public class CommentAttachment extends RayBaseObject {
    private static final long serialVersionUID = 4800628651864425540L;
    private String id;
    private String url;
    private String type;
    private String name;

    /**
     * The JSON keys use the "attach_" prefix; only "id" has no prefix.
     */
    public CommentAttachment(JSONObject attachment) {
        id=attachment.optString("id");
        url=attachment.optString("attach_url");
        type=attachment.optString("attach_type");
        name=attachment.optString("attach_name");
    }

    /**
     * In this form the name comes from the nested attachment, while the id, URL and type come from
     * the outer object.
     */
    public CommentAttachment(mobi.ixtevan.raylibrary.dynamic.model.CommentAttachment attachment) {
        id=attachment.getId();
        url=attachment.getAttachUrl();
        type=attachment.getAttachType();
        name=attachment.getAttachment().getAttachName();
    }

    public CommentAttachment(Attachment attachment) {
        // The string form of the id is used, so the id field stays a String for all three sources.
        id=attachment.getStringId();
        url=attachment.getAttachUrl();
        name=attachment.getAttachName();
        type=attachment.getAttachType();
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getID() {
        return id;
    }

    public String getName() {
        return name;
    }
}

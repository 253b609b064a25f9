/*
 * Holds a discussion thread's id, node name and whether it is a channel, read from an org.json
 * object.
 */
package mobi.ixtevan.raylibrary.object;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class DiscussionThread extends RayBaseObject {

    private static final long serialVersionUID = -980184098437357425L;
    private int id;
    private String nodeName;
    private boolean isChannel;

    public DiscussionThread(JSONObject obj) {
        this.id = obj.optInt("id");
        this.nodeName = obj.optString("node_name");
        // Any nonzero is_channel counts as a channel, for example 1 or 2. A missing key gives
        // org.json's default of 0, and so false.
        this.isChannel = obj.optInt("is_channel") != 0;
    }

    public int getId() {
        return id;
    }

    public String getNodeName() {
        return nodeName;
    }

    public boolean isChannel() {
        return isChannel;
    }
}

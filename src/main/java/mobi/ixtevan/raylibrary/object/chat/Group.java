/*
 * Holds one chat group's display, feature and membership data. The node id and title come from the
 * caller and the rest from a JSON object read through optString and optInt. A group counts as a
 * discussion when its feature name is non-empty. updateInfoWithGroup refreshes this instance from
 * another Group, and per-user flags are kept in a map keyed by JID that is created on first use.
 */
package mobi.ixtevan.raylibrary.object.chat;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class Group extends RayBaseObject {

    private static final long serialVersionUID = -1035948669624924956L;

    /**
     * Starts as an empty list. setParticipants and updateInfoWithGroup replace the reference
     * rather than copying entries, and getParticipants returns that same list.
     */
    private ArrayList<String> participants = new ArrayList<String>();
    private String title;
    private String imgAvatarLg;
    private String imgAvatarSm;
    private String nodeID;
    private String adminJID;
    private String domainID;
    private String featureName;
    private String featureEntityID;
    private int iconIndex;
    private String expiryDate;
    private boolean isDiscussion;
    private boolean isNotMember;
    private boolean isChannel;
    /**
     * Stays null until the first addFlagToUser call, so getUserFlags can return null.
     */
    private HashMap<String, String> userFlags;

    /**
     * Final, so updateInfoWithGroup cannot refresh it; it keeps the value read at construction.
     */
    private final String redirectText;

    public Group(String nodeID, String title, JSONObject object) {
        this.nodeID = nodeID;
        this.title = title;
        this.imgAvatarLg = object.optString("image_url");
        this.imgAvatarSm = object.optString("thumbnail_url");
        this.adminJID = object.optString("admin_jid");
        this.domainID = object.optString("domain_id");
        this.featureName = object.optString("feature_name");
        this.featureEntityID = object.optString("feature_entity_id");
        this.iconIndex = object.optInt("style_type_id");
        this.redirectText = object.optString("display_redirect_text");
        this.expiryDate = object.optString("expiry_date");

        // isDiscussion is true exactly when feature_name yielded a non-empty string; setDiscussion
        // can override it later.
        if (featureName.isEmpty()) {
            isDiscussion = false;
        } else {
            isDiscussion = true;
        }

    }

    public String getNodeID() {
        return nodeID;
    }

    public String getTitle() {
        return title;
    }

    public String getDomainID() {
        return domainID;
    }

    public String getImgAvatarLg() {
        return imgAvatarLg;
    }

    public String getImgAvatarSm() {
        return imgAvatarSm;
    }

    public String getAdminJID() {
        return adminJID;
    }

    public void setAdminJID(String adminJID) {
        this.adminJID = adminJID;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public ArrayList<String> getParticipants() {
        return participants;
    }

    public void setParticipants(ArrayList<String> participantsJID) {
        this.participants = participantsJID;
    }

    public boolean isDiscussion() {
        return isDiscussion;
    }

    public void setDiscussion(boolean discussion) {
        isDiscussion = discussion;
    }

    public String getFeatureEntityID() {
        return featureEntityID;
    }

    public int getIconIndex() {
        return iconIndex;
    }

    public String getRedirectText() {
        return redirectText;
    }

    /**
     * Copies everything from g except nodeID, domainID, redirectText and userFlags. Participants
     * are taken over only when g's list is non-null, and the list object is then shared with g.
     */
    public void updateInfoWithGroup(Group g)
    {
        this.title = g.title;
        this.imgAvatarLg = g.getImgAvatarLg();
        this.imgAvatarSm = g.getImgAvatarSm();
        this.adminJID = g.getAdminJID();
        this.expiryDate = g.getExpiryDate();
        this.isDiscussion = g.isDiscussion();
        if (g.getParticipants() != null)
            this.participants = g.getParticipants();
        this.isNotMember = g.isNotMember();
        this.isChannel = g.isChannel();
        this.iconIndex = g.getIconIndex();
        this.featureEntityID = g.getFeatureEntityID();
        this.featureName = g.getFeatureName();
    }

    public boolean isNotMember() {
        return isNotMember;
    }

    public void setNotMember(boolean notMember) {
        isNotMember = notMember;
    }

    /**
     * A null flag removes the entry for jid instead of storing null. A second flag for the same
     * jid replaces the first.
     */
    public void addFlagToUser(String jid, String flag)
    {
        if (userFlags == null)
            userFlags = new HashMap<>();

        if (flag == null)
            userFlags.remove(jid);
        else
            userFlags.put(jid,flag);
    }

    public HashMap<String,String> getUserFlags()
    {
        return userFlags;
    }

    public void setIsChannel(boolean isChannel) {
        this.isChannel = isChannel;
    }

    public boolean isChannel()
    {
        return isChannel;
    }
}

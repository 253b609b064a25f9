/*
 * Parses a focal group: group id, name and focal type as strings, plus the members array turned
 * into a list of SubscriptionUser.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionFocalGroup extends RayBaseObject {
    private String groupId;
    private String groupName;
    private String focalType;
    private ArrayList<SubscriptionUser> users;

    public SubscriptionFocalGroup(JSONObject focalGroup) {
	    groupId = focalGroup.optString("group_id");
	    groupName = focalGroup.optString("group_name");
	    focalType = focalGroup.optString("focal_type");
        try {
            // The list is created first inside the try, before anything can throw, so getUsers
            // never returns null; a missing members key leaves it empty.
            users = new ArrayList<>();
            JSONArray users = focalGroup.optJSONArray("members");
            if(users != null) {
                for (int i = 0; i < users.length(); i++)
                    this.users.add(new SubscriptionUser(users.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // A non-object member stops the loop after printing the stack trace; members parsed
            // earlier stay in the list.
            e.printStackTrace();
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFocalType() {
        return focalType;
    }

    public ArrayList<SubscriptionUser> getUsers() {
        return users;
    }
}

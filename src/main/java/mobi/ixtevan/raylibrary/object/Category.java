/*
 * Groups one titled category of domain objects parsed from JSON into a single list of
 * RayBaseObject. The constructor picks exactly one kind of child from the first key present, in
 * this order: issues_type, events, deals, forms_info, bookings. It then may add Dues entries from
 * "items" when the requested class is Dues or a subtype of it. Callers get a mixed-type list and
 * must check each element's type themselves.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.features.forms.Form;

public class Category extends RayBaseObject {
    private static final long serialVersionUID = 4074971458780566965L;
    private final String subtitle;
    private final String imageUrl;
    private String title;

    private final ArrayList<RayBaseObject> items = new ArrayList<RayBaseObject>();
    /**
     * clazz matters only for the "items" array; the keyed child lists ignore it.
     */
    public Category(JSONObject category, Class clazz) {
        title = category.optString("title");
        subtitle = category.optString("subtitle");
        imageUrl = category.optString("image_url");

        // This is an else-if chain, so an object with both "events" and "deals" yields only Event
        // entries.
        if(category.has("issues_type")) {
            JSONArray issuesTypes= category.optJSONArray("issues_type");
            for(int i=0;i<issuesTypes.length();i++){
                JSONObject issue= issuesTypes.optJSONObject(i);
                items.add(new IssueType(issue));
            }
        } else if(category.has("events")){
            JSONArray issuesTypes= category.optJSONArray("events");
            for(int i=0;i<issuesTypes.length();i++){
                JSONObject issue= issuesTypes.optJSONObject(i);
                items.add(new Event(issue));
            }
        }else if(category.has("deals")) {
            JSONArray deals = category.optJSONArray("deals");
            for (int i = 0; i < deals.length(); i++) {
                JSONObject deal= deals.optJSONObject(i);
                items.add(new Deal(deal));
            }
        } else if(category.has("forms_info")) {
            // For form groups, the title is replaced by the "name" value, read with optString.
            title= category.optString("name");
            JSONArray forms = category.optJSONArray("forms_info");
            for(int i = 0; i < forms.length(); i++) {
                JSONObject form= forms.optJSONObject(i);
                items.add(new Form(form));
            }
        } else if (category.has("bookings")) {
            JSONArray json = category.optJSONArray("bookings");
            for(int i = 0; i < json.length(); i++) {
                JSONObject obj = json.optJSONObject(i);
                items.add(new Booking(obj));
            }
        }

        // This runs after the chain and adds to the same list, so a category can hold both keyed
        // children and Dues.
        if(category.has("items")) {
            JSONArray jsonItems = category.optJSONArray("items");
            // When clazz is not Dues or a subclass of it, the "items" array is read but nothing is
            // added.
            if(Dues.class.isAssignableFrom(clazz)) {
                for(int i = 0; i < jsonItems.length(); i++) {
                    JSONObject obj = jsonItems.optJSONObject(i);
                    items.add(new Dues(obj));
                }
            }
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<RayBaseObject> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}

/*
 * Describes one section of a home screen built from server JSON. It holds the section's title and
 * whether to show it, a layout code, a sort position, the ids of the features it covers and the
 * cards it contains. Both lists start empty and keep the order of their JSON arrays.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;

public class HomeCategory extends RayBaseObject {
    private int id, layoutType, order;
    private String title, domainId;
    private Boolean showTitle;
    private ArrayList<Card> cards = new ArrayList<>();
    private ArrayList<Integer> featureIds = new ArrayList<>();

    public HomeCategory(JSONObject jsonObject){
        this.id = jsonObject.optInt("id");
        this.title = jsonObject.optString("title");
        // Only the value 1 turns the title on; 0, 2 or a missing key all give false.
        this.showTitle = jsonObject.optInt("show_title") == 1;
        this.layoutType = jsonObject.optInt("layout");
        // optJSONArray returns null when "features_ids" is absent or not an array, in which case
        // the list stays empty.
        JSONArray featureIds = jsonObject.optJSONArray("features_ids");
        if(featureIds != null) for(int i = 0; i<featureIds.length(); i++) this.featureIds.add(featureIds.optInt(i));
        this.order = jsonObject.optInt("order");
        this.domainId = jsonObject.optString("domain_id");

        // Without a "cards" key the card list stays empty. Otherwise each entry becomes one Card,
        // in array order.
        if(jsonObject.has("cards")){
            JSONArray cards = jsonObject.optJSONArray("cards");
            for(int i = 0; i<cards.length(); i++){
                this.cards.add(new Card(cards.optJSONObject(i)));
            }
        }
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getShowTitle() {
        return showTitle;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getOrder() {
        return order;
    }

    public String getDomainId() {
        return domainId;
    }

    public ArrayList<Card> getCards() {
        return cards;
    }

    public ArrayList<Integer> getFeatureIds() {
        return featureIds;
    }
}

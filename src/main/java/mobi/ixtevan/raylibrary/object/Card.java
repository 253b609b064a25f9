/*
 * Parses a feed card from JSON into read-only fields, plus a list of Attachment objects built from
 * the optional "attachments" array. Missing scalar keys fall back to the defaults of the opt
 * readers, and no exception is caught here.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;

public class Card extends RayBaseObject {
    private int id;
    private String imageUrl;
    private int showAs;
    private boolean cardCase;
    private int itemIndex;
    private int featureId;
    private int toDomain;
    private int scheduleAs;
    private int domainId;
    private String scheduledOn;
    private String title;
    private String description;
    private String featureName;
    private ArrayList<Attachment> attachments = new ArrayList<>();

    public Card(JSONObject card) {
        id = card.optInt("id");
        imageUrl = card.optString("image_url");
        showAs = card.optInt("show_as");
        // Only the exact value 1 sets this flag; 0, 2 and a missing key all leave it false.
        cardCase = card.optInt("case") == 1;
        itemIndex = card.optInt("item_index");
        featureId = card.optInt("feature_id");
        toDomain = card.optInt("to_domain");
        scheduleAs = card.optInt("schedule_as");
        domainId = card.optInt("domain_id");
        scheduledOn = card.optString("scheduled_on");
        title = card.optString("title");
        description = card.optString("description");
        featureName = card.optString("feature_name");
        // Attachments are parsed only when the key exists, so a card without it keeps an empty
        // list.
        if(card.has("attachments")) {
            JSONArray apps = card.optJSONArray("attachments");
            for (int i = 0; i < apps.length(); i++) {
                attachments.add(new Attachment(apps.optJSONObject(i)));
            }
        }
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getShowAs() {
        return showAs;
    }

    public boolean isCardCase() {
        return cardCase;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public int getFeatureId() {
        return featureId;
    }

    public int getToDomain() {
        return toDomain;
    }

    public int getScheduleAs() {
        return scheduleAs;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getScheduledOn() {
        return scheduledOn;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getFeatureName() {
        return featureName;
    }

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }
}

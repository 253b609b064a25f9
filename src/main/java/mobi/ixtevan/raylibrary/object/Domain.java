/*
 * Models one domain and its per-domain collections: features, home categories, bot messages, chat
 * groups and surveys. The static add-or-update helpers find the target domain through
 * DomainManager, merge the incoming group or survey into any stored instance with the same key,
 * and then pass the domain back to DomainManager.updateDomain. Features are kept in two maps, one
 * keyed by name and one keyed by id, and both setFeatures overloads refill both. Feature listing
 * for other screens combines this data with AppConfig flags, FeaturesHandler's enabled set and
 * BottomTabsHandler.
 */
package mobi.ixtevan.raylibrary.object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler;
import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.object.bot.BotMessage;
import mobi.ixtevan.raylibrary.object.chat.Group;
import mobi.ixtevan.raylibrary.utils.features.FeaturesHandler;

import org.jivesoftware.smackx.pubsub.Subscription;

public class Domain extends RayBaseObject {

    private static final long serialVersionUID = 9095749169764464716L;
    private String id;
    private String name;
    private String imgSmURL;
    private String appStoreUrl;
    private String playStoreUrl;
    private boolean isChatBased;
    /**
     * Features keyed by name; this is the map that getFeatureByName and getNewsMode read.
     */
    private HashMap<String, Feature> features = new HashMap<String, Feature>();
    /**
     * The same features keyed by id; getFeatureByID rebuilds it from features if it is ever null.
     */
    private HashMap<String, Feature> featuresByIdsMap = new HashMap<>();
    private ArrayList<HomeCategory> categories = new ArrayList<HomeCategory>();
    /**
     * The bot message, group and survey maps are created only by the JSON constructor. Their
     * getters create them lazily, which covers domains built with the (id, name) constructor.
     */
    private HashMap<String, BotMessage> botMessageMap;
    private HashMap<String, Group> groupsMap;
    private HashMap<String, Survey> surveysMap;
    private boolean hasCardGateway;
    private boolean hasGooglePay;

    private String timezone;

    /**
     * Sets only the id and name. The three message, group and survey maps stay null until their
     * getters create them.
     */
    public Domain(String id, String name) {
        super();
        this.id = id;
        this.name = name;
    }

    public Domain(JSONObject domainJSONObject) {
        this.id = domainJSONObject.optString("id");
        this.name = domainJSONObject.optString("name");
        this.imgSmURL = domainJSONObject.optString("image_url_sm");
        this.appStoreUrl = domainJSONObject.optString("app_store_url");
        this.playStoreUrl = domainJSONObject.optString("play_store_url");
        // isChatBased is set only when the key is present and equals 1, so an absent key or any
        // other value leaves it false.
        if (domainJSONObject.has("is_chat_based"))
            this.isChatBased = domainJSONObject.optInt("is_chat_based") == 1;

        // timezone stays null when the key is absent.
        if (domainJSONObject.has("timezone")) {
            this.timezone = domainJSONObject.optString("timezone");
        }
        
        this.botMessageMap = new HashMap<>();
        this.groupsMap = new HashMap<>();
        this.surveysMap = new HashMap<>();
    }

    public static void addOrUpdateGroup(Group g) {
        addOrUpdateGroupWithParticipants(g, null);
    }

    public static void addOrUpdateSurvey(Survey s) {
        addOrUpdateSurveyWithAnswers(s, null);
    }

    /**
     * Keeps only subscriptions whose state is non-null and is not none, pending or unconfigured,
     * and stores their JIDs as strings. For example, states subscribed and pending give one
     * participant. A non-null but fully filtered list still sets an empty participant list, while
     * null subs leaves the group's participants unchanged.
     */
    public static boolean addOrUpdateGroup(Group g, List<Subscription> subs) {
        if (subs != null) {
            ArrayList<String> subscriptionsList = new ArrayList<String>();
            for (Subscription sub : subs) {
                Subscription.State subState = sub.getState();
                if (subState != null
                        && !subState.equals(Subscription.State.none)
                        && !subState.equals(Subscription.State.pending)
                        && !subState.equals(Subscription.State.unconfigured))
                    subscriptionsList.add(sub.getJid().toString());
            }
            return addOrUpdateGroupWithParticipants(g, subscriptionsList);
        }
        return addOrUpdateGroupWithParticipants(g, null);
    }

    /**
     * Adds the group to its domain or updates the existing one.
     *
     * @param g
     * @param subscriptionsList participants to set on the group, may be null
     * @return true if the group already existed or its domain was not found,
     * false if it was added as a new group or is null
     */
    public static boolean addOrUpdateGroupWithParticipants(Group g, ArrayList<String> subscriptionsList) {
        // The group's domain is located by a linear scan over every domain known to DomainManager,
        // comparing each domain id with g.getDomainID().
        if (g == null) {
            return false;
        }
        if (subscriptionsList != null) {
            g.setParticipants(subscriptionsList);
        }
        Domain domain = null;
        boolean isUpdate = false;
        for (Domain d : DomainManager.getDomains().values()) {
            if (d.getId().equals(g.getDomainID())) {
                domain = d;
                break;
            }
        }
        if (domain == null) {
            return true;
        }
        // Groups are keyed by node ID. On a match, the stored instance takes g's info through
        // updateInfoWithGroup and stays in the map, so existing references to it see the update.
        // Otherwise g itself is stored.
        isUpdate = domain.getGroupsMap().containsKey(g.getNodeID());
        if (isUpdate) {
            Group existingGroup = domain.getGroupsMap().get(g.getNodeID());
            existingGroup.updateInfoWithGroup(g);
            domain.getGroupsMap().put(existingGroup.getNodeID(), existingGroup);
        } else {
            domain.getGroupsMap().put(g.getNodeID(), g);
        }
        // Runs for both the add and the update case, so DomainManager always receives the modified
        // domain.
        DomainManager.updateDomain(domain);
        return isUpdate;
    }

    /**
     * @param s
     * @param answers answers json array, may be null
     */
    public static void addOrUpdateSurveyWithAnswers(Survey s, JSONArray answers) {
        // The survey always goes into the active domain, not into a domain looked up from the
        // survey itself.
        Domain d = DomainManager.getActiveDomain();
        // When answers are given, they replace the survey's answers, and answeredCount becomes
        // their count. For example, an array of 3 answers sets a count of 3.
        if (answers != null) {
            s.setAnswers(answers);
            s.setAnsweredCount(answers.length());
        }
        // Survey keys are the survey id converted to a string, so the lookup and both puts must
        // use the same conversion.
        if (!d.getSurveysMap().containsKey("" + s.getId())) {
            d.getSurveysMap().put(s.getId() + "", s);
        } else {
            Survey existingSurvey = d.getSurveysMap().get("" + s.getId());
            existingSurvey.updateInfoWithSurvey(s);
            // This stores the refreshed existingSurvey, so holders of that reference see the new info.
            d.getSurveysMap().put(existingSurvey.getId() + "", existingSurvey);
        }
        DomainManager.updateDomain(d);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppStoreUrl() {
        return appStoreUrl;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public String getImgSmURL() {
        return imgSmURL;
    }

    public HashMap<String, BotMessage> getBotMessageMap() {
        if (this.botMessageMap == null)
            this.botMessageMap = new HashMap<>();
        return this.botMessageMap;
    }

    /**
     * A null or empty map is ignored and the current messages are kept. Otherwise the old map is
     * cleared before it is replaced, so anyone still holding the old map sees it empty.
     */
    public void setBotMessageMap(HashMap<String, BotMessage> botMsgMap) {
        if (botMsgMap != null && botMsgMap.size() > 0) {
            getBotMessageMap().clear();
            this.botMessageMap = botMsgMap;
        }
    }

    /**
     * The first message stored under an id wins, and later messages with the same id are dropped.
     */
    public void addBotMessage(BotMessage message) {
        if (!getBotMessageMap().containsKey(message.getMessageID()))
            this.botMessageMap.put(message.getMessageID(), message);
    }

    public HashMap<String, Group> getGroupsMap() {
        if (this.groupsMap == null) {
            this.groupsMap = new HashMap<>();
        }
        return this.groupsMap;
    }

    public void setGroupsMap(HashMap<String, Group> groupsMap) {
        this.groupsMap = groupsMap;
    }

    /**
     * Returns null when this domain has no id or groupJID is null, as well as when no group has
     * that key.
     */
    public Group getGroup(String groupJID) {
        if (this.id != null && groupJID != null) {
            HashMap<String, Group> groupsMap = getGroupsMap();
            if (groupsMap != null) {
                return groupsMap.get(groupJID);
            }
        }
        return null;
    }


    public HashMap<String, Survey> getSurveysMap() {
        if (this.surveysMap == null) {
            this.surveysMap = new HashMap<>();
        }
        return this.surveysMap;
    }

    /**
     * Returns the domain customization of the feature named "news", or null when the domain has no
     * such feature.
     */
    public String getNewsMode() {
        if (features.containsKey("news")) {
            Feature feature = features.get("news");
            return feature.getDomainCustomization();
        }
        return null;
    }

    public HashMap<String, Feature> getFeatures() {
        return features;
    }

    /**
     * Null is ignored, but an empty list clears both maps. With duplicate names or ids, the later
     * feature replaces the earlier one in that map.
     */
    public void setFeatures(ArrayList<Feature> features) {
        if (features != null) {
            this.features.clear();
            this.featuresByIdsMap = new HashMap<>();
            for (Feature feature : features) {
                this.features.put(feature.getName(), feature);
                this.featuresByIdsMap.put(feature.getId(), feature);
            }
            // In simple-chat mode the two chat ids are removed only from the by-id map. As a
            // result getFeatureByID returns null for them and getFilteredFeatures drops them,
            // while getFeatureByName still finds them.
            if (AppConfig.isSimpleChat) {
                featuresByIdsMap.remove("one_to_one_chat");
                featuresByIdsMap.remove("group_chats");
            }
        }
    }

    /**
     * Unlike the list overload, this one ignores an empty map and does not apply the simple-chat
     * removals. The given map's keys are kept as the name keys, and the id map is rebuilt from its
     * values.
     */
    public void setFeatures(HashMap<String, Feature> features) {
        if (features != null && !features.isEmpty()) {
            this.features.clear();
            this.features.putAll(features);
            this.featuresByIdsMap = getFeaturesByIdMap(features);
        }
    }

    public ArrayList<HomeCategory> getHomeCategories() {
        return this.categories;
    }

    public void setHomeCategories(ArrayList<HomeCategory> items) {
        if (items != null && !items.isEmpty()) {
            this.categories.clear();
            this.categories.addAll(items);
        }
    }

    public Feature getFeatureByID(String id) {
        if (null == featuresByIdsMap) {
            featuresByIdsMap = getFeaturesByIdMap(features);
        }
        return featuresByIdsMap.get(id);
    }

    public Feature getFeatureByName(String name) {
        return features.get(name);
    }

    public boolean isChatBased() {
        return isChatBased;
    }

    private HashMap<String, Feature> getFeaturesByIdMap(HashMap<String, Feature> features) {
        HashMap<String, Feature> map = new HashMap<>();
        for (Feature feature : features.values()) {
            map.put(feature.getId(), feature);
        }
        return map;
    }

    /**
     * When AppConfig.showOnlyEntitiesInMoreScreen is set, it returns only features whose family is
     * "entity" in any letter case. Otherwise it returns the enabled features that are not already
     * bottom tabs.
     */
    public List<Feature> getEntityFeatures() {
        if (AppConfig.showOnlyEntitiesInMoreScreen) {
            List<Feature> entityFeatures = new ArrayList<Feature>();
            for (Feature feature : features.values()) {
                if (feature.getFamily().equalsIgnoreCase("entity"))
                    entityFeatures.add(feature);
            }
            return entityFeatures;
        } else {
            return getFilteredFeatures(new ArrayList<>(features.values()));
        }
    }

    /**
     * Each feature is looked up again by id in the active domain, so features missing there, or
     * removed in simple-chat mode, are skipped. A feature is kept when it is not a bottom tab and
     * its name or its family is in FeaturesHandler's enabled set. The order follows the source
     * list, which comes from a HashMap and has no fixed order.
     */
    private ArrayList<Feature> getFilteredFeatures(ArrayList<Feature> features) {
        ArrayList<Feature> filteredFeatures = new ArrayList<>();
        HashSet<String> allowedFeatures = FeaturesHandler.get().getEnabledFeatures();
        for (int i = 0; i < features.size(); i++) {
            Feature feature = DomainManager.getActiveDomain().getFeatureByID(features.get(i).getId());
            if (feature != null
                    && !BottomTabsHandler.get().hasFeature(feature)) {
                if (allowedFeatures.contains(feature.getName()) || allowedFeatures.contains(feature.getFamily()))
                    filteredFeatures.add(feature);
            }
        }
        return filteredFeatures;
    }

    public void setHasGooglePay(boolean hasGooglePay) {
        this.hasGooglePay = hasGooglePay;
    }

    public boolean hasCardGateway() {
        return hasCardGateway;
    }

    /**
     * This setter writes the hasCardGateway flag that hasCardGateway() returns.
     */
    public void setHasPaymentGateway(boolean hasPaymentGateway) {
        this.hasCardGateway = hasPaymentGateway;
    }

    public boolean hasGooglePay() {
        return hasGooglePay;
    }

    public String getTimezone() {
        return timezone;
    }
}

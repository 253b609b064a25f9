/*
 * Describes one app feature from JSON: its names, colors, icon URLs, settings and a bitmask of
 * customization flags. Domain-level values are applied afterwards through setters and take
 * priority over the feature's own values. Icon lookups prefer the domain URLs, and customization
 * checks prefer the domain bitmask once it has been set. Features compare equal by id, and a
 * static helper fetches a display name from the active domain.
 */
package mobi.ixtevan.raylibrary.object;

import java.io.Serializable;

import mobi.ixtevan.raylibrary.Domain.DomainManager;

import org.json.JSONObject;

public class Feature implements Serializable {

    private static final long serialVersionUID = -3724212152595552164L;

    private String id;
    private String name;
    private String family;
    private String icon;
    private String svgIconFilledUrl;
    private String svgIconOutlinedUrl;
    private String botIcon;
    private String botMessageColor;
    private String botBackgroundColor;
    private String displayName;
    private String color;
    private String domainCustomization;
    private String domainSvgIconFilledUrl;
    private String domainSvgIconOutlinedUrl;
    /**
     * Starts as an empty FeatureSettings, so getSettings has a value even when the JSON has no
     * setting object.
     */
    private FeatureSettings settings = new FeatureSettings();
    /**
     * -1 means that no domain-level bitmask has been set; hasCustomizationWithDomainLevelPriority
     * uses it to choose which bitmask to test.
     */
    private int newDomainCustomization = -1;
    /**
     * Bitmask of FeatureCustomization flags, read from the customization key.
     */
    private int featureCustomizations;
    private String link;


    public Feature(JSONObject feature) {
        id = feature.optString("id");
        name = feature.optString("feature_name");
        family = feature.optString("family");
        icon = feature.optString("icon");
        svgIconFilledUrl = feature.optString("svg_icon_url");
        svgIconOutlinedUrl = feature.optString("svg_icon_outlined_url");
        botIcon = feature.optString("bot_icon");
        botMessageColor = feature.optString("bot_message_color");
        botBackgroundColor = feature.optString("bot_background_color");
        displayName = feature.optString("display_name");
        color = feature.optString("bg_color");
        JSONObject settings = feature.optJSONObject("setting");
        if (settings != null)
            this.settings = new FeatureSettings(feature.optJSONObject("setting"));
        featureCustomizations = feature.optInt("customization");
        link = feature.optString("link");
    }


    /**
     * Returns "" when there is no active domain, when the domain has no feature collection, or
     * when featureName is not found in it.
     */
    public static String getDisplayNameByName(String featureName) {
        Domain activeDomain = DomainManager.getActiveDomain();
        if (activeDomain != null && activeDomain.getFeatures() != null) {
            Feature feature = activeDomain.getFeatures().get(featureName);
            if (feature != null)
                return feature.getDisplayName();
        }
        return "";
    }


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDomainCustomization() {
        return domainCustomization;
    }

    public void setDomainCustomization(String domainCustomization) {
        this.domainCustomization = domainCustomization;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getColor() {
        return color;
    }

    public String getFamily() {
        return family;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Uses the domain URL unless it is null or empty; otherwise falls back to the feature's own
     * filled icon URL.
     */
    public String getSvgIconFilledWithDomainPriority() {
        return getDomainSvgIconFilledUrl() != null && !getDomainSvgIconFilledUrl().isEmpty() ? getDomainSvgIconFilledUrl() : getSvgIconFilledUrl();
    }

    /**
     * The fallback order is the domain outlined URL, then the feature outlined URL, then the
     * filled icon chosen by the same domain-first rule. For example, when only a feature filled
     * URL exists, that URL is returned.
     */
    public String getSvgIconOutlinedWithDomainPriority() {
        // if domain has outlined, return it
        if (getDomainSvgIconOutlinedUrl() != null && !getDomainSvgIconOutlinedUrl().isEmpty()) {
            return getDomainSvgIconOutlinedUrl();
        } else {
            // else if feature has outlined that is not null, return it
            if (getSvgIconOutlinedUrl() != null && !getSvgIconOutlinedUrl().isEmpty()) {
                return getSvgIconOutlinedUrl();
            } else {
                // else return the filled one with priority given to domain
                return getSvgIconFilledWithDomainPriority();
            }
        }
    }

    public String getSvgIconFilledUrl() {
        return svgIconFilledUrl;
    }

    public void setDomainSvgIconFilledUrl(String domainSvgIconFilledUrl) {
        this.domainSvgIconFilledUrl = domainSvgIconFilledUrl;
    }

    public void setDomainSvgIconOutlinedUrl(String domainSvgIconOutlinedUrl) {
        this.domainSvgIconOutlinedUrl = domainSvgIconOutlinedUrl;
    }

    private String getSvgIconOutlinedUrl() {
        return svgIconOutlinedUrl;
    }

    private String getDomainSvgIconFilledUrl() {
        return domainSvgIconFilledUrl;
    }

    private String getDomainSvgIconOutlinedUrl() {
        return domainSvgIconOutlinedUrl;
    }

    public FeatureSettings getSettings() {
        return settings;
    }

    public String getBotMessageColor() {
        return botMessageColor;
    }

    public String getBotBackgroundColor() {
        return botBackgroundColor;
    }

    public String getBotIcon() {
        return botIcon;
    }

    public int getNewDomainCustomization() {
        return newDomainCustomization;
    }

    public void setNewDomainCustomization(int newDomainCustomization) {
        this.newDomainCustomization = newDomainCustomization;
    }

    public int getFeatureCustomizations() {
        // A stored value of 0 or less is reported as STYLE_SMALL (1); hasCustomization still tests
        // the raw stored value.
        return featureCustomizations > 0 ? featureCustomizations : FeatureCustomization.STYLE_SMALL;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Feature) {
            // Only ids are compared, so two features with equal ids are equal even when their
            // other fields differ.
            return ((Feature) object).getId().equals(id);
        }
        return false;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + displayName.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + this.name.hashCode();
        return result;
    }

    public boolean hasDomainLevelCustomization(int customization) {
        // Tests the flag bits against the domain bitmask. For example, 6 (STYLE_LARGE |
        // WITH_BANNERS) tested with WITH_BANNERS (4) gives 6 & 4 = 4, so the result is true.
        return (newDomainCustomization & customization) != 0;
    }

    public boolean hasCustomization(int customization) {
        return (this.featureCustomizations & customization) != 0;
    }

    public boolean hasCustomizationWithDomainLevelPriority(int customization) {
        // Once a domain bitmask is set, it alone decides, even when the feature's own bitmask
        // differs. For example, a domain value of 1 and a feature value of 4 answer false for
        // WITH_BANNERS.
        if (this.newDomainCustomization != -1) {
            return hasCustomization(this.newDomainCustomization, customization);
        } else {
            // With no domain value set, the feature's own bitmask is tested, and a value of zero
            // answers false.
            return this.featureCustomizations != 0 && hasCustomization(customization);
        }
    }

    /**
     * Static form of the bit test for any bitmask; the domain-priority check above calls it with
     * the domain value.
     */
    public static boolean hasCustomization(int featureCustomizationsColumn, int customization) {
        return (featureCustomizationsColumn & customization) != 0;
    }
}

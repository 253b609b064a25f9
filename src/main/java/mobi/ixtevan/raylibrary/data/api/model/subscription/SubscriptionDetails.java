/*
 * Parses a full subscription record from a JSON object, the widest model here: it reads scalar
 * fields, converts two date strings to timestamps through StringDateConverter, builds lists of
 * consumptions, benefits and allowed payment method codes, and nests price, recurrence, subscriber
 * and category objects. Integer codes for state, tracking type and model type become enums through
 * their fromInt lookups, which fall back to NONE. The three lists are always created, while nested
 * objects are null when their key is absent.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionDetails extends RayBaseObject {
    private String modelName;
    private String modelTitle;
    private String subscriptionUserId;
    private SubscriptionUser subscriber;
    private ArrayList<SubscriptionConsumption> consumptions;
    private ArrayList<SubscriptionBenefit> benefits;
    private SubscriptionCategory category;
    private String bundleTitle;
    private String id;
    private String domainid;
    private long subscribedAt;
    private SubscriptionPrice price, nextPrice, lastBilledPrice;
    private SubscriptionState subscriptionState;
    private String referenceId;
    private long nextBillingDateTimestamp;
    private boolean invalidPaymentMethod;
    private SubscriptionRecurrence recurrence;
    private SubscriptionModel.ModelTrackingType trackingType;
    private boolean isAutoRenewable;
    private String groupId;
    private int subscriptionDisplayMode, limit;
    private SubscriptionModel.ModelType modelType;
    private ArrayList<Integer> allowedPaymentMethod;

    /**
     * Scalars and both dates are read before any array parsing, so a failure in an array never
     * leaves them unset.
     */
    public SubscriptionDetails(JSONObject subscriptionDetails) {
        consumptions = new ArrayList<>();
        benefits = new ArrayList<>();

        subscriptionUserId = subscriptionDetails.optString("subscriber_user_id");
        // Date strings are turned into long timestamps here, at parse time, so getters hand back
        // numbers rather than text.
        nextBillingDateTimestamp = StringDateConverter.dateToTimestampWithDefaultFormat(subscriptionDetails.optString("next_billing_date"));
        isAutoRenewable = subscriptionDetails.optBoolean("auto_renewal");
        modelName = subscriptionDetails.optString("model_name");
        referenceId = subscriptionDetails.optString("reference_id");
        invalidPaymentMethod = subscriptionDetails.optBoolean("invalid_payment_method");
        modelTitle = subscriptionDetails.optString("model_title");
        bundleTitle = subscriptionDetails.optString("bundle_title");
        id = subscriptionDetails.optString("id");
        domainid = subscriptionDetails.optString("domain_id");
        subscribedAt = StringDateConverter.dateToTimestampWithDefaultFormat(subscriptionDetails.optString("subscribed_at"));
        groupId = subscriptionDetails.optString("group_id");
        subscriptionDisplayMode = subscriptionDetails.optInt("subscription_display_mode");
        // optInt yields 0 when limit is absent or not numeric.
        limit = subscriptionDetails.optInt("limit");

        allowedPaymentMethod = new ArrayList<>();

        // A non-integer entry ends the loop; codes read before it stay in the list.
        try {
            if(subscriptionDetails.has("allowed_payment_methods")) {
                JSONArray allowedPaymentMethodsArray = subscriptionDetails.getJSONArray("allowed_payment_methods");
                for(int i = 0; i < allowedPaymentMethodsArray.length(); i++) allowedPaymentMethod.add(allowedPaymentMethodsArray.getInt(i));
            }
        } catch (JSONException ignored) {}
        // Unlike the allowed methods above, each element has its own try, so one non-object
        // element is skipped and the loop continues with the next.
        if(subscriptionDetails.has("consumption")) {
            JSONArray consumptionsArray = subscriptionDetails.optJSONArray("consumption");
            for(int i = 0; i < consumptionsArray.length(); i++)
                try {
                    consumptions.add(new SubscriptionConsumption(consumptionsArray.getJSONObject(i)));
                } catch (JSONException ignored) {}
        }
        // Same per-element handling as consumption: a bad entry is dropped and parsing goes on.
        if(subscriptionDetails.has("benefits")) {
            JSONArray benefitsArray = subscriptionDetails.optJSONArray("benefits");
            for(int i = 0; i < benefitsArray.length(); i++)
                try {
                    benefits.add(new SubscriptionBenefit(benefitsArray.getJSONObject(i)));
                } catch (JSONException ignored) {}
        }
        subscriptionDisplayMode = subscriptionDetails.optInt("subscription_display_mode");
        // Nested objects are built only when their key exists; otherwise they stay null, so
        // getPrice, getNextPrice, getRecurrence, getSubscriber, getCategory and getLastBilledPrice
        // may return null.
        price = subscriptionDetails.has("price") ? new SubscriptionPrice(subscriptionDetails.optJSONObject("price")) : null;
        // nextPrice is read from the next_bill key, not a key named after the field.
        nextPrice = subscriptionDetails.has("next_bill") ? new SubscriptionPrice(subscriptionDetails.optJSONObject("next_bill")) : null;
        recurrence = subscriptionDetails.has("recurrence") ? new SubscriptionRecurrence(subscriptionDetails.optJSONObject("recurrence")) : null;
        subscriber = subscriptionDetails.has("subscriber") ? new SubscriptionUser(subscriptionDetails.optJSONObject("subscriber")) : null;
        // The category may come in either shape that SubscriptionCategory accepts, flat or
        // wrapped.
        category = subscriptionDetails.has("category") ? new SubscriptionCategory(subscriptionDetails.optJSONObject("category")) : null;
        lastBilledPrice = subscriptionDetails.has("last_billed_price") ? new SubscriptionPrice(subscriptionDetails.optJSONObject("last_billed_price")) : null;
        // A missing or unknown state, e.g. 9, becomes NONE through fromInt, so these three enum
        // fields are never null.
        subscriptionState = SubscriptionState.fromInt(subscriptionDetails.optInt("state"));
        trackingType = SubscriptionModel.ModelTrackingType.fromInt(subscriptionDetails.optInt("tracking_type"));
        // The model type is read from model_type here, whereas SubscriptionModel reads it from
        // type.
        modelType = SubscriptionModel.ModelType.fromInt(subscriptionDetails.optInt("model_type"));
    }

    public String getSubscriptionUserId() {
        return subscriptionUserId;
    }

    public boolean isAutoRenewable() {
        return isAutoRenewable;
    }

    public long getNextBillingDateTimestamp() {
        return nextBillingDateTimestamp;
    }

    public String getModelName() {
        return modelName;
    }

    public SubscriptionPrice getPrice() {
        return price;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public boolean isInvalidPaymentMethod() {
        return invalidPaymentMethod;
    }

    public String getModelTitle() {
        return modelTitle;
    }

    public String getBundleTitle() {
        return bundleTitle;
    }

    public SubscriptionPrice getNextPrice() {
        return nextPrice;
    }

    public SubscriptionModel.ModelType getModelType() {
        return modelType;
    }

    public String getId() {
        return id;
    }

    public SubscriptionState getSubscriptionState() {
        return subscriptionState;
    }

    public ArrayList<SubscriptionConsumption> getConsumptions() {
        return consumptions;
    }

    public SubscriptionUser getSubscriber() {
        return subscriber;
    }

    public ArrayList<SubscriptionBenefit> getBenefits() {
        return benefits;
    }

    public SubscriptionCategory getCategory() {
        return category;
    }

    public String getDomainid() {
        return domainid;
    }

    public long getSubscribedAt() {
        return subscribedAt;
    }

    public SubscriptionRecurrence getRecurrence() {
        return recurrence;
    }

    public SubscriptionModel.ModelTrackingType getTrackingType() {
        return trackingType;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getSubscriptionDisplayMode() {
        return subscriptionDisplayMode;
    }

    /**
     * Returns 0 when there is no subscriber; otherwise the integer code of the subscriber's
     * payment method type.
     */
    public int getPaymentMethod() {
        return subscriber != null ? subscriber.getPaymentMethodType().getValue() : 0;
    }

    public int getLimit() { return limit; }

    /**
     * Raw integer codes as sent in allowed_payment_methods; empty when the key is missing.
     */
    public ArrayList<Integer> getAllowedPaymentMethod() {
        return allowedPaymentMethod;
    }

    public SubscriptionPrice getLastBilledPrice() {
        return lastBilledPrice;
    }

    /**
     * Subscription states as integer codes 0 to 4, decoded by fromInt in the constructor.
     */
    public enum SubscriptionState {
        NONE(0),
        POSTED(1),
        SUBSCRIBED(2),
        UNSUBSCRIBED(3),
        FAILED(4);

        private final int value;

        SubscriptionState(int value) {
            this.value = value;
        }

        /**
         * Linear search over the constants; any unmatched code, negative or above 4, returns NONE.
         */
        public static SubscriptionState fromInt(int value) {
            for (SubscriptionState item : values())
                if (item.getValue() == value) return item;
            return NONE;
        }

        public int getValue() {
            return this.value;
        }
    }
}

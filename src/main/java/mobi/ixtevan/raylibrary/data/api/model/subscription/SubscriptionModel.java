/*
 * Parses one subscription model, the kind a bundle lists: title, limit, a next billing timestamp,
 * benefits, allowed payment method codes, price and recurrence, then flags and enums. The nested
 * enums ModelTrackingType and ModelType decode integer codes and fall back to NONE;
 * SubscriptionDetails also uses them. Lists are created before parsing, while price and recurrence
 * stay null unless their keys are present and parse.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionModel extends RayBaseObject {
	private ArrayList<SubscriptionBenefit> benefits;
	private long nextBillingDateTimestamp;
	private String title;
	private int limit;
	private ModelType modelType;
	private SubscriptionPrice price;
	private SubscriptionRecurrence recurrence;
	private ModelTrackingType trackingType;
	private ArrayList<Integer> allowedPaymentMethod;
	private String upsellingTag;
	private boolean isProratable;
	private int version;
	private boolean isActive;
	private String termsAndConditions;
	private String name;

	public SubscriptionModel(JSONObject subscriptionModel) {
		this.nextBillingDateTimestamp = StringDateConverter.dateToTimestampWithDefaultFormat(subscriptionModel.optString("next_billing_date"));
		this.title = subscriptionModel.optString("title");
		this.limit = subscriptionModel.optInt("limit");
		this.allowedPaymentMethod = new ArrayList<>();
		// Both lists exist before the try, so a parse failure leaves them empty or partly filled,
		// never null.
		this.benefits = new ArrayList<>();

		// One try guards four steps in order; a JSONException in an earlier step skips every later
		// one, e.g. a bad benefit element leaves allowed methods empty and price and recurrence
		// null.
		try {
			if(subscriptionModel.has("benefits")) {
				JSONArray benefits = subscriptionModel.getJSONArray("benefits");
				for(int benefitIndex = 0; benefitIndex < benefits.length(); benefitIndex++)
					this.benefits.add(new SubscriptionBenefit(benefits.getJSONObject(benefitIndex)));
			}
			if(subscriptionModel.has("allowed_payment_methods")) {
				JSONArray allowedPaymentMethodsArray = subscriptionModel.getJSONArray("allowed_payment_methods");
				for(int i = 0; i < allowedPaymentMethodsArray.length(); i++) this.allowedPaymentMethod.add(allowedPaymentMethodsArray.getInt(i));
			}
			// getJSONObject throws when price is present but not an object, which also skips
			// recurrence.
			if(subscriptionModel.has("price")) this.price = new SubscriptionPrice(subscriptionModel.getJSONObject("price"));
			if(subscriptionModel.has("recurrence")) this.recurrence = new SubscriptionRecurrence(subscriptionModel.getJSONObject("recurrence"));
		} catch (JSONException ignored) {}
		// Read after the try, so tracking type, model type and the remaining scalars are set even
		// when the nested parsing failed.
		this.trackingType = ModelTrackingType.fromInt(subscriptionModel.optInt("tracking_type"));
		// The model type key here is type, not model_type as in SubscriptionDetails.
		this.modelType = ModelType.fromInt(subscriptionModel.optInt("type"));
		this.upsellingTag = subscriptionModel.optString("upselling_tag");
		this.isProratable = subscriptionModel.optBoolean("proratable");
		this.version = subscriptionModel.optInt("version");
		this.isActive = subscriptionModel.optBoolean("active");
		this.termsAndConditions = subscriptionModel.optString("terms_and_conditions");
		this.name = subscriptionModel.optString("name");
	}

	public long getNextBillingDateTimestamp() {
		return nextBillingDateTimestamp;
	}

	public ArrayList<SubscriptionBenefit> getBenefits() {
		return benefits;
	}

	public String getTitle() {
		return title;
	}

	public SubscriptionPrice getPrice() {
		return price;
	}

	public SubscriptionRecurrence getRecurrence() {
		return recurrence;
	}

	public ModelTrackingType getTrackingType() {
		return trackingType;
	}

	public String getUpsellingTag() {
		return upsellingTag;
	}

	public boolean isProratable() {
		return isProratable;
	}

	public int getVersion() {
		return version;
	}

	public boolean isActive() {
		return isActive;
	}

	public String getTermsAndConditions() {
		return termsAndConditions;
	}

	public String getName() {
		return name;
	}

	public ModelType getModelType() { return modelType; }

	public ArrayList<Integer> getAllowedPaymentMethod() { return allowedPaymentMethod; }

	public int getLimit() { return limit; }

	/**
	 * Tracking type codes 0 to 2; fromInt maps any other code, and the 0 that optInt returns for a
	 * missing key, to NONE.
	 */
	public enum ModelTrackingType {
		NONE(0),
		TIME(1),
		COUNT(2);

		private final int value;

		ModelTrackingType(int value) {
			this.value = value;
		}

		public static ModelTrackingType fromInt(int value) {
			for (ModelTrackingType item : values())
				if (item.getValue() == value) return item;
			return NONE;
		}

		public int getValue() {
			return this.value;
		}
	}

	/**
	 * Model type codes 0 to 3, decoded the same way; a missing type key yields NONE.
	 */
	public enum ModelType {
		NONE(0),
		INDIVIDUAL(1),
		SHARED(2),
		SLOT_BASED(3);

		private final int value;

		ModelType(int value) {
			this.value = value;
		}

		public static ModelType fromInt(int value) {
			for (ModelType item : values())
				if (item.getValue() == value) return item;
			return NONE;
		}

		public int getValue() {
			return this.value;
		}
	}
}

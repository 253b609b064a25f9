/*
 * Parses a subscribed user's names, contact details, image link and payment data from JSON. Names
 * can arrive under two key pairs, and the short "fname"/"lname" pair wins when present. The image
 * URL is the only field that can change after construction, and equals and hashCode use the user
 * id alone.
 */
package mobi.ixtevan.raylibrary.data.api.model.subscription;

import mobi.ixtevan.raylibrary.base.RayBaseObject;

import org.json.JSONObject;

public class SubscriptionUser extends RayBaseObject {
    private String firstName;
    private String lastName;
    private String email;
    private String userId;
    private String imageUrl;
    private SubscriptionPaymentMethod paymentMethod;
    private PaymentMethodType paymentMethodType;

    public enum PaymentMethodType {
        CASH(0),
        CARD(1);

        private final int value;

        PaymentMethodType(int value) {
            this.value = value;
        }

        /**
         * Codes other than 0 and 1 come back as CASH, and so does a missing key, since it reads as
         * 0.
         */
        public static PaymentMethodType fromInt(int title) {
            for (PaymentMethodType subscriptionGroupAdminType : PaymentMethodType.values()) {
                if (subscriptionGroupAdminType.getValue() == title) {
                    return subscriptionGroupAdminType;
                }
            }
            return CASH;
        }

        public int getValue() {
            return value;
        }
    }

    public SubscriptionUser(JSONObject jsonObject) {
        firstName = jsonObject.optString("first_name");
        lastName = jsonObject.optString("last_name");
        email = jsonObject.optString("email");
        userId = jsonObject.optString("user_id");
        imageUrl = jsonObject.optString("image_url");

        // The presence of "fname" alone switches both names, so lastName becomes the "lname"
        // value, or an empty string if that key is absent.
        if (jsonObject.has("fname")) {
            firstName = jsonObject.optString("fname");
            lastName = jsonObject.optString("lname");
        }

        // Stays null when the key is absent or null; callers of getPaymentMethod must check for null.
        paymentMethod = jsonObject.optJSONObject("payment_method") != null ? new SubscriptionPaymentMethod(jsonObject.optJSONObject("payment_method")) : null;
        // Read independently of paymentMethod, so a user can have the CARD type with no payment
        // method object.
        paymentMethodType = PaymentMethodType.fromInt(jsonObject.optInt("payment_method_type"));
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }

    public SubscriptionPaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        // Prefers "first last", e.g. "Ana" and "Ruiz" give "Ana Ruiz"; with only a first name it
        // returns that, and with firstName null it returns "-" even if lastName is set.
        return firstName != null && lastName != null ? firstName + " " + lastName : firstName != null ? firstName : "-";
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on userId, and hashCode matches it.
        if (obj instanceof SubscriptionUser) {
            SubscriptionUser user = (SubscriptionUser) obj;
            return userId.equals(user.getUserId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return userId != null ? userId.hashCode() : 0;
    }
}

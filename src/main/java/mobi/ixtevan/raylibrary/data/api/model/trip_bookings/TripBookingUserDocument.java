/*
 * Collects an identity document submitted for a booking: a base64 image, document type, number,
 * holder name, issuing country, and issue and expiry dates. Instances are immutable and come only
 * from the nested Builder, whose setters chain and may be called in any order; isValid then checks
 * that every part was supplied. The Type and Status enums translate between API strings and
 * constants, and TripBooking uses Status to read the document's review state.
 */
package mobi.ixtevan.raylibrary.data.api.model.trip_bookings;

public class TripBookingUserDocument {
    private final String strImageBase64;
    private final Type documentType;
    private final String documentNumber;
    private final String fullname;
    private final String issuingCountryCode;
    private final String strIssueDate;
    private final String strExpiryDate;

    public enum Type {
        DRIVERS_LICENSE("driver-license"),
        PASSPORT("passport"),
        TRAVEL_VISA("visa"),
        IDENTITY_CARD("identity-card"),
        NONE("");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Matches the API strings exactly, e.g. "visa" gives TRAVEL_VISA; null or unknown text
         * gives NONE.
         */
        public static Type fromString(String title) {
            for (Type type : Type.values()) {
                if (type.getValue().equals(title)) {
                    return type;
                }
            }
            return NONE;
        }

        public String getValue() {
            return value;
        }
    }

    public enum Status {
        NONE(""),
        PENDING_APPROVAL("pending-for-response"),
        APPROVED("approved"),
        REJECTED("rejected");

        private final String value;

        Status(String value) {
            this.value = value;
        }

        /**
         * "pending-for-response" gives PENDING_APPROVAL; null or unknown text gives NONE.
         */
        public static Status fromString(String title) {
            for (Status status : Status.values()) {
                if (status.getValue().equals(title)) {
                    return status;
                }
            }
            return NONE;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Takes the country code before the full name, unlike the field order, so callers must pass
     * arguments in this parameter order.
     */
    private TripBookingUserDocument(String strImageBase64, Type documentType, String documentNumber, String issuingCountryCode, String fullname, String strIssueDate, String strExpiryDate) {
        this.strImageBase64 = strImageBase64;
        this.documentType = documentType;
        this.documentNumber = documentNumber;
        this.fullname = fullname;
        this.issuingCountryCode = issuingCountryCode;
        this.strIssueDate = strIssueDate;
        this.strExpiryDate = strExpiryDate;
    }

    public String getStrImageBase64() {
        return strImageBase64;
    }

    public Type getDocumentType() {
        return documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getFullname() {
        return fullname;
    }

    public String getIssuingCountryCode() {
        return issuingCountryCode;
    }

    public String getStrIssueDate() {
        return strIssueDate;
    }

    public String getStrExpiryDate() {
        return strExpiryDate;
    }

    public boolean isValid() {
        // True only when all seven values are non-null and the type is a real kind, not NONE; a
        // document built with no setters is invalid.
        return strImageBase64 != null && documentType != null && documentType != Type.NONE && documentNumber != null && fullname != null && issuingCountryCode != null && strIssueDate != null && strExpiryDate != null;
    }

    /**
     * Unset builder fields stay null, and build does no checks, so validity is judged afterwards
     * with isValid.
     */
    public static class Builder {
        private String strImageBase64;
        private Type documentType;
        private String documentNumber;
        private String fullname;
        private String countryCode;
        private String strIssueDate;
        private String strExpiryDate;

        /**
         * Each setter returns this builder so calls can be chained, and a later call overwrites an
         * earlier value.
         */
        public Builder setStrImageBase64(String strImageBase64) {
            this.strImageBase64 = strImageBase64;
            return this;
        }

        public Builder setDocumentType(Type documentType) {
            this.documentType = documentType;
            return this;
        }

        public Builder setDocumentNumber(String documentNumber) {
            this.documentNumber = documentNumber;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setFullname(String fullname) {
            this.fullname = fullname;
            return this;
        }

        public Builder setStrIssueDate(String strIssueDate) {
            this.strIssueDate = strIssueDate;
            return this;
        }

        public Builder setStrExpiryDate(String strExpiryDate) {
            this.strExpiryDate = strExpiryDate;
            return this;
        }

        public TripBookingUserDocument build() {
            // countryCode goes in the fourth slot and fullname in the fifth to match the
            // constructor's parameter order.
            return new TripBookingUserDocument(strImageBase64, documentType, documentNumber, countryCode, fullname, strIssueDate, strExpiryDate);
        }
    }
}

/*
 * Keeps one check as an immutable value with no setters, compares it field by field and passes it
 * between screens as a Parcelable. Status stays the raw int code; nothing here turns it into text
 * or colour.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A check a lease payment was made with: its number, bank, amount, due date and collection state
 * (CheckStatus).
 */
public class Check implements Parcelable {

    private int id;
    private String checkNumber;
    private String bankName;
    private double amount;
    private String currency;
    private String dueOn;
    private int status;                 // CheckStatus

    public int getId() {
        return id;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDueOn() {
        return dueOn;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Equal only when all seven fields match; amount uses Double.compare, so 0.0 and -0.0 count as
     * different and NaN matches NaN, while two null strings count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Check)) return false;
        Check that = (Check) o;
        return id == that.id &&
                Double.compare(amount, that.amount) == 0 &&
                status == that.status &&
                Objects.equals(checkNumber, that.checkNumber) &&
                Objects.equals(bankName, that.bankName) &&
                Objects.equals(currency, that.currency) &&
                Objects.equals(dueOn, that.dueOn);
    }

    @Override
    public int hashCode() {
        // Only id, check number and status feed the hash; two checks that differ just in amount or
        // due date land in the same bucket and are then told apart by equals.
        return Objects.hash(id, checkNumber, status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven fields in declaration order, which the Parcel constructor repeats; strings
     * may be null, since writeString and readString carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(checkNumber);
        dest.writeString(bankName);
        dest.writeDouble(amount);
        dest.writeString(currency);
        dest.writeString(dueOn);
        dest.writeInt(status);
    }

    protected Check(Parcel in) {
        id = in.readInt();
        checkNumber = in.readString();
        bankName = in.readString();
        amount = in.readDouble();
        currency = in.readString();
        dueOn = in.readString();
        status = in.readInt();
    }

    public static final Parcelable.Creator<Check> CREATOR = new Parcelable.Creator<Check>() {
        @Override
        public Check createFromParcel(Parcel source) {
            return new Check(source);
        }

        @Override
        public Check[] newArray(int size) {
            return new Check[size];
        }
    };
}

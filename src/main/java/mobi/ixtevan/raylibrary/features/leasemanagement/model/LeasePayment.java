/*
 * Holds one payment record: ids, method and status codes, amount and currency as text, an optional
 * wire transfer id and an optional check. Beyond plain accessors it offers two derived views.
 * isPending compares the status code with LeasePaymentStatus.PENDING, and getPaymentMethodAsText
 * turns the method code into a localized label. Parcel support writes and reads the fields in one
 * fixed order, which the Parcel constructor and writeToParcel must keep in step.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import mobi.ixtevan.raylibrary.R;

public class LeasePayment implements Parcelable {
    private int id;
    private int domainId;
    /**
     * Code from LeasePaymentMethod, for example 2 for a check.
     */
    private int paymentMethod;
    private int invoiceId;
    private int checkId;
    /**
     * Code from LeasePaymentStatus; 1 means pending.
     */
    private int status;
    private String wireTransferId;
    private String currency;
    /**
     * Kept as text; no arithmetic is done on it in this class.
     */
    private String amount;
    private String receivedOn;
    /**
     * May be null; it is parceled with writeValue, which also carries a null.
     */
    private Check check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDomainId() {
        return domainId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int methodId) {
        this.paymentMethod = methodId;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWireTransferId() {
        return wireTransferId;
    }

    public void setWireTransferId(String wireTransferId) {
        this.wireTransferId = wireTransferId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReceivedOn() {
        return receivedOn;
    }

    public void setReceivedOn(String receivedOn) {
        this.receivedOn = receivedOn;
    }

    public Check getCheck() {
        return check;
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    /**
     * True only for status 1; success (2), failure (3) and any other code give false.
     */
    public boolean isPending() {
        return status == LeasePaymentStatus.PENDING;
    }

    /**
     * Maps the method code to a string resource through the given context. For example, 4 gives
     * the wire transfer label and 3 the credit note label. Any unlisted code, such as 0, falls
     * back to the unknown label.
     */
    public String getPaymentMethodAsText(Context context) {
        String methodStr;
        switch (paymentMethod) {
            case LeasePaymentMethod.CASH:
                methodStr = context.getString(R.string.cash);
                break;
            case LeasePaymentMethod.CHECK:
                methodStr = context.getString(R.string.check);
                break;
            case LeasePaymentMethod.WIRE_TRANSFER:
                methodStr = context.getString(R.string.wire_transfer);
                break;
            case LeasePaymentMethod.CREDIT_NOTE:
                methodStr = context.getString(R.string.credit_note);
                break;
            case LeasePaymentMethod.REFUND:
                methodStr = context.getString(R.string.refund);
                break;
            default:
                methodStr = context.getString(R.string.unknown);
                break;
        }

        return methodStr;
    }

    @Override
    public String toString() {
        return "LeasePayment{" +
                "id=" + id +
                ", domainId=" + domainId +
                ", paymentMethod=" + paymentMethod +
                ", invoiceId=" + invoiceId +
                ", checkId=" + checkId +
                ", status=" + status +
                ", wireTransferId='" + wireTransferId + '\'' +
                ", currency='" + currency + '\'' +
                ", amount='" + amount + '\'' +
                ", receivedOn='" + receivedOn + '\'' +
                ", check=" + check +
                '}';
    }

    /**
     * Equality compares every field, including the nested check through its own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LeasePayment)) return false;
        LeasePayment that = (LeasePayment) o;
        return id == that.id &&
                domainId == that.domainId &&
                paymentMethod == that.paymentMethod &&
                invoiceId == that.invoiceId &&
                checkId == that.checkId &&
                status == that.status &&
                Objects.equals(wireTransferId, that.wireTransferId) &&
                Objects.equals(currency, that.currency) &&
                Objects.equals(amount, that.amount) &&
                Objects.equals(receivedOn, that.receivedOn) &&
                Objects.equals(check, that.check);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: six ints, four strings, then
     * the check. Changing the order on one side only would put values into the wrong fields.
     */
    protected LeasePayment(Parcel in) {
        id = in.readInt();
        domainId = in.readInt();
        paymentMethod = in.readInt();
        invoiceId = in.readInt();
        checkId = in.readInt();
        status = in.readInt();
        wireTransferId = in.readString();
        currency = in.readString();
        amount = in.readString();
        receivedOn = in.readString();
        // Check's class loader is passed so that readValue can rebuild the nested object.
        check = (Check) in.readValue(Check.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild payments from a Parcel, singly or as arrays.
     */
    public static final Creator<LeasePayment> CREATOR = new Creator<LeasePayment>() {
        @Override
        public LeasePayment createFromParcel(Parcel in) {
            return new LeasePayment(in);
        }

        @Override
        public LeasePayment[] newArray(int size) {
            return new LeasePayment[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; the check goes last through writeValue to match the reading constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(domainId);
        dest.writeInt(paymentMethod);
        dest.writeInt(invoiceId);
        dest.writeInt(checkId);
        dest.writeInt(status);
        dest.writeString(wireTransferId);
        dest.writeString(currency);
        dest.writeString(amount);
        dest.writeString(receivedOn);
        dest.writeValue(check);
    }
}

/*
 * Parcelable invoice model for a lease, holding amounts, dates as strings, status and type codes,
 * and payment and attachment lists. The status checks and the two AsText methods turn the integer
 * codes into booleans or localized labels through a Context. writeToParcel and the Parcel
 * constructor form a matched pair that must write and read fields in the same order. A marker byte
 * goes ahead of each list so that null and empty lists survive the round trip, and CREATOR lets
 * Android rebuild instances from a Parcel.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;

public class Invoice implements Parcelable {


    /**
     * Field names double as the JSON keys when the converter stores invoice lists with Gson, so
     * renaming a field changes the stored format.
     */
    private int id;
    private int domainId;
    private int invoiceType;                //InvoiceType
    private int status;                     //InvoiceStatus
    private String description;
    private String currency;
    private double totalAmount;
    private double remainingAmount;
    /**
     * Dates are kept as the raw strings received, and nothing here parses or validates them.
     */
    private String issuedOn;
    private String dueOn;
    private String settledOn;
    private String canceledOn;
    private int leaseId;
    private List<LeasePayment> payments;
    private List<InvoiceDocument> attachments;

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

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(double remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public String getIssuedOn() {
        return issuedOn;
    }

    public void setIssuedOn(String issuedOn) {
        this.issuedOn = issuedOn;
    }

    public String getDueOn() {
        return dueOn;
    }

    public void setDueOn(String dueOn) {
        this.dueOn = dueOn;
    }

    public String getSettledOn() {
        return settledOn;
    }

    public void setSettledOn(String settledOn) {
        this.settledOn = settledOn;
    }

    public String getCanceledOn() {
        return canceledOn;
    }

    public void setCanceledOn(String canceledOn) {
        this.canceledOn = canceledOn;
    }

    public int getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(int leaseId) {
        this.leaseId = leaseId;
    }

    public List<LeasePayment> getPayments() {
        return payments;
    }

    public void setPayments(List<LeasePayment> payments) {
        this.payments = payments;
    }

    public List<InvoiceDocument> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<InvoiceDocument> attachments) {
        this.attachments = attachments;
    }

    /**
     * Each status check compares against one InvoiceStatus code, so a status outside those codes,
     * such as the default 0, makes all three checks return false.
     */
    public boolean isUnpaid(){

        return status == InvoiceStatus.UNPAID;
    }

    public boolean isPaid(){

        return status == InvoiceStatus.PAID;

    }

    public boolean isCanceled(){

        return status == InvoiceStatus.CANCELED;
    }

    /**
     * Unknown codes fall back to the outstanding label, so an invoice with status 0 reads the same
     * as an unpaid one even though isUnpaid returns false.
     */
    public String getStatusAsText(Context context) {

        switch (status) {
            case InvoiceStatus.UNPAID:
                return context.getString(R.string.outstanding);

            case InvoiceStatus.PAID:
                return context.getString(R.string.paid);

            case InvoiceStatus.CANCELED:
                return context.getString(R.string.canceled);

            default:
                return context.getString(R.string.outstanding);
        }
    }

    public String getInvoiceTypeAsText(Context context) {

        // The int code is mapped to an InvoiceType enum before the switch, and any constant
        // without a case yields an empty string rather than a label.
        InvoiceType invoiceType = InvoiceType.fromInt(this.invoiceType);
        switch (invoiceType) {

            case RENT:
                return context.getString(R.string.rent);

            case DOWN_PAYMENT:
                return context.getString(R.string.down_payment);

            case SECURITY_DEPOSIT:
                return context.getString(R.string.security_deposit);

            case BILL:
                return context.getString(R.string.bill);

            case MISC:
                return context.getString(R.string.misc);

            default:
                return "";
        }
    }

    @Override
    public String toString() {
        // Lists print through their elements' own toString, so the output grows with the number of
        // payments and attachments.
        return "Invoice{" +
                "id=" + id +
                ", domainId=" + domainId +
                ", invoiceType=" + invoiceType +
                ", status=" + status +
                ", description='" + description + '\'' +
                ", currency='" + currency + '\'' +
                ", totalAmount=" + totalAmount +
                ", remainingAmount=" + remainingAmount +
                ", issuedOn='" + issuedOn + '\'' +
                ", dueOn='" + dueOn + '\'' +
                ", settledOn='" + settledOn + '\'' +
                ", canceledOn='" + canceledOn + '\'' +
                ", leaseId=" + leaseId +
                ", payments=" + payments +
                ", attachments=" + attachments +
                '}';
    }

    /**
     * This reads fields in exactly the order writeToParcel wrote them; reordering either side
     * without the other shifts every later value.
     */
    protected Invoice(Parcel in) {
        id = in.readInt();
        domainId = in.readInt();
        invoiceType = in.readInt();
        status = in.readInt();
        description = in.readString();
        currency = in.readString();
        totalAmount = in.readDouble();
        remainingAmount = in.readDouble();
        issuedOn = in.readString();
        dueOn = in.readString();
        settledOn = in.readString();
        canceledOn = in.readString();
        leaseId = in.readInt();
        // A 0x01 marker means a list follows; any other byte leaves the field null, which keeps
        // null distinct from an empty list.
        if (in.readByte() == 0x01) {
            payments = new ArrayList<LeasePayment>();
            // readList needs the element class loader to rebuild LeasePayment objects from the
            // parcel.
            in.readList(payments, LeasePayment.class.getClassLoader());
        } else {
            payments = null;
        }
        if (in.readByte() == 0x01) {
            attachments = new ArrayList<InvoiceDocument>();
            in.readList(attachments, InvoiceDocument.class.getClassLoader());
        } else {
            attachments = null;
        }
    }

    @Override
    public int describeContents() {
        // This returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(domainId);
        dest.writeInt(invoiceType);
        dest.writeInt(status);
        dest.writeString(description);
        dest.writeString(currency);
        dest.writeDouble(totalAmount);
        dest.writeDouble(remainingAmount);
        dest.writeString(issuedOn);
        dest.writeString(dueOn);
        dest.writeString(settledOn);
        dest.writeString(canceledOn);
        dest.writeInt(leaseId);
        // The marker byte is written before the list so the reading constructor knows whether to
        // expect one.
        if (payments == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(payments);
        }
        if (attachments == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(attachments);
        }
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling, so it must stay
     * public, static and named as it is.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Invoice> CREATOR = new Parcelable.Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel in) {
            return new Invoice(in);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };
}

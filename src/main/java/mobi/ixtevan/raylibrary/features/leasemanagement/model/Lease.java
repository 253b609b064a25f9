/*
 * Carries one lease through the app. Callers read it through getters and a few helpers that turn
 * the raw status code and the API date strings into display text and colour. isSignable is stored
 * as an int and exposed as a boolean. membership decides which sections the signed-in user may
 * see. After construction, only the document list and the company name can be changed. The Parcel
 * constructor must read in exactly the order writeToParcel writes, nested objects included.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew;
import mobi.ixtevan.raylibrary.utils.StatusUtils;
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter;

/**
 * A lease as sent by v1/LeaseManagement/GetLeases and SignLease, and as stored in the Leases table
 * (LeaseDao_Impl): its terms, dates and status (LeaseStatus), the unit, the lessee, the documents
 * the lessee must upload, the attachments, the down payment and security deposit invoices, and
 * the signed-in user's membership in it. Value equality lets the DAO drop repeated emissions.
 */
public class Lease implements Parcelable {

    private int id;
    private int domainId;
    private int companyId;
    private String title;
    private String startTime;
    private String endTime;
    private int unitId;
    private int status;                 // LeaseStatus
    private String termsConditions;
    private int lesseeId;
    private int lesseeCanInvite;
    private int lesseeInviteLimit;
    private String signedOn;
    private String lesseeSignature;
    private int invoicesCount;
    private LeaseUnit unit;
    private Lessee lessee;
    private List<LeaseDocument> leaseDocuments;
    private List<Attachment> attachments;
    private InvoiceNew downPayment;
    private InvoiceNew securityDeposit;
    /**
     * Sent by the server as 0 or 1 ("is_signable").
     */
    private int isSignable;
    /**
     * The signed-in user's membership when they were invited to the lease; null for the lessee.
     */
    private LeaseMember membership;
    /**
     * Not a constructor parameter, so it stays null until setCompanyName is called; it still takes
     * part in equals and is written to the parcel.
     */
    private String companyName;

    /**
     * isSignable arrives as a boolean and is stored as 1 or 0. companyId comes last, out of field
     * order, so callers must watch argument positions. companyName is left unset.
     */
    public Lease(int id, int domainId, String title, String startTime, String endTime, int unitId,
                 int status, String termsConditions, int lesseeId, int lesseeCanInvite,
                 int lesseeInviteLimit, String signedOn, String lesseeSignature, int invoicesCount,
                 LeaseUnit unit, Lessee lessee, List<LeaseDocument> leaseDocuments,
                 List<Attachment> attachments, InvoiceNew downPayment, InvoiceNew securityDeposit,
                 boolean isSignable, LeaseMember membership, int companyId) {
        this.id = id;
        this.domainId = domainId;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.unitId = unitId;
        this.status = status;
        this.termsConditions = termsConditions;
        this.lesseeId = lesseeId;
        this.lesseeCanInvite = lesseeCanInvite;
        this.lesseeInviteLimit = lesseeInviteLimit;
        this.signedOn = signedOn;
        this.lesseeSignature = lesseeSignature;
        this.invoicesCount = invoicesCount;
        this.unit = unit;
        this.lessee = lessee;
        this.leaseDocuments = leaseDocuments;
        this.attachments = attachments;
        this.downPayment = downPayment;
        this.securityDeposit = securityDeposit;
        this.isSignable = isSignable ? 1 : 0;
        this.membership = membership;
        this.companyId = companyId;
    }

    public int getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getUnitId() {
        return unitId;
    }

    public int getStatus() {
        return status;
    }

    public String getTermsConditions() {
        return termsConditions;
    }

    public int getLesseeId() {
        return lesseeId;
    }

    public int getLesseeCanInvite() {
        return lesseeCanInvite;
    }

    public int getLesseeInviteLimit() {
        return lesseeInviteLimit;
    }

    public String getSignedOn() {
        return signedOn;
    }

    public String getLesseeSignature() {
        return lesseeSignature;
    }

    public int getInvoicesCount() {
        return invoicesCount;
    }

    public LeaseUnit getUnit() {
        return unit;
    }

    public Lessee getLessee() {
        return lessee;
    }

    public List<LeaseDocument> getLeaseDocuments() {
        return leaseDocuments;
    }

    /**
     * Replaces the list reference as given. leaseDocuments is in equals but not in hashCode, so a
     * lease already in a hash set can still be found after the change.
     */
    public void setLeaseDocuments(List<LeaseDocument> leaseDocuments) {
        this.leaseDocuments = leaseDocuments;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public InvoiceNew getDownPayment() {
        return downPayment;
    }

    public InvoiceNew getSecurityDeposit() {
        return securityDeposit;
    }

    /**
     * Only a stored 1 is true; 0 and any other value read as false.
     */
    public boolean isSignable() {
        return isSignable == 1;
    }

    public LeaseMember getMembership() {
        return membership;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Like setLeaseDocuments, this changes equality but not the hash.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isPending() {
        return status == LeaseStatus.PENDING;
    }

    /**
     * True only for ACTIVE; a lease scheduled for termination returns false here, although
     * getStatusText names it active.
     */
    public boolean isActive() {
        return status == LeaseStatus.ACTIVE;
    }

    /**
     * The lessee (no membership) and owner members see the lease's finances and lessee section;
     * regular members see only the unit, contract and terms.
     */
    public boolean canViewLeaseDetails() {
        return membership == null || membership.isOwner();
    }

    /**
     * The start date as shown to the user, e.g. "01 Mar, 2024"; empty when unknown.
     */
    public String getLeaseStartDate() {
        return StringDateConverter.changeFormat(startTime, StringDateConverter.API_DATE_FORMAT, StringDateConverter.DISPLAY_DATE_FORMAT_3);
    }

    /**
     * Same conversion as getLeaseStartDate, applied to endTime.
     */
    public String getLeaseEndDate() {
        return StringDateConverter.changeFormat(endTime, StringDateConverter.API_DATE_FORMAT, StringDateConverter.DISPLAY_DATE_FORMAT_3);
    }

    /**
     * Pending and active leases are named as such; a lease scheduled for termination is still
     * active; expired and terminated leases are inactive.
     */
    public String getStatusText(Context context) {
        // Any code outside the five named statuses falls through to default and reads as inactive.
        switch (status) {
            case LeaseStatus.PENDING:
                return context.getString(R.string.pending);
            case LeaseStatus.ACTIVE:
            case LeaseStatus.SCHEDULED_FOR_TERMINATION:
                return context.getString(R.string.active);
            case LeaseStatus.EXPIRED:
            case LeaseStatus.TERMINATED:
            default:
                return context.getString(R.string.inactive);
        }
    }

    /**
     * A colour resource id, following the same mapping as getStatusText.
     */
    public int getStatusColor() {
        // Unlike the text, SCHEDULED_FOR_TERMINATION gets the warning colour and EXPIRED gets its
        // own colour, so three texts map onto five colours; unknown codes get the canceled colour.
        switch (status) {
            case LeaseStatus.PENDING:
                return StatusUtils.getColor(StatusUtils.Color.PENDING);
            case LeaseStatus.ACTIVE:
                return StatusUtils.getColor(StatusUtils.Color.ACTIVE);
            case LeaseStatus.SCHEDULED_FOR_TERMINATION:
                return StatusUtils.getColor(StatusUtils.Color.WARNING);
            case LeaseStatus.EXPIRED:
                return StatusUtils.getColor(StatusUtils.Color.EXPIRED);
            case LeaseStatus.TERMINATED:
            default:
                return StatusUtils.getColor(StatusUtils.Color.CANCELED);
        }
    }

    /**
     * Compares all twenty-four fields. The nested unit, lessee, invoices and membership are
     * compared through their own equals, and the two lists element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Lease)) return false;
        Lease that = (Lease) o;
        return id == that.id &&
                domainId == that.domainId &&
                companyId == that.companyId &&
                unitId == that.unitId &&
                status == that.status &&
                lesseeId == that.lesseeId &&
                lesseeCanInvite == that.lesseeCanInvite &&
                lesseeInviteLimit == that.lesseeInviteLimit &&
                invoicesCount == that.invoicesCount &&
                isSignable == that.isSignable &&
                Objects.equals(title, that.title) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(endTime, that.endTime) &&
                Objects.equals(termsConditions, that.termsConditions) &&
                Objects.equals(signedOn, that.signedOn) &&
                Objects.equals(lesseeSignature, that.lesseeSignature) &&
                Objects.equals(unit, that.unit) &&
                Objects.equals(lessee, that.lessee) &&
                Objects.equals(leaseDocuments, that.leaseDocuments) &&
                Objects.equals(attachments, that.attachments) &&
                Objects.equals(downPayment, that.downPayment) &&
                Objects.equals(securityDeposit, that.securityDeposit) &&
                Objects.equals(membership, that.membership) &&
                Objects.equals(companyName, that.companyName);
    }

    @Override
    public int hashCode() {
        // Hashes only id, domain id, status and title. None of them has a setter, so an instance's
        // hash never changes, and equal leases hash alike because all four are in equals.
        return Objects.hash(id, domainId, status, title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nested objects go through writeParcelable, which also records their class or a null marker.
     * Lists go through writeTypedList, which writes a length of -1 for null. The Parcel
     * constructor relies on exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(domainId);
        dest.writeInt(companyId);
        dest.writeString(title);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(unitId);
        dest.writeInt(status);
        dest.writeString(termsConditions);
        dest.writeInt(lesseeId);
        dest.writeInt(lesseeCanInvite);
        dest.writeInt(lesseeInviteLimit);
        dest.writeString(signedOn);
        dest.writeString(lesseeSignature);
        dest.writeInt(invoicesCount);
        dest.writeParcelable(unit, flags);
        dest.writeParcelable(lessee, flags);
        dest.writeTypedList(leaseDocuments);
        dest.writeTypedList(attachments);
        dest.writeParcelable(downPayment, flags);
        dest.writeParcelable(securityDeposit, flags);
        dest.writeInt(isSignable);
        dest.writeParcelable(membership, flags);
        dest.writeString(companyName);
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected Lease(Parcel in) {
        // One class loader serves every readParcelable below. writeParcelable stored each nested
        // object's class name, and this loader finds that class and its CREATOR when reading back.
        ClassLoader loader = Lease.class.getClassLoader();
        id = in.readInt();
        domainId = in.readInt();
        companyId = in.readInt();
        title = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        unitId = in.readInt();
        status = in.readInt();
        termsConditions = in.readString();
        lesseeId = in.readInt();
        lesseeCanInvite = in.readInt();
        lesseeInviteLimit = in.readInt();
        signedOn = in.readString();
        lesseeSignature = in.readString();
        invoicesCount = in.readInt();
        // A nested object written as null comes back as null here.
        unit = in.readParcelable(loader);
        lessee = in.readParcelable(loader);
        // Lists are rebuilt through each element type's CREATOR directly, so they need no class
        // loader.
        leaseDocuments = in.createTypedArrayList(LeaseDocument.CREATOR);
        attachments = in.createTypedArrayList(Attachment.CREATOR);
        downPayment = in.readParcelable(loader);
        securityDeposit = in.readParcelable(loader);
        // Read back as the raw int rather than through the constructor's boolean, so a value other
        // than 0 or 1 survives the round trip.
        isSignable = in.readInt();
        membership = in.readParcelable(loader);
        companyName = in.readString();
    }

    public static final Parcelable.Creator<Lease> CREATOR = new Parcelable.Creator<Lease>() {
        @Override
        public Lease createFromParcel(Parcel source) {
            return new Lease(source);
        }

        @Override
        public Lease[] newArray(int size) {
            return new Lease[size];
        }
    };
}

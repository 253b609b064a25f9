/*
 * Parcelable model of a document attached to a lease, also usable as an attachment row in a list
 * view. Integer codes for required and status are turned into a boolean, a localized label and a
 * status color. Pending serves as the fallback for any unknown status. Equality compares every
 * field, and the Parcel constructor reads fields in the order writeToParcel writes them.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem;
import mobi.ixtevan.raylibrary.utils.StatusUtils;

public class LeaseDocument implements Parcelable, AttachmentRowItem {

    private int id;
    private int leaseId;
    /**
     * This is stored as an int, and only the value 1 counts as required in isRequired, so 0, 2 or
     * -1 all read as optional.
     */
    private int required;
    private String uploadObjectName;
    private String fileName;
    private String fileType;
    private String url;
    private int status;                 //LeaseDocumentStatus
    private int approvedBy;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(int leaseId) {
        this.leaseId = leaseId;
    }

    public int getRequired() {
        return required;
    }

    public boolean isRequired(){
        return required == 1;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public String getUploadObjectName() {
        return uploadObjectName;
    }

    public void setUploadObjectName(String uploadObjectName) {
        this.uploadObjectName = uploadObjectName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This is true only for the APPROVED code; pending, declined and unknown codes all return
     * false.
     */
    public boolean isApproved(){
        return status == LeaseDocumentStatus.APPROVED;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(int approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getStatusAsText(Context context){

        // PENDING shares the default branch, so an unset status of 0 also shows the
        // pending-approval label.
        switch (status){

            case LeaseDocumentStatus.APPROVED:
                return context.getString(R.string.approved);

            case LeaseDocumentStatus.DECLINED:
                return context.getString(R.string.declined);

            case LeaseDocumentStatus.PENDING:
            default:
                return context.getString(R.string.pending_approval);
        }
    }

    public int getStatusColor(){

        // This mirrors getStatusAsText: DECLINED maps to the DENIED color, and everything other
        // than APPROVED or DECLINED maps to PENDING.
        switch (status){

            case LeaseDocumentStatus.APPROVED:
                return StatusUtils.getColor(StatusUtils.Color.APPROVED);

            case LeaseDocumentStatus.DECLINED:
                return StatusUtils.getColor(StatusUtils.Color.DENIED);

            case LeaseDocumentStatus.PENDING:
            default:
                return StatusUtils.getColor(StatusUtils.Color.PENDING);
        }
    }

    @Override
    public String toString() {
        return "LeaseDocument{" +
                "id=" + id +
                ", leaseId=" + leaseId +
                ", required=" + required +
                ", uploadObjectName='" + uploadObjectName + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileType='" + fileType + '\'' +
                ", url='" + url + '\'' +
                ", status=" + status +
                ", approvedBy=" + approvedBy +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // All nine fields take part, and Objects.equals lets the string fields be null on either
        // side. A subclass instance can compare equal because the check uses instanceof rather
        // than getClass.
        if (this == o) return true;
        if (!(o instanceof LeaseDocument)) return false;
        LeaseDocument that = (LeaseDocument) o;
        return id == that.id &&
                leaseId == that.leaseId &&
                required == that.required &&
                status == that.status &&
                approvedBy == that.approvedBy &&
                Objects.equals(uploadObjectName, that.uploadObjectName) &&
                Objects.equals(fileName, that.fileName) &&
                Objects.equals(fileType, that.fileType) &&
                Objects.equals(url, that.url);
    }

    /**
     * Field order must match writeToParcel one for one. All fields are ints or strings, so no null
     * markers are needed, because readString returns null for a written null.
     */
    protected LeaseDocument(Parcel in) {
        id = in.readInt();
        leaseId = in.readInt();
        required = in.readInt();
        uploadObjectName = in.readString();
        fileName = in.readString();
        fileType = in.readString();
        url = in.readString();
        status = in.readInt();
        approvedBy = in.readInt();
    }

    /**
     * This always returns null, since lease documents carry no rejection reason for the attachment
     * row to show.
     */
    @Override
    public String getRejectionReason() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(leaseId);
        dest.writeInt(required);
        dest.writeString(uploadObjectName);
        dest.writeString(fileName);
        dest.writeString(fileType);
        dest.writeString(url);
        dest.writeInt(status);
        dest.writeInt(approvedBy);
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public and
     * static.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LeaseDocument> CREATOR = new Parcelable.Creator<LeaseDocument>() {
        @Override
        public LeaseDocument createFromParcel(Parcel in) {
            return new LeaseDocument(in);
        }

        @Override
        public LeaseDocument[] newArray(int size) {
            return new LeaseDocument[size];
        }
    };
}

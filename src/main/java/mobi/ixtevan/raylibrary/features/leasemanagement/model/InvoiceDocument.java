/*
 * Keeps one uploaded proof of payment and shows it in the attachments view through the
 * AttachmentRowItem methods, which are the overridden getters and setFileType. Gson maps the
 * server JSON onto the fields, with the file_size key going to fileSizeStr through its annotation.
 * The Parcel constructor and CREATOR rebuild the object when it is passed between screens. After
 * that, the file type is the only value that can be changed.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentRowItem;

/**
 * A proof of payment uploaded for an invoice (v1/LeaseManagement/AddProofOfPayment and
 * v1/Invoices/AddProofOfPayment), shown as an attachment row. Status holds an AttachmentStatus
 * code; a rejected proof carries the reason.
 */
public class InvoiceDocument implements Parcelable, AttachmentRowItem {

    private int id;
    private int invoiceId;
    private String url;
    private String fileName;
    private String fileType;
    /**
     * The size as the server formats it, e.g. "120 KB".
     */
    @SerializedName("file_size")
    private String fileSizeStr;
    private int status;
    private String rejectionReason;

    @Override
    public int getId() {
        return id;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public String getFileType() {
        return fileType;
    }

    /**
     * The only setter. It changes what equals compares but not the hash, so an instance already in
     * a hash set can still be found after its type is set.
     */
    @Override
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileSizeStr() {
        return fileSizeStr;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getRejectionReason() {
        return rejectionReason;
    }

    /**
     * Compares all eight fields; status is the raw AttachmentStatus code, so a change of status or
     * rejection reason alone makes two copies unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InvoiceDocument)) return false;
        InvoiceDocument that = (InvoiceDocument) o;
        return id == that.id &&
                invoiceId == that.invoiceId &&
                status == that.status &&
                Objects.equals(url, that.url) &&
                Objects.equals(fileName, that.fileName) &&
                Objects.equals(fileType, that.fileType) &&
                Objects.equals(fileSizeStr, that.fileSizeStr) &&
                Objects.equals(rejectionReason, that.rejectionReason);
    }

    @Override
    public int hashCode() {
        // Id, invoice id and status form the hash, and all three are among the equality fields, so
        // equal documents always hash alike.
        return Objects.hash(id, invoiceId, status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor read for read: two ints, four strings, the
     * status int, then the rejection reason.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(invoiceId);
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(fileType);
        dest.writeString(fileSizeStr);
        dest.writeInt(status);
        dest.writeString(rejectionReason);
    }

    protected InvoiceDocument(Parcel in) {
        id = in.readInt();
        invoiceId = in.readInt();
        url = in.readString();
        fileName = in.readString();
        fileType = in.readString();
        fileSizeStr = in.readString();
        status = in.readInt();
        rejectionReason = in.readString();
    }

    public static final Parcelable.Creator<InvoiceDocument> CREATOR = new Parcelable.Creator<InvoiceDocument>() {
        @Override
        public InvoiceDocument createFromParcel(Parcel source) {
            return new InvoiceDocument(source);
        }

        @Override
        public InvoiceDocument[] newArray(int size) {
            return new InvoiceDocument[size];
        }
    };
}

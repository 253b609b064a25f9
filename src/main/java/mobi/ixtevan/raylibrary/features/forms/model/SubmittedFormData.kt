/*
 * Holds one submitted form as a Parcelable record, with its comments, invoices, user profiles,
 * permissions and assignees, plus a few read-only helpers. Parcelling is a fixed positional
 * protocol: writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same
 * order. Lists go out as a size followed by their elements, and nullable values as a 0/1 presence
 * flag followed by the value. The permission helpers consult only the first entry of
 * submissionPermissions, and getTaskTimeFrmt formats taskTime through StringDateConverter.
 */
package mobi.ixtevan.raylibrary.features.forms.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import mobi.ixtevan.raylibrary.dynamic.model.InnerForm
import mobi.ixtevan.raylibrary.features.invoices.model.InvoiceNew
import mobi.ixtevan.raylibrary.features.my_profile.model.UserProfile
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor field, including
 * the mutable case and status.
 */
data class SubmittedFormData(
    val id: Int,
    val archiveDate: Int,
    val canEdit: Int,
    val canReOpen: Int,
    val cancelDate: Int,
    val cancellationReason: String,
    var case: Int,
    val formConfId: Int?,
    val comment: List<Comment>,
    val confirmDate: Int,
    val domainId: Int,
    val form: InnerForm,
    val behalfUserProfile: UserProfile?,
    val globalComment: List<Comment>,
    val internalComment: List<Comment>,
    val paidInvoices: List<InvoiceNew>,
    val outstandingInvoices: List<InvoiceNew>,
    val rating: Int,
    val receiverAs: Int,
    var status: String,
    val taskDetails: String,
    val taskTime: Long,
    val taskTitle: String,
    val type: Int,
    val userAddress: String,
    val userId: Int,
    val userPhone: String,
    val userProfile: UserProfile,
    val uuid: UUID?,
    val submissionPermissions: List<SubmissionPermission>?,
    val userAssignmentToSubmission: List<SubmitUser>?
) : Parcelable {


    /**
     * The property is an Int flag, so only the exact value 1 counts as editable; 0, 2 or a
     * negative value all return false.
     */
    fun canEdit() = canEdit == 1

    /**
     * Returns false for both a null and an empty list; otherwise only index 0 decides, and any
     * later permission entries are ignored.
     */
    fun hasUpdateStatusPrivileges(): Boolean {
        if (submissionPermissions.isNullOrEmpty())
            return false
        else
            return submissionPermissions[0].canUpdateStatus()
    }

    /**
     * Uses the same first-entry-only rule as hasUpdateStatusPrivileges, so a list whose first
     * entry lacks the right gives false even if a later entry has it.
     */
    fun hasExternalCommentPrivileges(): Boolean {
        if (submissionPermissions.isNullOrEmpty())
            return false
        else
            return submissionPermissions[0].canAddExternalComment()
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmittedFormData> = object :
            Parcelable.Creator<SubmittedFormData> {
            // Reads must mirror writeToParcel one for one, because a single extra or missing read
            // shifts every later value. Each non-null String is read with !!, so a string
            // parcelled as null throws here.
            override fun createFromParcel(parcel: Parcel): SubmittedFormData {
                val id = parcel.readInt()
                val archiveDate = parcel.readInt()
                val canEdit = parcel.readInt()
                // This is the int written from canReOpen, and it goes back into that same
                // constructor slot.
                val canRepeat = parcel.readInt()
                val cancelDate = parcel.readInt()
                val cancellationReason = parcel.readString()!!
                val caseId = parcel.readInt()
                // A 0 flag means null and no value follows. Any other flag reads the next int, so
                // a parcel holding 1, 42 yields formConfId 42.
                val formConfId = if(parcel.readInt() == 0)
                    null else {
                    parcel.readInt()
                }
                val commentListSize = parcel.readInt()
                // List(n) calls the creator n times in stream order, and a size of 0 reads nothing
                // and gives an empty list.
                val comments = List(commentListSize) {
                    Comment.CREATOR.createFromParcel(parcel)
                }
                val confirmDate = parcel.readInt()
                val domainId = parcel.readInt()
                val innerForm = InnerForm.CREATOR.createFromParcel(parcel)

                // A 0 flag means no behalf profile was written, so no UserProfile bytes are
                // consumed.
                val behalf = if(parcel.readInt() == 0) null else UserProfile.CREATOR.createFromParcel(parcel)

                val globalCommentSize = parcel.readInt()
                val globalComments = List(globalCommentSize) {
                    Comment.CREATOR.createFromParcel(parcel)
                }

                val internalCommentSize = parcel.readInt()
                val internalComments = List(internalCommentSize) {
                    Comment.CREATOR.createFromParcel(parcel)
                }

                val paidInvoiceSize = parcel.readInt()
                val paidInvoices = List(paidInvoiceSize) {
                    InvoiceNew.CREATOR.createFromParcel(parcel)
                }

                val outstandingInvoice = parcel.readInt()
                val outstandingInvoices = List(outstandingInvoice) {
                    InvoiceNew.CREATOR.createFromParcel(parcel)
                }

                val rating = parcel.readInt()
                val recieverAs = parcel.readInt()
                val status = parcel.readString()!!
                val taskDetails = parcel.readString()!!
                val taskTime = parcel.readLong()
                val taskTitle = parcel.readString()!!
                val type = parcel.readInt()
                val userAddress = parcel.readString()!!
                val userId = parcel.readInt()
                val userPhone = parcel.readString()!!
                val userProfile = UserProfile.CREATOR.createFromParcel(parcel)
                // readSerializable gives back null when null was written, which is why the cast
                // targets UUID?.
                val uuid = parcel.readSerializable() as UUID?

                val submissionPermissions = if(parcel.readInt() == 0)
                    null else {
                    val size = parcel.readInt()
                    List(size) {
                        SubmissionPermission.CREATOR.createFromParcel(parcel)
                    }
                }

                // Nullable lists carry both a presence flag and a size, so null and an empty list
                // stay distinct after a round trip.
                val userAssignmentToSubmission = if(parcel.readInt() == 0)
                    null else {
                    val size = parcel.readInt()
                    List(size) {
                        SubmitUser.CREATOR.createFromParcel(parcel)
                    }
                }

                return SubmittedFormData(
                    id,
                    archiveDate,
                    canEdit,
                    canRepeat,
                    cancelDate,
                    cancellationReason,
                    caseId,
                    formConfId,
                    comments,
                    confirmDate,
                    domainId,
                    innerForm,
                    behalf,
                    globalComments,
                    internalComments,
                    paidInvoices,
                    outstandingInvoices,
                    rating,
                    recieverAs,
                    status,
                    taskDetails,
                    taskTime,
                    taskTitle,
                    type,
                    userAddress,
                    userId,
                    userPhone,
                    userProfile,
                    uuid,
                    submissionPermissions,
                    userAssignmentToSubmission
                )
            }

            // Framework callers fill the returned array, so it starts out all null.
            override fun newArray(size: Int): Array<SubmittedFormData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * taskTime is passed to the converter as seconds, and a null result from the converter becomes
     * an empty string.
     */
    fun getTaskTimeFrmt(): String{
        return StringDateConverter.getDateFromSeconds(taskTime, StringDateConverter.API_DATE_FORMAT_NO_SECONDS) ?: ""
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order defines the format that createFromParcel reads, so reordering, adding or
     * removing a field here needs the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(archiveDate)
        out.writeInt(canEdit)
        out.writeInt(canReOpen)
        out.writeInt(cancelDate)
        out.writeString(cancellationReason)
        out.writeInt(case)
        // The presence flag is needed because a parcel int has no null. Without it, the reader
        // could not tell a missing id from a real one.
        if(formConfId == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(formConfId)
        }

        // The size is written before the elements so the reader knows how many Comment records to
        // consume.
        out.writeInt(comment.size)
        comment.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(confirmDate)
        out.writeInt(domainId)
        // The nested objects write their own fields inline into the same parcel, so their formats
        // are part of this one.
        form.writeToParcel(out, flags)

        if(behalfUserProfile == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            behalfUserProfile.writeToParcel(out, flags)
        }

        out.writeInt(globalComment.size)
        globalComment.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(internalComment.size)
        internalComment.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(paidInvoices.size)
        paidInvoices.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(outstandingInvoices.size)
        outstandingInvoices.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(rating)
        out.writeInt(receiverAs)
        out.writeString(status)
        out.writeString(taskDetails)
        out.writeLong(taskTime)
        out.writeString(taskTitle)
        out.writeInt(type)
        out.writeString(userAddress)
        out.writeInt(userId)
        out.writeString(userPhone)
        userProfile.writeToParcel(out, flags)

        // writeSerializable accepts null, and that null is what readSerializable later returns.
        out.writeSerializable(uuid)

        // The flag and the size are written only in this order, matching the reader's flag check
        // followed by its size read.
        if(submissionPermissions == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(submissionPermissions.size)
            submissionPermissions.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if(userAssignmentToSubmission == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(userAssignmentToSubmission.size)
            userAssignmentToSubmission.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

}

/*
 * Carries one invoice, with its amounts, dates, related lists, addresses and optional lease, and
 * moves it through an Android Parcel with hand-written code. writeToParcel writes the fields in
 * one fixed order, and CREATOR.createFromParcel reads them back in that same order. Each nullable
 * value is preceded by an int flag: 0 means null, 1 means present. Lists also write their size,
 * and each element then writes itself. The small helpers turn the 0/1 int fields into booleans,
 * and invoiceStatus maps the raw status through InvoiceStatus.fromInt.
 */
package mobi.ixtevan.raylibrary.features.invoices.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseKt

/**
 * isRejected and paymentProofs are var, so they can change after construction, and the data-class
 * equals and hashCode follow their current values.
 */
data class InvoiceNew(
    val id: Int,
    val userId: Int?,
    val sourceId: Int?,
    val source: Int,
    val status: Int, // InvoiceStatus
    val invoiceType: Int,
    val requiresUserApproval: Int,
    val isApproved: Int,
    var isRejected: Int,

    val description: String?,
    val remainingAmount: Double,
    val totalAmount: Double,
    val grossAmount: Double,
    val discountPercentage: Double,
    val discountAmount: Double,
    val netAmount: Double,
    val vatPercentage: Double,
    val vatAmount: Double,
    val currency: String,

    val issuedOn: String,
    val settledOn: String,
    val canceledOn: String,
    val dueOn: String,

    val lineItems: List<LineItem>?,
    val payments: List<InvoicePayment>?,
    var paymentProofs: List<PaymentProof>?,

    // Address
    val issuingEntityBillingAddress: BillingAddress,
    val userBillingAddress: BillingAddress?,

    val submission: List<InvoiceSubmissionItem>?,
    val lease: LeaseKt?
) : Parcelable {
    /**
     * Only the exact value 1 counts as true, so 2 or -1 give false. The two flag helpers below
     * follow the same rule.
     */
    fun needsApproval(): Boolean = requiresUserApproval == 1

    fun isApprovedFlag(): Boolean = isApproved == 1

    fun isRejectedFlag(): Boolean = isRejected == 1

    /**
     * Computed again on every access from the stored int and never written to the parcel. Only
     * status itself is parceled.
     */
    val invoiceStatus: InvoiceStatus get() = InvoiceStatus.fromInt(status)

    /**
     * A return of 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every write here must match a read at the same position in createFromParcel. A field
        // added, removed or moved on one side only shifts every later read.
        dest.writeInt(id)
        // nullable ints are written as a presence flag followed by the value
        if (userId == null) dest.writeInt(0) else {
            // Flag 1, then the value. A null userId writes only the single 0.
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        if (sourceId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(sourceId)
        }
        dest.writeInt(source)
        dest.writeInt(status)
        dest.writeInt(invoiceType)
        dest.writeInt(requiresUserApproval)
        dest.writeInt(isApproved)
        dest.writeInt(isRejected)

        // description may be null, since writeString accepts null. currency and the date strings
        // are non-null types, yet they are read back with readString.
        dest.writeString(description)
        dest.writeDouble(remainingAmount)
        dest.writeDouble(totalAmount)
        dest.writeDouble(grossAmount)
        dest.writeDouble(discountPercentage)
        dest.writeDouble(discountAmount)
        dest.writeDouble(netAmount)
        dest.writeDouble(vatPercentage)
        dest.writeDouble(vatAmount)
        dest.writeString(currency)

        dest.writeString(issuedOn)
        dest.writeString(settledOn)
        dest.writeString(canceledOn)
        dest.writeString(dueOn)

        // line items (nullable)
        if (lineItems == null) dest.writeInt(0) else {
            // Two line items write 1, 2, then both items. An empty list writes 1, 0 and reads back
            // as an empty list, not as null.
            dest.writeInt(1)
            dest.writeInt(lineItems.size)
            lineItems.forEach { it.writeToParcel(dest, flags) }
        }

        // payments (nullable)
        if (payments == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(payments.size)
            payments.forEach { it.writeToParcel(dest, flags) }
        }

        // payment proofs (nullable)
        if (paymentProofs == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // paymentProofs is a var, so Kotlin does not smart-cast it after the null check, hence
            // the !! here.
            dest.writeInt(paymentProofs!!.size)
            paymentProofs!!.forEach { it.writeToParcel(dest, flags) }
        }

        // issuing billing address (required)
        issuingEntityBillingAddress.writeToParcel(dest, flags)

        // user billing address (nullable)
        if (userBillingAddress == null) dest.writeInt(0) else {
            // A single object has no size entry: only the flag, then the address's own fields.
            dest.writeInt(1)
            userBillingAddress.writeToParcel(dest, flags)
        }

        // submission (nullable)
        if (submission == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(submission.size)
            submission.forEach { it.writeToParcel(dest, flags) }
        }

        // lease (nullable)
        if (lease == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // LeaseKt writes its own fields, which LeaseKt.CREATOR must read in the same order.
            lease.writeToParcel(dest, flags)
        }
    }

    /**
     * Because the companion is named CREATOR, the class gets the static CREATOR field that
     * Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<InvoiceNew> {
        override fun createFromParcel(parcel: Parcel): InvoiceNew {
            val id = parcel.readInt()
            // The flag is read first, and the value only when the flag is non-zero. For the bytes
            // 1, 42 this gives 42, and for the single 0 it gives null.
            val userId = if (parcel.readInt() == 0) null else parcel.readInt()
            val sourceId = if (parcel.readInt() == 0) null else parcel.readInt()
            val source = parcel.readInt()
            val status = parcel.readInt()
            val invoiceType = parcel.readInt()
            val requiresUserApproval = parcel.readInt()
            val isApproved = parcel.readInt()
            val isRejected = parcel.readInt()

            // The one string that stays nullable. The other strings are forced non-null when the
            // object is built below.
            val description = parcel.readString()
            val remainingAmount = parcel.readDouble()
            val totalAmount = parcel.readDouble()
            val grossAmount = parcel.readDouble()
            val discountPercentage = parcel.readDouble()
            val discountAmount = parcel.readDouble()
            val netAmount = parcel.readDouble()
            val vatPercentage = parcel.readDouble()
            val vatAmount = parcel.readDouble()
            val currency = parcel.readString()

            val issuedOn = parcel.readString()
            val settledOn = parcel.readString()
            val canceledOn = parcel.readString()
            val dueOn = parcel.readString()

            val lineItems: List<LineItem>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // MutableList(size) calls the creator size times in index order, and each call
                // consumes the next element from the parcel. A size of 0 yields an empty list.
                MutableList(size) { LineItem.CREATOR.createFromParcel(parcel) }
            }

            val payments: List<InvoicePayment>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // parcelableCreator<T>() fetches the creator of InvoicePayment through
                // kotlinx.parcelize. It reads from the same parcel position as the explicit
                // CREATOR calls do.
                MutableList(size) { parcelableCreator<InvoicePayment>().createFromParcel(parcel) }
            }

            val paymentProofs: List<PaymentProof>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                MutableList(size) { parcelableCreator<PaymentProof>().createFromParcel(parcel) }
            }

            // No flag is read here, matching the unconditional write of
            // issuingEntityBillingAddress.
            val issuingBillingAddress = parcelableCreator<BillingAddress>().createFromParcel(parcel)
            val userBillingAddress = if (parcel.readInt() == 0) null else {
                parcelableCreator<BillingAddress>().createFromParcel(parcel)
            }

            val submission: List<InvoiceSubmissionItem>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                MutableList(size) { InvoiceSubmissionItem.CREATOR.createFromParcel(parcel) }
            }

            val lease: LeaseKt? = if (parcel.readInt() == 0) null else {
                LeaseKt.CREATOR.createFromParcel(parcel)
            }

            // The !! checks throw a NullPointerException if readString returned null for currency
            // or any date.
            return InvoiceNew(
                id = id,
                userId = userId,
                sourceId = sourceId,
                source = source,
                status = status,
                invoiceType = invoiceType,
                requiresUserApproval = requiresUserApproval,
                isApproved = isApproved,
                isRejected = isRejected,
                description = description,
                remainingAmount = remainingAmount,
                totalAmount = totalAmount,
                grossAmount = grossAmount,
                discountPercentage = discountPercentage,
                discountAmount = discountAmount,
                netAmount = netAmount,
                vatPercentage = vatPercentage,
                vatAmount = vatAmount,
                currency = currency!!,
                issuedOn = issuedOn!!,
                settledOn = settledOn!!,
                canceledOn = canceledOn!!,
                dueOn = dueOn!!,
                lineItems = lineItems,
                payments = payments,
                paymentProofs = paymentProofs,
                issuingEntityBillingAddress = issuingBillingAddress!!,
                userBillingAddress = userBillingAddress,
                submission = submission,
                lease = lease
            )
        }

        /**
         * Returns an array of the requested length with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<InvoiceNew?> = arrayOfNulls(size)
    }
}

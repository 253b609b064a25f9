/*
 * Integer codes for a lease payment's outcome, checked by LeasePayment.isPending.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

public class LeasePaymentStatus {
    public static final int PENDING = 1;
    public static final int SUCCESS = 2;
    public static final int FAILED = 3;

    private LeasePaymentStatus() {}
}

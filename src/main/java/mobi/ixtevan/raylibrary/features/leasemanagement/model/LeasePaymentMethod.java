/*
 * Integer codes for how a lease payment was made; wire transfer is 4 and credit note 3.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

public class LeasePaymentMethod {
    public static final int CASH = 1;
    public static final int CHECK = 2;
    public static final int WIRE_TRANSFER = 4;
    public static final int CREDIT_NOTE = 3;
    public static final int REFUND = 5;

    private LeasePaymentMethod() {}
}

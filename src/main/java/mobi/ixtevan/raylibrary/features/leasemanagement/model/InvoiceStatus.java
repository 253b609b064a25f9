/*
 * Integer codes for an invoice's payment state; the private constructor blocks instances.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

public class InvoiceStatus {

    public static final int UNPAID = 1;
    public static final int PAID = 2;
    public static final int CANCELED = 3;

    private InvoiceStatus() {}
}

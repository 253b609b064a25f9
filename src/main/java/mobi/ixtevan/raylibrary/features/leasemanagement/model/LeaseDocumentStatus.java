/*
 * Integer codes for a lease document's review state; the private constructor prevents instances.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

public class LeaseDocumentStatus {

    public static final int PENDING = 1;
    public static final int APPROVED = 2;
    public static final int DECLINED = 3;

    private LeaseDocumentStatus() {}
}

/*
 * Integer codes for a check's collection state; the private constructor prevents instances.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

public class CheckStatus {

    public static final int SCHEDULED_FOR_COLLECTION = 1;
    public static final int PROCESSING = 2;
    public static final int COLLECTED = 3;
    public static final int FAILED = 4;

    private CheckStatus() { }
}

/*
 * Integer codes for a lease's state; the defined values run from 2 to 6.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

public class LeaseStatus {
    public static final int PENDING = 2;
    public static final int ACTIVE = 3;
    public static final int EXPIRED = 4;
    public static final int SCHEDULED_FOR_TERMINATION = 5;
    public static final int TERMINATED = 6;

    private LeaseStatus() {}
}

/*
 * Integer codes for the two marketplace unit kinds.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

public class MarketPlaceUnitType {
    public final static int RESIDENTIAL = 1;
    public final static int COMMERCIAL = 2;

    private MarketPlaceUnitType() {}
}

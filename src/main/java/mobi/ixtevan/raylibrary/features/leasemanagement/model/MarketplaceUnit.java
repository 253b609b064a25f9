/*
 * Marketplace view of a lease unit: it carries the LeaseUnit fields plus listing flags, a landlord
 * id, nullable daily and monthly prices, a currency and a unit type code. It is built either from
 * an existing LeaseUnit, which fills only the inherited fields, or from a Parcel. writeToParcel
 * and the parcel constructor form a matched pair that must keep the same field order. CREATOR lets
 * Android rebuild instances from a Parcel, for example when passed through intents or bundles.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketplaceUnit extends LeaseUnit {

    private boolean isLeasable;
    private boolean hasActiveLease;
    private boolean showOnMarketplace;
    private boolean showBookingRequest;
    private boolean showViewingRequest;

    /**
     * Only the parcel constructor assigns it, so a unit built from a LeaseUnit keeps 0 here.
     */
    private int landlordId;

    /**
     * Boxed so that a missing price stays null rather than 0; the parcel code marks this with a
     * presence byte.
     */
    private Double dailyPrice;
    private Double monthlyPrice;
    private String currency;
    private int unitType;

    /**
     * Copies only the inherited LeaseUnit fields. The marketplace flags stay false, unitType and
     * landlordId stay 0, and the prices and currency stay null until the setters are called.
     */
    public MarketplaceUnit(LeaseUnit unit) {
        super(unit.getId(), unit.getDomainId(), unit.getName(), unit.getCapacity(), unit.getArea(),
                unit.getAreaUnit(), unit.getFloor(), unit.getBuildingId(), unit.getImages(), unit.getAttachments(), unit.getBuilding());
    }

    public boolean isLeasable() {
        return isLeasable;
    }

    public void setLeasable(boolean leasable) {
        isLeasable = leasable;
    }

    public boolean isHasActiveLease() {
        return hasActiveLease;
    }

    public void setHasActiveLease(boolean hasActiveLease) {
        this.hasActiveLease = hasActiveLease;
    }

    public boolean isShowOnMarketplace() {
        return showOnMarketplace;
    }

    public void setShowOnMarketplace(boolean showOnMarketplace) {
        this.showOnMarketplace = showOnMarketplace;
    }

    public boolean isShowBookingRequest() {
        return showBookingRequest;
    }

    public void setShowBookingRequest(boolean showBookingRequest) {
        this.showBookingRequest = showBookingRequest;
    }

    public boolean isShowViewingRequest() {
        return showViewingRequest;
    }

    public void setShowViewingRequest(boolean showViewingRequest) {
        this.showViewingRequest = showViewingRequest;
    }

    public Double getDailyPrice() {
        return dailyPrice;
    }

    public void setDailyPrice(Double dailyPrice) {
        this.dailyPrice = dailyPrice;
    }

    public Double getMonthlyPrice() {
        return monthlyPrice;
    }

    public void setMonthlyPrice(Double monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    @Override
    public String toString() {
        return "MarketplaceUnit{" +
                "isLeasable=" + isLeasable +
                ", hasActiveLease=" + hasActiveLease +
                ", showOnMarketplace=" + showOnMarketplace +
                ", showBookingRequest=" + showBookingRequest +
                ", showViewingRequest=" + showViewingRequest +
                ", dailyPrice=" + dailyPrice +
                ", monthlyPrice=" + monthlyPrice +
                ", currency='" + currency + '\'' +
                ", unitType=" + unitType +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads the LeaseUnit fields first, so write them first
        super.writeToParcel(dest, flags);
        // The order here must match the reads in the parcel constructor exactly: landlordId, five
        // flag bytes, two optional prices, currency, then unitType. Reordering any of them shifts
        // every later read.
        dest.writeInt(this.landlordId);
        // Each boolean goes as one byte, 1 for true and 0 for false; the reader turns any nonzero
        // byte back into true.
        dest.writeByte((byte) (this.isLeasable ? 1 : 0));
        dest.writeByte((byte) (this.hasActiveLease ? 1 : 0));
        dest.writeByte((byte) (this.showOnMarketplace ? 1 : 0));
        dest.writeByte((byte) (this.showBookingRequest ? 1 : 0));
        dest.writeByte((byte) (this.showViewingRequest ? 1 : 0));
        // A null price is written as a single 0 byte with no double after it. A set price is
        // written as a 1 byte followed by the value, so 12.5 becomes 1 then 12.5.
        if (this.dailyPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.dailyPrice);
        }
        if (this.monthlyPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.monthlyPrice);
        }
        dest.writeString(this.currency);
        dest.writeInt(this.unitType);
    }

    protected MarketplaceUnit(Parcel in) {
        // Must run first, so the parcel cursor is past the LeaseUnit fields before the marketplace
        // fields are read.
        super(in);
        this.landlordId = in.readInt();
        this.isLeasable = in.readByte() != 0;
        this.hasActiveLease = in.readByte() != 0;
        this.showOnMarketplace = in.readByte() != 0;
        this.showBookingRequest = in.readByte() != 0;
        this.showViewingRequest = in.readByte() != 0;
        // The presence byte decides whether a double follows; reading a double after a 0 byte
        // would consume the next field's data.
        this.dailyPrice = in.readByte() == 0 ? null : in.readDouble();
        this.monthlyPrice = in.readByte() == 0 ? null : in.readDouble();
        this.currency = in.readString();
        this.unitType = in.readInt();
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; createFromParcel delegates
     * to the protected parcel constructor.
     */
    public static final Parcelable.Creator<MarketplaceUnit> CREATOR = new Parcelable.Creator<MarketplaceUnit>() {
        @Override
        public MarketplaceUnit createFromParcel(Parcel source) {
            return new MarketplaceUnit(source);
        }

        @Override
        public MarketplaceUnit[] newArray(int size) {
            return new MarketplaceUnit[size];
        }
    };
}

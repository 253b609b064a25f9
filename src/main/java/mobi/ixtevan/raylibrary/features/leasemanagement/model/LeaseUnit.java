package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;

/**
 * A leasable unit: its name, size, floor and capacity, its building, images and attachments, and
 * (in the landlord's list) the leases on it. Stored as a JSON column of the Leases table and passed
 * between screens as a Parcelable; MarketplaceUnit extends it with the marketplace fields.
 */
public class LeaseUnit implements Parcelable {

    private int id;
    private int domainId;
    private String name;
    /**
     * Bedrooms or rooms; a negative value means not applicable and hides the row.
     */
    private int capacity;
    private String area;
    private String areaUnit;
    private String floor;
    private int buildingId;
    private List<Attachment> images;
    private List<Attachment> attachments;
    private Building building;
    private List<Lease> leases;

    public LeaseUnit(int id, int domainId, String name, int capacity, String area, String areaUnit,
                     String floor, int buildingId, List<Attachment> images,
                     List<Attachment> attachments, Building building) {
        this.id = id;
        this.domainId = domainId;
        this.name = name;
        this.capacity = capacity;
        this.area = area;
        this.areaUnit = areaUnit;
        this.floor = floor;
        this.buildingId = buildingId;
        this.images = images;
        this.attachments = attachments;
        this.building = building;
    }

    public int getId() {
        return id;
    }

    public int getDomainId() {
        return domainId;
    }

    public String getName() {
        return name;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getArea() {
        return area;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public String getFloor() {
        return floor;
    }

    public int getBuildingId() {
        return buildingId;
    }

    /**
     * Never null: a unit sent without images has an empty list.
     */
    public List<Attachment> getImages() {
        return images != null ? images : new ArrayList<>();
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public Building getBuilding() {
        return building;
    }

    /**
     * Never null: a unit sent without leases (a vacant one) has an empty list.
     */
    public List<Lease> getLeases() {
        return leases != null ? leases : new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LeaseUnit)) return false;
        LeaseUnit that = (LeaseUnit) o;
        return id == that.id &&
                domainId == that.domainId &&
                capacity == that.capacity &&
                buildingId == that.buildingId &&
                Objects.equals(name, that.name) &&
                Objects.equals(area, that.area) &&
                Objects.equals(areaUnit, that.areaUnit) &&
                Objects.equals(floor, that.floor) &&
                Objects.equals(images, that.images) &&
                Objects.equals(attachments, that.attachments) &&
                Objects.equals(building, that.building) &&
                Objects.equals(leases, that.leases);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, domainId, name, buildingId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(domainId);
        dest.writeString(name);
        dest.writeInt(capacity);
        dest.writeString(area);
        dest.writeString(areaUnit);
        dest.writeString(floor);
        dest.writeInt(buildingId);
        dest.writeTypedList(images);
        dest.writeTypedList(attachments);
        dest.writeParcelable(building, flags);
        dest.writeTypedList(leases);
    }

    /**
     * Reads in the order writeToParcel writes; subclasses call this first and then read their own
     * fields.
     */
    protected LeaseUnit(Parcel in) {
        id = in.readInt();
        domainId = in.readInt();
        name = in.readString();
        capacity = in.readInt();
        area = in.readString();
        areaUnit = in.readString();
        floor = in.readString();
        buildingId = in.readInt();
        images = in.createTypedArrayList(Attachment.CREATOR);
        attachments = in.createTypedArrayList(Attachment.CREATOR);
        building = in.readParcelable(Building.class.getClassLoader());
        leases = in.createTypedArrayList(Lease.CREATOR);
    }

    public static final Parcelable.Creator<LeaseUnit> CREATOR = new Parcelable.Creator<LeaseUnit>() {
        @Override
        public LeaseUnit createFromParcel(Parcel source) {
            return new LeaseUnit(source);
        }

        @Override
        public LeaseUnit[] newArray(int size) {
            return new LeaseUnit[size];
        }
    };
}

/*
 * Keeps one building as a plain value: its fields are read only through getters, and no method in
 * the class changes them after construction. Equality is by value over every field, and the object
 * is passed between screens as a Parcelable, so the write and read orders must stay the same.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;

/**
 * The building a unit belongs to: its name, floor count, map position, images and attachments.
 * A latitude or longitude of 0 means the position is unknown and no map is shown.
 */
public class Building implements Parcelable {

    private int id;
    private String name;
    private int numberOfFloors;
    private double latitude;
    private double longitude;
    private List<Attachment> images;
    private List<Attachment> attachments;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfFloors() {
        return numberOfFloors;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<Attachment> getImages() {
        return images;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    /**
     * Two buildings are equal only if all seven fields match; the lists are compared element by
     * element through their own equals, and a null list equals only another null list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Building)) return false;
        Building that = (Building) o;
        return id == that.id &&
                numberOfFloors == that.numberOfFloors &&
                Double.compare(latitude, that.latitude) == 0 &&
                Double.compare(longitude, that.longitude) == 0 &&
                Objects.equals(name, that.name) &&
                Objects.equals(images, that.images) &&
                Objects.equals(attachments, that.attachments);
    }

    @Override
    public int hashCode() {
        // Hashes five of the seven equality fields and leaves out the lists, so equal buildings
        // still hash alike; Objects.hash boxes the doubles, and Double.hashCode agrees with
        // Double.compare, which treats 0.0 and -0.0 as different and NaN as equal to itself.
        return Objects.hash(id, name, numberOfFloors, latitude, longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the parcel format; a new field must go at the same position here and in
     * the Parcel constructor, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(numberOfFloors);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeTypedList(images);
        dest.writeTypedList(attachments);
    }

    /**
     * Reads in the order writeToParcel writes; a null list comes back as null.
     */
    protected Building(Parcel in) {
        id = in.readInt();
        name = in.readString();
        numberOfFloors = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        images = in.createTypedArrayList(Attachment.CREATOR);
        attachments = in.createTypedArrayList(Attachment.CREATOR);
    }

    public static final Parcelable.Creator<Building> CREATOR = new Parcelable.Creator<Building>() {
        @Override
        public Building createFromParcel(Parcel source) {
            return new Building(source);
        }

        @Override
        public Building[] newArray(int size) {
            return new Building[size];
        }
    };
}

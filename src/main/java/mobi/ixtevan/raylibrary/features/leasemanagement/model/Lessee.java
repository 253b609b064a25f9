/*
 * Holds the user who signed a lease, as Gson reads it and as it is passed between Android
 * components as a Parcelable, with value equality over all six fields.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The user a lease is signed by, as sent inside a lease. The server names the names "fname" and
 * "lname" (as in LesseeKt); "first_name" and "last_name" are read too.
 */
public class Lessee implements Parcelable {

    private int userId;
    /**
     * Gson accepts either key when reading and writes "fname"; "lname" below works the same way.
     */
    @SerializedName(value = "fname", alternate = {"first_name"})
    private String firstName;
    @SerializedName(value = "lname", alternate = {"last_name"})
    private String lastName;
    private String email;
    private String phone;
    private String image;

    public int getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getImage() {
        return image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Lessee)) return false;
        Lessee that = (Lessee) o;
        // Email, phone and image are compared too, so a changed phone number makes two copies
        // unequal.
        return userId == that.userId &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(email, that.email) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(image, that.image);
    }

    @Override
    public int hashCode() {
        // Hashes only the id and the names, which equals also compares, so lessees that are equal
        // always share a hash.
        return Objects.hash(userId, firstName, lastName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: user id, then first name, last name, email,
        // phone and image; writeString and readString carry null strings through.
        dest.writeInt(userId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(image);
    }

    protected Lessee(Parcel in) {
        userId = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        phone = in.readString();
        image = in.readString();
    }

    /**
     * Android finds this field by name when it reads a Lessee, or an array of them, back from a
     * Parcel.
     */
    public static final Parcelable.Creator<Lessee> CREATOR = new Parcelable.Creator<Lessee>() {
        @Override
        public Lessee createFromParcel(Parcel source) {
            return new Lessee(source);
        }

        @Override
        public Lessee[] newArray(int size) {
            return new Lessee[size];
        }
    };
}

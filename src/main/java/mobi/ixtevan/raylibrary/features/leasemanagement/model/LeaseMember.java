/*
 * Holds one lease membership that Gson reads from JSON and that is passed between Android
 * components as a Parcelable; writeToParcel and the Parcel constructor must keep the same field
 * order, and equals and hashCode give it value equality.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A person invited to a lease (v1/LeaseManagement/GetMembers, InviteMember), and the signed-in
 * user's own membership inside a lease. Role 1 is an owner, who sees the lease's finances; role 2
 * a regular member. The invitation sends the names as "fname" and "lname".
 */
public class LeaseMember implements Parcelable {

    public static final int ROLE_OWNER = 1;
    public static final int ROLE_MEMBER = 2;

    private int id;
    private int leaseId;
    private int userId;
    private String email;
    /**
     * Gson reads either key into this field but writes only "fname"; lastName below works the same
     * way with "lname".
     */
    @SerializedName(value = "fname", alternate = {"first_name"})
    private String firstName;
    @SerializedName(value = "lname", alternate = {"last_name"})
    private String lastName;
    private int role;

    public int getId() {
        return id;
    }

    public int getLeaseId() {
        return leaseId;
    }

    public int getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getRole() {
        return role;
    }

    /**
     * Any role other than 1, such as 0 or 2, gives false.
     */
    public boolean isOwner() {
        return role == ROLE_OWNER;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LeaseMember)) return false;
        LeaseMember that = (LeaseMember) o;
        // All seven fields are compared, so two copies of a member are unequal when only the email
        // or a name differs.
        return id == that.id &&
                leaseId == that.leaseId &&
                userId == that.userId &&
                role == that.role &&
                Objects.equals(email, that.email) &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName);
    }

    @Override
    public int hashCode() {
        // Only the int fields are hashed; members equal by equals have equal ints and so share a
        // hash, while the strings can differ without changing it.
        return Objects.hash(id, leaseId, userId, role);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the order the Parcel constructor reads back; adding, dropping or moving a
        // write without the matching read shifts every later field.
        dest.writeInt(id);
        dest.writeInt(leaseId);
        dest.writeInt(userId);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeInt(role);
    }

    protected LeaseMember(Parcel in) {
        id = in.readInt();
        leaseId = in.readInt();
        userId = in.readInt();
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        role = in.readInt();
    }

    /**
     * Android looks this public static field up by name to rebuild members, and arrays of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<LeaseMember> CREATOR = new Parcelable.Creator<LeaseMember>() {
        @Override
        public LeaseMember createFromParcel(Parcel source) {
            return new LeaseMember(source);
        }

        @Override
        public LeaseMember[] newArray(int size) {
            return new LeaseMember[size];
        }
    };
}

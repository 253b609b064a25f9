/*
 * Holds one tenant of a booking, built from a JSON tenant object, from a bare username, or from a
 * Parcel so it can pass between Android components. The currentUser flag never comes from JSON; it
 * starts false and callers set it through setCurrentUser.
 */
package mobi.ixtevan.raylibrary.data.api.model.trip_bookings;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class TripBookingTenant implements Parcelable {
    private String firstname;
    private String lastname;
    private String username;
    private boolean currentUser;
    private String id;

    /**
     * Only username is set; the names and id stay null.
     */
    public TripBookingTenant(String username) {
        this.username = username;
    }

    public TripBookingTenant(JSONObject jsonObject) {
        // Keys are read in order inside one try, and the catch discards errors, so a failure
        // leaves that field and every later one null.
        try {
            if (!jsonObject.isNull("tenant-id")) {
                id = jsonObject.getString("tenant-id");
            }
            if (!jsonObject.isNull("tenant-username")) {
                username = jsonObject.getString("tenant-username");
            }
            if (!jsonObject.isNull("tenant-first-name")) {
                firstname = jsonObject.getString("tenant-first-name");
            }
            if (!jsonObject.isNull("tenant-last-name")) {
                lastname = jsonObject.getString("tenant-last-name");
            }
        } catch (Exception e) {
        }
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFullName() {
        // E.g. "Ana" and "Ruiz" give "Ana Ruiz"; with only one name it returns that one, and with
        // both null it returns null.
        return firstname != null ? lastname != null ? firstname + " " + lastname : firstname : lastname;
    }

    public boolean isCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        this.currentUser = currentUser;
    }

    public static final Creator<TripBookingTenant> CREATOR = new Creator<TripBookingTenant>() {
        @Override
        public TripBookingTenant createFromParcel(Parcel in) {
            return new TripBookingTenant(in);
        }

        @Override
        public TripBookingTenant[] newArray(int size) {
            return new TripBookingTenant[size];
        }
    };

    /**
     * Reads firstname, lastname, username, then the flag as 1 or 0, which must stay in the exact
     * order writeToParcel writes them.
     */
    public TripBookingTenant(Parcel in) {
        firstname = in.readString();
        lastname = in.readString();
        username = in.readString();
        currentUser = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(username);
        dest.writeInt(currentUser ? 1 : 0);
    }
}

package mobi.ixtevan.raylibrary.data.api.responses.bookings;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.object.Booking;
import mobi.ixtevan.raylibrary.object.Category;
import mobi.ixtevan.raylibrary.object.RoomOption;

/**
 * The meeting room categories of a domain, each holding its bookable rooms as Booking items, with
 * the amenities rooms can be filtered by and the user's upcoming bookings.
 */
public class RoomCategoriesApiResponse implements ApiResponse {

    private final ArrayList<Category> categories;
    private final ArrayList<RoomOption> amenities;
    private final ArrayList<Booking> upcomingBookings;
    private final boolean showAmenities;

    public RoomCategoriesApiResponse(ArrayList<Category> categories, ArrayList<RoomOption> amenities,
                                     ArrayList<Booking> upcomingBookings, boolean showAmenities) {
        this.categories = categories;
        this.amenities = amenities;
        this.upcomingBookings = upcomingBookings;
        this.showAmenities = showAmenities;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<RoomOption> getAmenities() {
        return amenities;
    }

    public ArrayList<Booking> getUpcomingBookings() {
        return upcomingBookings;
    }

    public boolean isShowAmenities() {
        return showAmenities;
    }
}

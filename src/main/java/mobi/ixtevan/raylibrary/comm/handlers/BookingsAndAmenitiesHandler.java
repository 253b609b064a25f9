/*
 * Gathers several optional sections from one successful response: amenities, upcoming bookings,
 * categories, an amenities flag, a paged booking list and its paging values. Each section is read
 * only when its key is present. A present list is rebuilt from scratch, while an absent one keeps
 * its earlier value, which is null before any success. Getters return these fields directly, so
 * callers must allow null for any list and for the Boolean fields.
 */
package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.http.json.JSONObject;
import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.object.Booking;
import mobi.ixtevan.raylibrary.object.Category;
import mobi.ixtevan.raylibrary.object.RoomOption;

public class BookingsAndAmenitiesHandler extends MockBaseHandler {

    ArrayList<RoomOption> amenities;
    ArrayList<Booking> upcomingBookings;
    ArrayList<Category> categories;
    /**
     * Stays null until a response carries show_amenities, so null means the key was never
     * received, which is not the same as false.
     */
    Boolean showAmenities;
    private ArrayList<Booking> bookingsArray;
    Boolean hasMore;
    private int total;
    private int lastPage;
    /**
     * Kept as the string read from the response, unlike total and lastPage, which are read as
     * ints.
     */
    String currentPage;


    @Override
    public void handleSuccess(JSONObject object) throws Exception {
        super.handleSuccess(object);

        if (response.has("all_amenities")) {
            amenities = new ArrayList<>();
            JSONArray bookingJSONArray = response.getJSONArray("all_amenities");
            for (int i = 0; i < bookingJSONArray.length(); i++) {
                RoomOption roomOption = new RoomOption(bookingJSONArray.getJSONObject(i));
                amenities.add(roomOption);
            }
        }

        if (response.has("upcoming_bookings")) {
            upcomingBookings = new ArrayList<>();
            JSONArray bookingJSONArray = response.getJSONArray("upcoming_bookings");
            for (int i = 0; i < bookingJSONArray.length(); i++) {
                Booking booking = new Booking(bookingJSONArray.getJSONObject(i));
                // Bookings whose room is null are dropped, so this list can be shorter than the
                // JSON array. The paged bookings below follow the same rule.
                if (booking.getRoom() != null)
                    upcomingBookings.add(booking);
            }
        }

        if (response.has("categories")) {
            categories = new ArrayList<>();
            JSONArray categoryArray = response.getJSONArray("categories");
            for (int i = 0; i < categoryArray.length(); i++) {
                JSONObject categoryJsonObject = categoryArray.getJSONObject(i);
                // Each category is built with Booking.class as its second argument, in the same
                // way CategoriesHandler passes its own class.
                categories.add(new Category(categoryJsonObject, Booking.class));
            }
        }

        if (response.has("show_amenities")) {
            showAmenities = response.getBoolean("show_amenities");
        }

        if (response.has("bookings")) {
            bookingsArray = new ArrayList<>();
            JSONArray bookingsJson = response.getJSONArray("bookings");

            for (int i = 0; i < bookingsJson.length(); i++) {
                Booking booking = new Booking(bookingsJson.getJSONObject(i));
                if (booking.getRoom() != null)
                    bookingsArray.add(booking);
            }
        }
        if (response.has("total")) {
            total = response.getInt("total");
        }
        if (response.has("current_page")) {
            currentPage = response.getString("current_page");
        }
        if (response.has("last_page")) {
            lastPage = response.getInt("last_page");
        }
        if (response.has("has_more")) {
            hasMore = response.getBoolean("has_more");
        }
    }

    public ArrayList<RoomOption> getAmenities() {
        return amenities;
    }

    public ArrayList<Booking> getUpcomingBookings() {
        return upcomingBookings;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    /**
     * Returns the received show_amenities value, or null if no response has carried it.
     */
    public Boolean isAmenities() {
        return showAmenities;
    }

    public ArrayList<Booking> getBookingsArray() {
        return bookingsArray;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public int getTotal() {
        return total;
    }

    public int getLastPage() {
        return lastPage;
    }

    public String getCurrentPage() {
        return currentPage;
    }
}

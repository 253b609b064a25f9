/*
 * Shows one restaurant's details before ordering: its image, name, food type, rating, fees,
 * contact rows, description and weekly opening hours. preGUI reads the Restaurant passed in the
 * intent extra "restaurant" into plain fields and parses its opening-hours JSON into timeOpening.
 * GUI looks up the views, and postGUI fills them from those fields, so it depends on both having
 * run first. postGUI also hides empty contact rows and wires taps to the order menu, the browser,
 * the dialer and a maps link. It builds one row per opening-hours entry in a collapsible list that
 * toggleWeekDays opens and closes.
 */
package mobi.ixtevan.raylibrary.activity.food_delivery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.http.json.JSONArray;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.object.Restaurant;
import mobi.ixtevan.raylibrary.object.TimeOpening;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.HeaderImageView;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.raylibrary.view.SmallStarsDisplay;
import mobi.ixtevan.rayui.FFTextView;

import org.json.JSONException;

public class FoodRestaurantDetails extends RayBaseActivity {

    private String restaurantImage;
    private double ratingAverage;
    private int ratingCount;
    private String foodType;
    private String restaurantName;
    private String descriptionValue;
    private String phoneNumber;
    private String currency;
    private String location;
    private String website;
    private String minimumOrder;
    private String deliveryFee;
    /**
     * Running total of the arrow's X rotation; each toggle adds 180 degrees, so it flips between
     * pointing one way and the other.
     */
    private int angle;

    /**
     * Filled once in preGUI and read in postGUI to build both the collapsed header row and the
     * expanded week list.
     */
    private ArrayList<TimeOpening> timeOpening = new ArrayList<>();
    private LinearLayout weekDaysLayout;
    private ConstraintLayout orderMenu;

    private HeaderImageView imageField;
    private FFTextView nameField;
    private FFTextView foodTypeField;
    private FFTextView averageField;
    private FFTextView ratingCountField;
    private SmallStarsDisplay ratingStars;
    private FFTextView phoneField;
    private FFTextView webField;
    private FFTextView locationField;
    private FFTextView activeHoursLabel;
    private FFTextView activeDayLabel;
    private FFTextView description;
    private FFTextView descriptionTitle;

    private FFTextView deliveryFeeField;
    private FFTextView minimumOrderField;

    private ImageView phoneIcon;
    private ImageView webIcon;
    private ImageView locationIcon;
    private View webSeparator;
    private View locationSeparator;

    private LinearLayout activeDay;
    private ImageView daysArrow;

    /**
     * Kept whole so the order button can forward the same object to OrderMenuActivity and the
     * location row can read its coordinates.
     */
    private Restaurant restaurant;

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getResources().getString(R.string.order_food), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle state) {
        return R.layout.activity_order_food;
    }

    @Override
    public void preGUI(Bundle state) {
        super.preGUI(state);
        // Assumes the caller put a Restaurant under the key "restaurant"; every later read goes
        // through this object.
        restaurant = (Restaurant) getIntent().getSerializableExtra("restaurant");
        restaurantImage = restaurant.getImageUrl();
        restaurantName = restaurant.getName();
        foodType = restaurant.getFoodType();
        ratingAverage = restaurant.getRatingAverage();
        ratingCount = restaurant.getRatingCount();
        minimumOrder = restaurant.getMinimumOrder();
        deliveryFee = restaurant.getDeliveryFee();
        location = restaurant.getLocationName();
        website = restaurant.getWebsiteLink();
        phoneNumber = restaurant.getPhone();
        currency = restaurant.getCurrencyType();
        descriptionValue = restaurant.getDescription();

        // The opening hours come as a JSON array string; each element becomes one TimeOpening. On
        // a JSONException the error is only printed, and any entries added before the bad element
        // stay in the list.
        try {
            JSONArray json = new JSONArray(restaurant.getTimeOpening());
            for (int i = 0; i < json.length(); i++) {
                timeOpening.add(new TimeOpening(json.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void GUI(Bundle state) {
        super.GUI(state);
        imageField = findViewById(R.id.imageView_header);
        nameField = findViewById(R.id.textView_title);
        foodTypeField = findViewById(R.id.textView_info);
        ratingStars = findViewById(R.id.starsDisplay);
        averageField = findViewById(R.id.textView_average);
        ratingCountField = findViewById(R.id.textView_rating_count);
        minimumOrderField = findViewById(R.id.textView_minimum_order_value);
        deliveryFeeField = findViewById(R.id.textView_delivery_fee_value);
        ratingCountField = findViewById(R.id.textView_rating_count);
        locationField = findViewById(R.id.textView_location);
        locationSeparator = findViewById(R.id.separator_location);
        webField = findViewById(R.id.textView_web);
        webSeparator = findViewById(R.id.separator_web);
        phoneField = findViewById(R.id.textView_phone);
        activeDay = findViewById(R.id.layout_active_day);
        activeDayLabel = findViewById(R.id.textView_day);
        activeHoursLabel = findViewById(R.id.textView_open_hours);
        weekDaysLayout = findViewById(R.id.layout_week_days);
        daysArrow = findViewById(R.id.imageView_arrow);
        description = findViewById(R.id.description);
        descriptionTitle = findViewById(R.id.description_title);
        orderMenu = findViewById(R.id.footer);
        webIcon = findViewById(R.id.web_icon_image);
        phoneIcon = findViewById(R.id.phone_icon_image);
        locationIcon = findViewById(R.id.location_icon_image);
    }

    /**
     * One listener shared by the header row, the expanded list and the arrow, so a tap on any of
     * them opens or closes the list.
     */
    private View.OnClickListener toggleWeekDaysListener = v -> {
        toggleWeekDays();
    };

    @Override
    public void postGUI(Bundle state) {
        super.postGUI(state);
        activeDay.setSelected(true);
        imageField.setImageUrl(restaurantImage);
        nameField.setText(restaurantName);
        foodTypeField.setText(foodType);
        // The stars get the truncated whole number while the label gets one decimal: an average of
        // 4.76 shows 4 stars and "4.8", since 47.6 rounds to 48 and 48 / 10 is 4.8.
        ratingStars.setValue((int) ratingAverage);
        ratingAverage = Math.round(ratingAverage * 10D) / 10D;
        averageField.setText(String.valueOf(ratingAverage));
        ratingCountField.setText("(" + ratingCount + ")");
        // Both fee strings must hold numbers, because Double.parseDouble throws on anything else.
        // The minimum order text ends with "- " after the formatted price.
        minimumOrderField.setText(currency + " " + S.prefs.getFormatterPrice(currency,Double.parseDouble(minimumOrder)) + "- ");
        deliveryFeeField.setText(currency + " " + S.prefs.getFormatterPrice(currency,Double.parseDouble(deliveryFee)));
        locationField.setText(location);
        webField.setText(website);
        phoneField.setText(phoneNumber);

        // The description and its title are shown or hidden together; null or empty hides both.
        if (descriptionValue == null || descriptionValue.isEmpty()) {
            descriptionTitle.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        } else {
            descriptionTitle.setVisibility(View.VISIBLE);
            description.setVisibility(View.VISIBLE);
            description.setText(descriptionValue);
        }

        // Phone, location and website rows are hidden only when their string is exactly empty. The
        // phone row has no separator, so only its text and icon are hidden.
        if (phoneNumber.equals("")) {
            phoneField.setVisibility(View.GONE);
            phoneIcon.setVisibility(View.GONE);
        }

        if (location.equals("")) {
            locationField.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
            locationSeparator.setVisibility(View.GONE);
        }

        if (website.equals("")) {
            webField.setVisibility(View.GONE);
            webIcon.setVisibility(View.GONE);
            webSeparator.setVisibility(View.GONE);
        }

        activeDay.setOnClickListener(toggleWeekDaysListener);
        weekDaysLayout.setOnClickListener(toggleWeekDaysListener);
        daysArrow.setOnClickListener(toggleWeekDaysListener);

        orderMenu.setOnClickListener(v -> {
            Intent intent = new Intent(FoodRestaurantDetails.this, OrderMenuActivity.class);
            intent.putExtra("restaurant", restaurant);
            startActivity(intent);

        });

        // The website string is passed to ACTION_VIEW as it is, so it needs a scheme the device
        // can resolve.
        webField.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website)));
        });

        phoneField.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            Uri number = Uri.parse("tel:" + phoneNumber);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        });

        // Builds a maps query from the coordinates, e.g. latitude 40.1 and longitude -3.2 give
        // q=40.1,-3.2.
        locationField.setOnClickListener(v -> {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?q=" + restaurant.getLatitude() + "," + restaurant.getLongitude()));
            mContext.startActivity(intent);
        });

        // Each entry adds one row to the expanded list. The entry marked active also fills the
        // collapsed header.
        for (int i = 0; i < timeOpening.size(); i++) {
            String weekDay = TimeOpening.getDayByValue(timeOpening.get(i).getDayValue());
            String workingHour;

            try {
                // Open and close times are stored as strings of long values and formatted with the
                // pattern h:mm a. If either fails to parse, workingHour stays empty and that day
                // is shown as closed.
                workingHour = S.utils.getFormattedTimeString(Long.parseLong(timeOpening.get(i).getOpenTime()), "h:mm a")
                        + " - " + S.utils.getFormattedTimeString(Long.parseLong(timeOpening.get(i).getCloseTime()), "h:mm a");
            } catch (NumberFormatException e) {
                workingHour = "";
                e.printStackTrace();
            }


            View view = LayoutInflater.from(mContext).inflate(R.layout.item_week_day, null);

            // For the active entry, empty hours show the closed text with both header labels in
            // the error color. In every case its day name goes into the header and its row is
            // marked selected.
            if (timeOpening.get(i).isActive()) {
                if (workingHour.equals("")) {
                    activeHoursLabel.setText(getResources().getString(R.string.closed));
                    activeHoursLabel.setTextColor(MaterialColors.getColor(activeHoursLabel, R.attr.colorError));
                    activeDayLabel.setTextColor(MaterialColors.getColor(activeDayLabel, R.attr.colorError));
                } else {
                    activeHoursLabel.setText(workingHour);
                }

                activeDayLabel.setText(weekDay);
                view.setSelected(true);
                view.setSelected(true);
            }

            ((FFTextView) view.findViewById(R.id.textView_day)).setText(weekDay);
            // The list row gets its own closed text in the error color, independent of whether it
            // is the active day.
            if (workingHour.equals("")) {
                ((FFTextView) view.findViewById(R.id.textView_open_hours)).setText(getResources().getString(R.string.closed));
                ((FFTextView) view.findViewById(R.id.textView_open_hours)).setTextColor(MaterialColors.getColor(view, R.attr.colorError));
            } else {
                ((FFTextView) view.findViewById(R.id.textView_open_hours)).setText(workingHour);
            }

            weekDaysLayout.addView(view);
        }

        // No active day in the schedule: show today's name as closed
        if (activeDayLabel.getText().toString().equals("")) {
            // Here the current time is formatted with EEE to get today's short day name, and the
            // closed text goes beside it.
            activeHoursLabel.setTextColor(MaterialColors.getColor(activeHoursLabel, R.attr.colorError));
            activeDayLabel.setTextColor(MaterialColors.getColor(activeHoursLabel, R.attr.colorError));
            activeDayLabel.setText(S.utils.getFormattedTimeString(System.currentTimeMillis(), "EEE"));
            activeHoursLabel.setText(getResources().getString(R.string.closed));
        }
    }

    /**
     * The visibility checks alternate the two views. With the header visible, the list becomes
     * VISIBLE and the header INVISIBLE. On the next tap the header is no longer visible, so the
     * list goes GONE and the header comes back. The order matters because the second line reads
     * the visibility the first line just set.
     */
    private void toggleWeekDays() {
        weekDaysLayout.setVisibility(activeDay.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        activeDay.setVisibility(weekDaysLayout.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        angle += 180;
        // Rotating about the X axis by 180 flips the arrow vertically, so it points the other way
        // after each toggle.
        daysArrow.setRotationX(angle);
    }
}

/*
 * Binds Restaurant objects to RecyclerView rows showing image, name, food type, open or closed
 * state and rating. Each row has two tap targets, and both pass the whole Restaurant as the
 * "restaurant" extra. The view-more-info text opens FoodRestaurantDetails, and the rest of the row
 * opens OrderMenuActivity. Because holders are recycled, bind resets every per-row setting it
 * changes, including the info text's layout params, using params the ViewHolder saved when it was
 * created.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.food_delivery.FoodRestaurantDetails;
import mobi.ixtevan.raylibrary.activity.food_delivery.OrderMenuActivity;
import mobi.ixtevan.raylibrary.object.Restaurant;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.view.SmallStarsDisplay;
import mobi.ixtevan.rayui.FFTextView;

public class RestaurantsAdapter extends RecyclerView.Adapter<RestaurantsAdapter.ViewHolder> {

    /**
     * The caller's list; its size also decides which position counts as the last row.
     */
    private ArrayList<Restaurant> restaurants;
    private Context mContext;

    public RestaurantsAdapter(Context context, ArrayList<Restaurant> restaurants) {
        mContext = context;
        this.restaurants = restaurants;
    }

    @Override
    public RestaurantsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_restaurant, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RestaurantsAdapter.ViewHolder holder, int position) {
        Restaurant restaurant = restaurants.get(position);

        String url = restaurant.getImageUrl();
        holder.restaurantImage.setImageUrl(url, R.drawable.item_news_banners_placeholder);
        holder.restaurantName.setText(restaurant.getName());
        // A closed restaurant shows the food type followed by " - " and the closed string, while
        // an open one shows the food type alone. The colour follows the same flag: the theme's
        // colorError when closed, colorPrimary when open.
        holder.restaurantInfo.setText(restaurant.isClosed() ? restaurant.getFoodType() + " - " + mContext.getResources().getString(R.string.closed) : restaurant.getFoodType() );
        holder.restaurantInfo.setTextColor(restaurant.isClosed() ? MaterialColors.getColor(holder.restaurantInfo, R.attr.colorError) : MaterialColors.getColor(holder.restaurantInfo, R.attr.colorPrimary));

        // Rounds to one decimal. For 4.26, times 10 gives 42.6, Math.round gives 43, and the cast
        // to double before dividing by 10 yields 4.3 rather than the integer 4.
        double average = (double) Math.round(restaurant.getRatingAverage() * 10) / 10;
        holder.ratingAverage.setText(String.valueOf(average));
        String count = "(" + restaurant.getRatingCount() + ")";
        holder.ratingCount.setText(count);
        // The stars get the average truncated rather than rounded: 4.26 and 4.9 both give 4, while
        // the text above shows 4.3 and 4.9.
        holder.ratingStars.setValue((int) restaurant.getRatingAverage());

        holder.viewMoreInfoTextView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, FoodRestaurantDetails.class);
            intent.putExtra("restaurant", restaurant);
            mContext.startActivity(intent);
        });

        holder.restaurantItem.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, OrderMenuActivity.class);
            intent.putExtra("restaurant", restaurant);
            mContext.startActivity(intent);
        });

            // Adds 40px bottom space under the last row when there is more than one. Other rows
            // get the inflated params back, so a recycled holder drops the margin.
            if (position != 0 && position == restaurants.size() - 1) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 40);
                holder.viewMoreInfoTextView.setLayoutParams(params);
            } else {
                holder.viewMoreInfoTextView.setLayoutParams(holder.defaultMoreInfoParams);
            }


    }

    @Override
    public int getItemCount() {
        return restaurants.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Looks up each row view once when the holder is created; bind only sets data and listeners on
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private FFTextView restaurantName;
        private FFTextView restaurantInfo;
        private FFTextView ratingAverage;
        private FFTextView ratingCount;
        private RoundedImageView restaurantImage;
        private FFTextView viewMoreInfoTextView;
        private ConstraintLayout restaurantItem;
        private SmallStarsDisplay ratingStars;
        private ViewGroup.LayoutParams defaultMoreInfoParams;

        public ViewHolder(View itemView) {
            super(itemView);
            restaurantImage = (RoundedImageView) itemView.findViewById(R.id.imageView_restaurant);
            viewMoreInfoTextView = (FFTextView) itemView.findViewById(R.id.textView_view_more_info);
            // Captured right after lookup, before any bind can replace them, so it holds the
            // params inflated from item_restaurant. Bind uses it to remove the extra margin when a
            // holder is reused for a row that is not last.
            defaultMoreInfoParams = viewMoreInfoTextView.getLayoutParams();
            restaurantName = (FFTextView) itemView.findViewById(R.id.textView_name);
            restaurantInfo = (FFTextView) itemView.findViewById(R.id.textView_info);
            ratingAverage = (FFTextView) itemView.findViewById(R.id.textView_average);
            ratingCount = (FFTextView) itemView.findViewById(R.id.textView_rating_count);
            restaurantItem = (ConstraintLayout) itemView.findViewById(R.id.relativeLayout_item);
            ratingStars = (SmallStarsDisplay) itemView.findViewById(R.id.starsDisplay);
        }
    }
}

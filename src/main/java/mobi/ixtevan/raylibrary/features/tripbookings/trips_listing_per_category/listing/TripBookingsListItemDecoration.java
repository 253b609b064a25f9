/*
 * Adds the same spacing on the left, right and top of every list item, and gives only the last
 * item a bottom spacing of twice that margin, so the list ends with extra room.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.trips_listing_per_category.listing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TripBookingsListItemDecoration extends RecyclerView.ItemDecoration {

    private final int marginPX;

    public TripBookingsListItemDecoration(int margin) {
        marginPX = margin;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        outRect.left = marginPX; outRect.right = marginPX;
        outRect.top = marginPX;
        int listSize = state.getItemCount();
        // Example: with a margin of 8 and 5 items, the item at adapter position 4 gets a bottom of
        // 16 and all others get 0, leaving their separation to the next item's top margin.
        outRect.bottom = parent.getChildAdapterPosition(view) == listSize-1 ? marginPX * 2 : 0;
    }

}

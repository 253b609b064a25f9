/*
 * Adds the same margin on all four sides of every RecyclerView item. Neighbouring items each add
 * their own offset, so the gap between two items is twice the edge gap: 8 px gives 16 px between
 * items.
 */
package mobi.ixtevan.raylibrary.features.iot.devices_listing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int marginPX = 0;

    public SpacesItemDecoration(int marginPX) {
        this.marginPX = marginPX;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = marginPX;
        outRect.right = marginPX;
        outRect.top = marginPX;
        outRect.bottom = marginPX;
    }
}

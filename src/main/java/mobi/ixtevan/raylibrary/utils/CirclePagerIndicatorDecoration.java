/*
 * Draws a row of dot page indicators beneath a horizontally paged RecyclerView. getItemOffsets
 * reserves a 16dp strip below each item. onDrawOver draws one outlined circle per adapter item,
 * centered horizontally in that strip, then draws a highlight circle shifted by the scroll
 * progress of the first visible item. It expects a LinearLayoutManager and a set adapter. Both
 * drawing passes share one Paint, and each pass sets its color before drawing.
 */
package mobi.ixtevan.raylibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.R;

/**
 * Helper class used to draw an indicator on multi-page views
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Screen density used to convert dp values to pixels
     */
    private final static float DP = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Indicator height
     */
    private final int mIndicatorHeight = (int) (DP * 16);

    /**
     * Indicator stroke width
     */
    private final float mIndicatorStrokeWidth = DP * 4;

    /**
     * Indicator length
     */
    private final float mIndicatorItemLength = DP * 4;

    /**
     * Padding between indicators
     */
    private final float mIndicatorItemPadding = DP * 8;

    /**
     * Some more natural animation interpolation
     */
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Shared by both drawing passes; the stroke style and 4dp width make each dot an outlined
     * ring.
     */
    private final Paint mPaint = new Paint();
    private final Context mContext;

    public CirclePagerIndicatorDecoration(Context context) {
        this.mContext = context;
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final int itemCount = parent.getAdapter().getItemCount();
        final int activePosition;

        // center horizontally, calculate width and subtract half from center
        final float totalLength = mIndicatorItemLength * itemCount;
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // With a density of 1, three items and a parent 100 px wide: 12 + 16 = 28 px total, so the
        // first center is at 36 and the next at 48 and 60.
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // Vertically centered in the bottom strip reserved by getItemOffsets.
        final float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The first visible item is treated as the active page; with nothing shown it is
        // NO_POSITION and only the inactive dots are drawn.
        activePosition = layoutManager.findFirstVisibleItemPosition();

        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        final int left = activeChild.getLeft();
        final int width = activeChild.getWidth();
        // A child scrolled 50 px left in a 200 px page gives a raw value of 0.25, which the
        // accelerate-decelerate curve maps to about 0.146.
        final float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        // MaterialColors returns the fallback app color when the theme does not define the
        // attribute.
        mPaint.setColor(MaterialColors.getColor(mContext, R.attr.colorPrimaryContainer,
                ContextCompat.getColor(mContext, R.color.color_app)));

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            // draw the circle for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2f, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress) {
        mPaint.setColor(MaterialColors.getColor(mContext, R.attr.colorPrimary,
                ContextCompat.getColor(mContext, R.color.color_app)));

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        // position of the active item's circle
        final float highlightStart = indicatorStartX + itemWidth * highlightPosition;
        // Zero progress means the page is aligned; otherwise the highlight moves toward the next
        // dot by progress times itemWidth, reaching its center at 1.
        if (progress == 0f) {
            // no scroll progress: draw the circle at the active position
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2f, mPaint);
        } else {
            final float progressLineLength = (mIndicatorItemLength * progress);
            final float progressPadding = (mIndicatorItemPadding * progress);
            c.drawCircle((highlightStart + progressLineLength + progressPadding), indicatorPosY, mIndicatorItemLength / 2f, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom offset, which leaves room for the dots drawn over it.
        outRect.bottom = mIndicatorHeight;
    }
}

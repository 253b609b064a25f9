/*
 * Draws a ring chart by stacking full-size horizontal ProgressBars inside one inflated relative
 * layout. Each bar uses its own tinted copy of a rotated ring drawable. Bars are added in list
 * order, so later ones draw over earlier ones. A bar either gets its progress at once or animates
 * from zero to its value through ProgressBarAnimation. Both paths double max and value before the
 * int cast, so a value of 2.5 becomes 5.
 */
package mobi.ixtevan.raylibrary.leave_request.custom_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.leave_request.object.ProgressObject;

public class PieChartView extends RelativeLayout {
    private RelativeLayout pieChartLayout;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.piechart_layout, this);
        pieChartLayout = findViewById(R.id.layout_pie_chart);
    }

    public void drawListOfProgressBar(List<ProgressObject> progressObjectList) {
        for (ProgressObject progressObject : progressObjectList) {
            drawProgressBar(progressObject);
        }
    }

    public void drawProgressBar(ProgressObject progressObject) {
        ProgressBar mProgress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        mProgress.setIndeterminate(false);

        mProgress.setProgressDrawable(getDrawable(progressObject.getColor()));
        mProgress.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (progressObject.isAnimated()) {
            ProgressBarAnimation progressBarAnimation = getProgressBarAnimation(progressObject.getMax(), progressObject.getValue(), mProgress);
            mProgress.startAnimation(progressBarAnimation);
        } else {
            // Doubling before the cast keeps halves: max 25 and value 7.5 become 50 and 15, while
            // 7.25 becomes 14 and loses its quarter.
            float max = progressObject.getMax() * 2;
            float value = progressObject.getValue() * 2;
            mProgress.setMax((int) max);
            mProgress.setProgress((int) value);
        }

        pieChartLayout.addView(mProgress);
    }

    private ProgressBarAnimation getProgressBarAnimation(float max, float value, ProgressBar mProgress) {
        ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(mProgress, max, value);
        // Duration grows by 25 ms per unit, so a value of 16 animates for 400 ms; zero or negative
        // values use 25 ms.
        if (value > 0)
            progressBarAnimation.setDuration((long) (value * 25));
        else progressBarAnimation.setDuration(25);
        return progressBarAnimation;
    }

    private Drawable getDrawable(int color) {
        // mutate() gives this bar its own drawable state, so tinting it leaves other bars from the
        // same resource unchanged. The casts need the resource to be a RotateDrawable wrapping a
        // GradientDrawable; otherwise a ClassCastException is thrown.
        Drawable rotateDrawable = ContextCompat.getDrawable(getContext(), R.drawable.decoview_full).mutate();
        GradientDrawable drawable = (GradientDrawable) ((RotateDrawable) rotateDrawable).getDrawable();
        if (drawable != null) {
            // color is a resource id, which getColor resolves to the actual colour.
            drawable.setColor(getResources().getColor(color));
        }

        return rotateDrawable;
    }

    /**
     * Holds the target bar, its max and the end value for the frame-by-frame fill.
     */
    public static class ProgressBarAnimation extends Animation {
        private ProgressBar progressBar;
        private float max;
        private float to;

        ProgressBarAnimation(ProgressBar progressBar, float max, float to) {
            super();
            this.progressBar = progressBar;
            this.max = max;
            this.to = to;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            float value = to * interpolatedTime;
            float max = this.max * 2;
            progressBar.setMax((int) max);
            progressBar.setProgress((int) (value * 2));
        }
    }
}

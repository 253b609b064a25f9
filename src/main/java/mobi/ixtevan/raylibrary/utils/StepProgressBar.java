/*
 * Draws a horizontal bar of equal rounded segments, one per step, and fills the first currentStep
 * of them with the primary colour. The setters clamp their values and call invalidate so onDraw
 * repaints with the new state. onMeasure asks for a fixed height plus padding and takes whatever
 * width the parent allows. Both paints get their theme colours once, in the constructors, through
 * init.
 */
package mobi.ixtevan.raylibrary.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.R;

/**
 * Progress bar split into one rounded segment per step (the survey's questions). Segments up to
 * and including the current step are filled with the primary colour, the rest with the surface
 * variant colour.
 */
public class StepProgressBar extends View {

    private static final float GAP_DP = 4f;
    private static final float DEFAULT_HEIGHT_DP = 6f;

    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pendingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF segment = new RectF();

    /**
     * Starts at 1 and setTotalSteps keeps it at least 1, so the division by totalSteps in onDraw
     * never sees zero.
     */
    private int totalSteps = 1;
    /** Number of completed steps, from 0 (nothing done) to totalSteps. */
    private int currentStep = 0;

    public StepProgressBar(Context context) {
        super(context);
        init();
    }

    public StepProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int fallback = ContextCompat.getColor(getContext(), android.R.color.darker_gray);
        donePaint.setColor(MaterialColors.getColor(getContext(), R.attr.colorPrimary, fallback));
        pendingPaint.setColor(MaterialColors.getColor(getContext(), R.attr.colorSurfaceVariant, fallback));
    }

    /** Sets how many segments the bar has (at least one). */
    public void setTotalSteps(int totalSteps) {
        this.totalSteps = Math.max(1, totalSteps);
        // Shrinking the total pulls currentStep down with it, so it stays within 0..totalSteps.
        if (currentStep > this.totalSteps) {
            currentStep = this.totalSteps;
        }
        invalidate();
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    /** Sets how many steps are completed; clamped to 0..totalSteps. */
    public void setCurrentStep(int currentStep) {
        this.currentStep = Math.max(0, Math.min(currentStep, totalSteps));
        invalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is 6dp rounded up to whole pixels plus vertical padding. resolveSize
        // then honours an exact or at-most height from the parent.
        int desiredHeight = (int) Math.ceil(dp(DEFAULT_HEIGHT_DP)) + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Skips drawing when the padding leaves no room, which would otherwise give empty or
        // negative segments.
        if (width <= 0 || height <= 0) {
            return;
        }
        float gap = totalSteps > 1 ? dp(GAP_DP) : 0f;
        // Gaps are taken out first and the rest is split evenly. For example, a width of 300px, 4
        // steps and an 8px gap (4dp at density 2) give (300 - 24) / 4 = 69px, so slot k starts at
        // left + k * 77.
        float segmentWidth = (width - gap * (totalSteps - 1)) / totalSteps;
        // A radius of half the height makes both ends of each segment fully round.
        float radius = height / 2f;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < totalSteps; i++) {
            // In right-to-left layouts the first step is drawn on the right.
            int slot = rtl ? totalSteps - 1 - i : i;
            float start = left + slot * (segmentWidth + gap);
            segment.set(start, top, start + segmentWidth, top + height);
            // The step index i, not the slot, picks the paint, so completed segments grow from the
            // start side in both layout directions.
            canvas.drawRoundRect(segment, radius, radius, i < currentStep ? donePaint : pendingPaint);
        }
    }
}

package mobi.ixtevan.raylibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Banner pager whose height follows its width (16:9 by default), so banner pages keep their
 * shape on every screen width. A height fixed by the layout is kept as it is.
 */
public class RatioViewPager extends ViewPager {

    /** Height divided by width. */
    private float ratio = 9f / 16f;

    public RatioViewPager(@NonNull Context context) {
        super(context);
    }

    public RatioViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets height / width; 0 or less measures like a plain ViewPager. */
    public void setRatio(float ratio) {
        if (this.ratio != ratio) {
            this.ratio = ratio;
            requestLayout();
        }
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (ratio > 0 && heightMode != MeasureSpec.EXACTLY && widthMode != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width * ratio);
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

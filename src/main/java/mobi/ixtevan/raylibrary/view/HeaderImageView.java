package mobi.ixtevan.raylibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import mobi.ixtevan.raylibrary.customviews.CustomImageView;

/**
 * Header picture of a profile or details screen, loaded by URL like {@link CustomImageView}. When
 * the layout does not fix its height it is given a 16:9 banner height from its width, so the
 * header keeps its shape before and after the picture arrives.
 */
public class HeaderImageView extends CustomImageView {

    private float heightToWidth = 9f / 16f;

    public HeaderImageView(Context context) {
        super(context);
    }

    public HeaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the height as a share of the width, for layouts that do not fix the height. */
    public void setAspectRatio(float heightToWidth) {
        this.heightToWidth = heightToWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(width * heightToWidth);
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }
}

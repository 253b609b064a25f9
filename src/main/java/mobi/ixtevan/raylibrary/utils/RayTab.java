/*
 * A single tab view that inflates its layout into itself and exposes setters for the label text
 * and background. RayTabs creates these and assigns each its id and click handling.
 */
package mobi.ixtevan.raylibrary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public class RayTab extends LinearLayout {

    FFTextView tabView;
    CustomImageView overlay;
    RelativeLayout mainRl;

    public RayTab(Context context) {
        super(context);
        inflate(context);
    }

    public RayTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    /**
     * Shared by both constructors; the view fields stay null until this inflation has run.
     */
    private void inflate(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_ray_tab, this);

        tabView = (FFTextView) findViewById(R.id.tab);
        overlay = (CustomImageView) findViewById(R.id.overlay);
        mainRl = (RelativeLayout) findViewById(R.id.main_rl);
    }

    public void drawTab(String tabName) {
        tabView.setText(tabName);
    }

    /**
     * The drawable goes on the label view, not on this outer layout.
     */
    public void setTabBackground(Drawable drawable) {
        tabView.setBackground(drawable);
    }
}

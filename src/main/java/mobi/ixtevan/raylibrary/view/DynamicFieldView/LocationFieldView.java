/*
 * Base for location-type field rows, set up like ImageFieldView. init inflates
 * item_location_type_field into this view and binds the coordinate text, title, not-available
 * text, arrow, container and the admin and visible icons, then hands over to
 * DynamicFieldView.init. The constructors do not call init, so a subclass must call it before any
 * of the public view fields are used.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public abstract class LocationFieldView extends DynamicFieldView {

    public FFTextView textViewLatLong;
    public FFTextView titleTextView;
    public CustomImageView adminImageView;
    public CustomImageView visibleImageView;
    public FFTextView notAvailableTextView;
    public ImageView arrow;
    public ConstraintLayout locationLayout;


    public LocationFieldView(Context context) {
        super(context);
    }


    public LocationFieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationFieldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        inflate(getContext(), R.layout.item_location_type_field, this);

        textViewLatLong = (FFTextView) findViewById(R.id.textview_latLong);
        titleTextView = (FFTextView) findViewById(R.id.textView_location);
        adminImageView = findViewById(R.id.imageView_admin);
        visibleImageView = findViewById(R.id.imageView_visible);
        notAvailableTextView = (FFTextView) findViewById(R.id.textView_not_available);
        arrow = (ImageView) findViewById(R.id.imageView_arrow);
        locationLayout = (ConstraintLayout) findViewById(R.id.layout_location);

        // Called after binding so the base's title and icon getters see the inflated views.
        super .init();
    }
}

/*
 * Base for image-type field rows. init inflates item_image_type_field into this view and binds its
 * parts to public fields: the title, required-warning and not-available texts, the image grid, the
 * add-picture button, the single-image card and the two icon views. Only then does it call
 * DynamicFieldView.init. The constructors only forward to the parent, so a subclass has to call
 * init itself, after which the bound views are available to its getter overrides and to callers.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public abstract class ImageFieldView extends DynamicFieldView {


    public FFTextView textViewRequired;
    public FFTextView title;
    public FFTextView notAvailable;

    public RecyclerView recyclerViewGrid;

    public AppCompatImageView addPic;
    public CardView cardImage;
    public View singleImage;

    public CustomImageView adminImageView;
    public CustomImageView visibleImageView;

    public ImageFieldView(Context context) {
        super(context);
    }

    public ImageFieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageFieldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // Inflating with this as root attaches the layout's views as children, so the findViewById
        // calls below find them.
        inflate(getContext(), R.layout.item_image_type_field, this);

        textViewRequired = (FFTextView) findViewById(R.id.textView_missing_required_field);
        title = (FFTextView) findViewById(R.id.textView_title);
        notAvailable = (FFTextView) findViewById(R.id.textView_not_available);

        recyclerViewGrid = (RecyclerView) findViewById(R.id.recycler_grid_layout);

        addPic = (AppCompatImageView) findViewById(R.id.imageView_add_pic);
        cardImage = (CardView) findViewById(R.id.cardView_image);
        singleImage = findViewById(R.id.imageView_single_image);

        adminImageView = findViewById(R.id.imageView_admin);
        visibleImageView = findViewById(R.id.imageView_visible);

        // Runs last so the views above are already bound when the base init calls the abstract
        // title and icon getters.
        super.init();
    }


}

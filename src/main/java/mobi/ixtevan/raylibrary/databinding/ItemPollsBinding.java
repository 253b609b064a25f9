/*
 * Holds direct references to the views of one poll list row: a relative-layout root containing a
 * card, an arrow image, a rounded survey image, a divider, and description and title texts. The
 * two-argument inflate builds the layout detached and adds it to the parent only when asked, then
 * hands the view to bind. bind locates every required child by id below the root and stops at the
 * first absent one, throwing a NullPointerException with that view's resource name.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemPollsBinding implements ViewBinding {

    @NonNull private final RelativeLayout rootView;

    @NonNull public final CardView cardView;

    @NonNull public final AppCompatImageView imageViewArrow;

    @NonNull public final RoundedImageView imageViewSurvey;

    @NonNull public final RelativeLayout layoutMain;

    @NonNull public final MaterialDivider separator;

    @NonNull public final FFTextView textViewDescription;

    @NonNull public final FFTextView textViewTitle;

    private ItemPollsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
        @NonNull AppCompatImageView imageViewArrow, @NonNull RoundedImageView imageViewSurvey,
        @NonNull RelativeLayout layoutMain, @NonNull MaterialDivider separator,
        @NonNull FFTextView textViewDescription, @NonNull FFTextView textViewTitle) {

        this.rootView = rootView;

        this.cardView = cardView;

        this.imageViewArrow = imageViewArrow;

        this.imageViewSurvey = imageViewSurvey;

        this.layoutMain = layoutMain;

        this.separator = separator;

        this.textViewDescription = textViewDescription;

        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPollsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout parameters have no container to be resolved
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPollsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes root the row view itself; with attaching on, the inflater would
        // return the parent instead, and bind would then look in the wrong place.
        View root = inflater.inflate(R.layout.item_polls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPollsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.cardView;
            // Search order is card view, arrow image, survey image, divider, description text,
            // title text. When more than one is absent, only the first in that order is reported.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imageView_arrow;
            AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageViewArrow == null) {
                break missingId;
            }

            id = R.id.imageView_survey;
            RoundedImageView imageViewSurvey = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSurvey == null) {
                break missingId;
            }

            // layoutMain is the root cast to RelativeLayout rather than a searched child. A root
            // of another type fails here with a ClassCastException.
            RelativeLayout layoutMain = (RelativeLayout) rootView;

            id = R.id.separator;
            MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.textView_description;
            FFTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textView_title;
            FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as layoutMain, so both fields
            // refer to the same view.
            return new ItemPollsBinding((RelativeLayout) rootView, cardView, imageViewArrow,
                imageViewSurvey, layoutMain, separator, textViewDescription, textViewTitle);
        }
        // At this point id is the value of the lookup that broke out of the block. getResourceName
        // turns it into its readable name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds direct references to the views of one poll-answer row: a relative-layout root with an
 * answer image, a selector image, the answer text and a percentage text. inflate builds the layout
 * detached, adds it to the parent if asked, and passes it to bind. bind finds each child by id and
 * throws a NullPointerException that names the first one it cannot find.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.rayui.FFTextView;

public final class ItemPollAnswerBinding implements ViewBinding {

    @NonNull private final RelativeLayout rootView;

    @NonNull public final CustomImageView imageViewAnswer;

    @NonNull public final CustomImageView imageViewAnswerSelector;


    @NonNull public final RelativeLayout mainLayout;

    @NonNull public final FFTextView textViewAnswer;

    @NonNull public final FFTextView textViewPercentage;

    private ItemPollAnswerBinding(@NonNull RelativeLayout rootView,
        @NonNull CustomImageView imageViewAnswer,
        @NonNull CustomImageView imageViewAnswerSelector,
        @NonNull RelativeLayout mainLayout, @NonNull FFTextView textViewAnswer,
        @NonNull FFTextView textViewPercentage) {

        this.rootView = rootView;

        this.imageViewAnswer = imageViewAnswer;

        this.imageViewAnswerSelector = imageViewAnswerSelector;

        this.mainLayout = mainLayout;

        this.textViewAnswer = textViewAnswer;

        this.textViewPercentage = textViewPercentage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPollAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters declared on the XML root are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPollAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated row itself rather than the parent.
        // Attaching is done separately, so bind always receives the row root.
        View root = inflater.inflate(R.layout.item_poll_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPollAnswerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.imageView_answer;
            // Lookups run in a fixed order: answer image, selector image, answer text, then
            // percentage text. If several views are missing, the message names the earliest one in
            // that order.
            CustomImageView imageViewAnswer = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAnswer == null) {
                break missingId;
            }

            id = R.id.imageView_answer_selector;
            CustomImageView imageViewAnswerSelector = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAnswerSelector == null) {
                break missingId;
            }

            // The main layout is the root itself, not a child, so it needs no lookup. mainLayout
            // and rootView end up as the same object.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.textView_answer;
            FFTextView textViewAnswer = ViewBindings.findChildViewById(rootView, id);
            if (textViewAnswer == null) {
                break missingId;
            }

            id = R.id.textView_percentage;
            FFTextView textViewPercentage = ViewBindings.findChildViewById(rootView, id);
            if (textViewPercentage == null) {
                break missingId;
            }

            return new ItemPollAnswerBinding((RelativeLayout) rootView, imageViewAnswer,
                imageViewAnswerSelector, mainLayout, textViewAnswer, textViewPercentage);
        }
        // id still holds the value of the lookup that failed. getResourceName turns it into a
        // readable package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

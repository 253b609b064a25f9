/*
 * Holds typed references to the fragment_contact_form layout, whose root is a ScrollView: a body
 * and a subject edit field, two profile images, and bio, send and title text views. inflate builds
 * the tree, adds it to the parent only on request and passes it to bind. bind looks each of the
 * seven children up by id in a fixed order and throws with the resource name of the first one it
 * cannot find. A binding is therefore only ever returned with every field set.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public final class FragmentContactFormBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatEditText editTextBody;

    @NonNull
    public final FFEditText editTextSubject;

    /**
     * The form holds two image views, this RoundedImageView and the CustomImageView below, each
     * found by its own id.
     */
    @NonNull
    public final RoundedImageView imageViewCircleProfile;

    @NonNull
    public final CustomImageView imageViewProfile;

    @NonNull
    public final FFTextView textViewBio;

    /**
     * No listener is set on this view here; the class only exposes it.
     */
    @NonNull
    public final FFTextView textViewSend;

    @NonNull
    public final FFTextView textViewTitle;

    private FragmentContactFormBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatEditText editTextBody, @NonNull FFEditText editTextSubject,
            @NonNull RoundedImageView imageViewCircleProfile,
            @NonNull CustomImageView imageViewProfile, @NonNull FFTextView textViewBio,
            @NonNull FFTextView textViewSend, @NonNull FFTextView textViewTitle) {
        this.rootView = rootView;
        this.editTextBody = editTextBody;
        this.editTextSubject = editTextSubject;
        this.imageViewCircleProfile = imageViewCircleProfile;
        this.imageViewProfile = imageViewProfile;
        this.textViewBio = textViewBio;
        this.textViewSend = textViewSend;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent with no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, so bind receives the ScrollView root rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_contact_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactFormBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in the order body, subject, circle image, profile image, bio, send,
        // title, with id tracking the current one; a layout without textView_send fails there, and
        // textView_title is never searched.
        missingId: {
            id = R.id.editText_body;
            AppCompatEditText editTextBody = ViewBindings.findChildViewById(rootView, id);
            if (editTextBody == null) {
                break missingId;
            }

            id = R.id.editText_subject;
            FFEditText editTextSubject = ViewBindings.findChildViewById(rootView, id);
            if (editTextSubject == null) {
                break missingId;
            }

            id = R.id.imageView_circle_profile;
            RoundedImageView imageViewCircleProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCircleProfile == null) {
                break missingId;
            }

            id = R.id.imageView_profile;
            CustomImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProfile == null) {
                break missingId;
            }

            id = R.id.textView_bio;
            FFTextView textViewBio = ViewBindings.findChildViewById(rootView, id);
            if (textViewBio == null) {
                break missingId;
            }

            id = R.id.textView_send;
            FFTextView textViewSend = ViewBindings.findChildViewById(rootView, id);
            if (textViewSend == null) {
                break missingId;
            }

            id = R.id.textView_title;
            FFTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The ScrollView cast throws ClassCastException if the layout's root is some other
            // view type.
            return new FragmentContactFormBinding((ScrollView) rootView, editTextBody,
                    editTextSubject, imageViewCircleProfile, imageViewProfile, textViewBio,
                    textViewSend, textViewTitle);
        }
        // Only reached through a break, with id still holding the view that was not found; its
        // numeric id becomes a full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

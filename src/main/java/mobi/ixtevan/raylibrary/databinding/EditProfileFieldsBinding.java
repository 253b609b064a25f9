/*
 * Binds the edit_profile_fields layout: five FFEditText fields, six FFTextView fields, a gender
 * RadioGroup with two RadioButtons, and the ConstraintLayout root. inflate creates the tree and
 * delegates to bind. bind looks up fourteen children one at a time, stops at the first missing one
 * and reports its resource name in a NullPointerException. The root is not looked up but reused as
 * linearLayoutProfileFields, so that field and getRoot return the same object.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

/**
 * A ViewBinding implementation for the {@code edit_profile_fields} layout file.
 */
@SuppressWarnings("PMD")
public final class EditProfileFieldsBinding implements ViewBinding {
    /**
     * Root passed to bind; the same object is also stored in linearLayoutProfileFields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FFEditText editTextEmail;

    @NonNull
    public final FFEditText editTextFirstName;

    @NonNull
    public final FFEditText editTextLastName;

    @NonNull
    public final FFEditText editTextMobile;

    @NonNull
    public final FFEditText editTextProfessionalTitle;

    /**
     * Found anywhere beneath the root, like the radio buttons; bind does not check that
     * radioFemale and radioMale sit inside this group.
     */
    @NonNull
    public final RadioGroup genderRadioGroup;

    /**
     * Not a child view: bind assigns the root itself here, so this is never a separate
     * ConstraintLayout and needs no id.
     */
    @NonNull
    public final ConstraintLayout linearLayoutProfileFields;

    @NonNull
    public final RadioButton radioFemale;

    @NonNull
    public final RadioButton radioMale;

    @NonNull
    public final FFTextView textViewEmail;

    @NonNull
    public final FFTextView textViewFirstName;

    @NonNull
    public final FFTextView textViewGender;

    @NonNull
    public final FFTextView textViewLastName;

    @NonNull
    public final FFTextView textViewMobile;

    @NonNull
    public final FFTextView textViewProfessionalTitle;

    /**
     * Takes all sixteen references in a fixed order that the constructor call in bind must match.
     * Parameters of the same type lie next to each other, so swapping two of them would still
     * compile.
     */
    private EditProfileFieldsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FFEditText editTextEmail, @NonNull FFEditText editTextFirstName,
            @NonNull FFEditText editTextLastName, @NonNull FFEditText editTextMobile,
            @NonNull FFEditText editTextProfessionalTitle, @NonNull RadioGroup genderRadioGroup,
            @NonNull ConstraintLayout linearLayoutProfileFields,
            @NonNull RadioButton radioFemale, @NonNull RadioButton radioMale,
            @NonNull FFTextView textViewEmail, @NonNull FFTextView textViewFirstName,
            @NonNull FFTextView textViewGender, @NonNull FFTextView textViewLastName,
            @NonNull FFTextView textViewMobile, @NonNull FFTextView textViewProfessionalTitle) {
        this.rootView = rootView;
        this.editTextEmail = editTextEmail;
        this.editTextFirstName = editTextFirstName;
        this.editTextLastName = editTextLastName;
        this.editTextMobile = editTextMobile;
        this.editTextProfessionalTitle = editTextProfessionalTitle;
        this.genderRadioGroup = genderRadioGroup;
        this.linearLayoutProfileFields = linearLayoutProfileFields;
        this.radioFemale = radioFemale;
        this.radioMale = radioMale;
        this.textViewEmail = textViewEmail;
        this.textViewFirstName = textViewFirstName;
        this.textViewGender = textViewGender;
        this.textViewLastName = textViewLastName;
        this.textViewMobile = textViewMobile;
        this.textViewProfessionalTitle = textViewProfessionalTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditProfileFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent layout params and remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditProfileFieldsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is detached, with parent used only for layout params. addView attaches when
        // requested and throws if parent is null in that case.
        View root = inflater.inflate(R.layout.edit_profile_fields, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditProfileFieldsBinding bind(@NonNull View rootView) {
        int id;
        // All fourteen lookups share this labeled block, and each null breaks out with id holding
        // that lookup's id. For example, if both editText_mobile and textView_email were missing,
        // the break happens at editText_mobile, the fourth check, and only its name appears in the
        // message.
        missingId: {
            id = R.id.editText_email;
            FFEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }

            id = R.id.editText_first_name;
            FFEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
            if (editTextFirstName == null) {
                break missingId;
            }

            id = R.id.editText_last_name;
            FFEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
            if (editTextLastName == null) {
                break missingId;
            }

            id = R.id.editText_mobile;
            FFEditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
            if (editTextMobile == null) {
                break missingId;
            }

            id = R.id.editText_professional_title;
            FFEditText editTextProfessionalTitle = ViewBindings.findChildViewById(rootView, id);
            if (editTextProfessionalTitle == null) {
                break missingId;
            }

            id = R.id.genderRadioGroup;
            RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (genderRadioGroup == null) {
                break missingId;
            }

            // The root is taken as linearLayoutProfileFields without a lookup or null check. A
            // root that is not a ConstraintLayout fails this cast with ClassCastException before
            // the remaining lookups run.
            ConstraintLayout linearLayoutProfileFields = (ConstraintLayout) rootView;

            // The radio buttons are searched from the root, not from genderRadioGroup.
            id = R.id.radioFemale;
            RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
            if (radioFemale == null) {
                break missingId;
            }

            id = R.id.radioMale;
            RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
            if (radioMale == null) {
                break missingId;
            }

            id = R.id.textView_email;
            FFTextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmail == null) {
                break missingId;
            }

            id = R.id.textView_first_name;
            FFTextView textViewFirstName = ViewBindings.findChildViewById(rootView, id);
            if (textViewFirstName == null) {
                break missingId;
            }

            id = R.id.textView_gender;
            FFTextView textViewGender = ViewBindings.findChildViewById(rootView, id);
            if (textViewGender == null) {
                break missingId;
            }

            id = R.id.textView_last_name;
            FFTextView textViewLastName = ViewBindings.findChildViewById(rootView, id);
            if (textViewLastName == null) {
                break missingId;
            }

            id = R.id.textView_mobile;
            FFTextView textViewMobile = ViewBindings.findChildViewById(rootView, id);
            if (textViewMobile == null) {
                break missingId;
            }

            id = R.id.textView_professional_title;
            FFTextView textViewProfessionalTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewProfessionalTitle == null) {
                break missingId;
            }

            // Argument order mirrors the private constructor. The root is passed twice, once as
            // rootView and once as linearLayoutProfileFields.
            return new EditProfileFieldsBinding((ConstraintLayout) rootView, editTextEmail,
                    editTextFirstName, editTextLastName, editTextMobile, editTextProfessionalTitle,
                    genderRadioGroup, linearLayoutProfileFields, radioFemale, radioMale,
                    textViewEmail, textViewFirstName, textViewGender, textViewLastName,
                    textViewMobile, textViewProfessionalTitle);
        }
        // Reached only by a break; getResourceName turns the id into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

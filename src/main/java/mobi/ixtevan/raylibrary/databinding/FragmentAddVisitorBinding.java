/*
 * Declares the data-binding base for the add-visitor layout. It holds non-null references to that
 * layout's views, a bindable AddVisitorViewModel slot, and static factories. The inflate overloads
 * inflate fragment_add_visitor, and the bind overloads attach to a view already inflated from it;
 * each returns this type. setViewModel is abstract, so how the view model is stored and observed
 * is left to a subclass.
 */
package mobi.ixtevan.raylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddVisitorBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked NonNull. It is assigned once in the constructor from the
     * located views, and callers read it directly.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton addImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addVisitorLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText countryCodeEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout countryCodeInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInput;
    @NonNull
    public final android.widget.ImageView emailShape;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstNameEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstNameInput;
    @NonNull
    public final android.widget.ImageView firstNameShape;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText idNumberEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout idNumberInput;
    @NonNull
    public final android.widget.ImageView idNumberShape;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout idPhotoLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastNameEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout lastNameInput;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nationalityEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nationalityInput;
    @NonNull
    public final android.widget.ImageView nationalityShape;
    @NonNull
    public final android.widget.TextView phoneHelperText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout phoneLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneNumberEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneNumberInput;
    @NonNull
    public final android.widget.ImageView phoneShape;
    @NonNull
    public final android.widget.TextView requiredTitleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final mobi.ixtevan.raylibrary.customviews.imagethumbnail.MediaThumbnailView thumbnailImage;
    @NonNull
    public final mobi.ixtevan.raylibrary.view.RayToolbar toolbar;
    /**
     * Marked Bindable so a change can be announced with BR.viewModel. It is null until a view
     * model is stored.
     */
    @Bindable
    protected mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable sources the subclass tracks. The
     * view arguments are positional and several share a type, so swapping two TextInputEditText
     * arguments would still compile but bind the wrong views.
     */
    protected FragmentAddVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton addImage,
        androidx.constraintlayout.widget.ConstraintLayout addVisitorLayout,
        com.google.android.material.textfield.TextInputEditText countryCodeEditText,
        com.google.android.material.textfield.TextInputLayout countryCodeInput,
        com.google.android.material.textfield.TextInputEditText emailEditText,
        com.google.android.material.textfield.TextInputLayout emailInput,
        android.widget.ImageView emailShape,
        com.google.android.material.textfield.TextInputEditText firstNameEditText,
        com.google.android.material.textfield.TextInputLayout firstNameInput,
        android.widget.ImageView firstNameShape,
        com.google.android.material.textfield.TextInputEditText idNumberEditText,
        com.google.android.material.textfield.TextInputLayout idNumberInput,
        android.widget.ImageView idNumberShape,
        androidx.constraintlayout.widget.ConstraintLayout idPhotoLayout,
        com.google.android.material.textfield.TextInputEditText lastNameEditText,
        com.google.android.material.textfield.TextInputLayout lastNameInput,
        android.widget.ProgressBar loadingProgress,
        com.google.android.material.textfield.TextInputEditText nationalityEditText,
        com.google.android.material.textfield.TextInputLayout nationalityInput,
        android.widget.ImageView nationalityShape,
        android.widget.TextView phoneHelperText,
        androidx.constraintlayout.widget.ConstraintLayout phoneLayout,
        com.google.android.material.textfield.TextInputEditText phoneNumberEditText,
        com.google.android.material.textfield.TextInputLayout phoneNumberInput,
        android.widget.ImageView phoneShape,
        android.widget.TextView requiredTitleText,
        com.google.android.material.button.MaterialButton submitButton,
        mobi.ixtevan.raylibrary.customviews.imagethumbnail.MediaThumbnailView thumbnailImage,
        mobi.ixtevan.raylibrary.view.RayToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.addVisitorLayout = addVisitorLayout;
        this.countryCodeEditText = countryCodeEditText;
        this.countryCodeInput = countryCodeInput;
        this.emailEditText = emailEditText;
        this.emailInput = emailInput;
        this.emailShape = emailShape;
        this.firstNameEditText = firstNameEditText;
        this.firstNameInput = firstNameInput;
        this.firstNameShape = firstNameShape;
        this.idNumberEditText = idNumberEditText;
        this.idNumberInput = idNumberInput;
        this.idNumberShape = idNumberShape;
        this.idPhotoLayout = idPhotoLayout;
        this.lastNameEditText = lastNameEditText;
        this.lastNameInput = lastNameInput;
        this.loadingProgress = loadingProgress;
        this.nationalityEditText = nationalityEditText;
        this.nationalityInput = nationalityInput;
        this.nationalityShape = nationalityShape;
        this.phoneHelperText = phoneHelperText;
        this.phoneLayout = phoneLayout;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneNumberInput = phoneNumberInput;
        this.phoneShape = phoneShape;
        this.requiredTitleText = requiredTitleText;
        this.submitButton = submitButton;
        this.thumbnailImage = thumbnailImage;
        this.toolbar = toolbar;
    }

    /**
     * Callers hand over the view model here; the subclass decides how it is kept and which of its
     * values are observed.
     */
    public abstract void setViewModel(@Nullable mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel viewModel);

    @Nullable
    public mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddVisitorBinding>inflateInternal(inflater, mobi.ixtevan.raylibrary.R.layout.fragment_add_visitor, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddVisitorBinding>inflateInternal(inflater, mobi.ixtevan.raylibrary.R.layout.fragment_add_visitor, null, false, component);
    }
    /**
     * For a view that already holds the inflated fragment_add_visitor layout; uses the default
     * component.
     */
    public static FragmentAddVisitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddVisitorBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id ties the lookup to fragment_add_visitor; the result is cast to
        // this type.
        return (FragmentAddVisitorBinding)bind(component, view, mobi.ixtevan.raylibrary.R.layout.fragment_add_visitor);
    }
}

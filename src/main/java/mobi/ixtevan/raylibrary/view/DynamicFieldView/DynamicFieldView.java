/*
 * Base class for one form field row. A subclass supplies the DynamicField model, the value, and
 * its title and icon views. init then derives the static, required and admin flags from the model
 * and updates the title and icons to match. Subclasses must call init after their views are bound,
 * because it calls the abstract getters. isValueValid is what DynamicFieldLayout uses to flag
 * unfilled required fields.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.object.FieldValue;
import mobi.ixtevan.rayui.FFTextView;

public abstract class DynamicFieldView extends RelativeLayout {

    public Class activity;
    public boolean activityClick;
    private boolean isRequired;
    private boolean isStatic ;
    private boolean isAdmin;

    public DynamicFieldView(Context context) {
        super(context);
    }

    public DynamicFieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicFieldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Order matters: the flags are set before showIcons, which runs last so that hiding the icons
     * overrides the admin icon visibility chosen by initAdmin.
     */
    protected void init(){

        initStatic();
        initEditable();
        initRequired();
        initAdmin();

        showIcons();
    }

    protected abstract View getRow();

    private void initStatic() {
        isStatic = getDynamicField().isStatic();
    }

    private void initRequired() {
        FFTextView textViewTitle = getTitleTextView();
        // A field counts as required only when both the subclass's isStaticRequired and the
        // model's isRequired hold; a required title gets a trailing "*", e.g. "Name" shows as
        // "Name*".
        isRequired = isStaticRequired() && getDynamicField().isRequired();

        if (textViewTitle != null)
            textViewTitle.setText(isRequired ? getDynamicField().getTitle() + "*" : getDynamicField().getTitle());
    }

    /**
     * Hides the visible-to-all icon whenever it exists. This is the branch showIcons takes when
     * icons are shown, so this icon ends up hidden either way and only the admin icon can remain
     * shown.
     */
    private void initVisibleToAll() {

        CustomImageView visibleImageView = getVisibleImageView();

        if (visibleImageView != null) {
            visibleImageView.setVisibility(View.GONE);
        }
    }

    private void initAdmin() {
        CustomImageView adminImageView = getAdminImageView();
        isAdmin = getDynamicField().isAdmin();

        if (adminImageView != null) {
            if (isAdmin)
                adminImageView.setVisibility(VISIBLE);
            else
                adminImageView.setVisibility(GONE);
        }
    }

    protected abstract void initEditable();

    protected abstract FFTextView getTitleTextView();

    protected abstract CustomImageView getAdminImageView();

    protected abstract CustomImageView getVisibleImageView();

    public abstract boolean isIconsVisible();

    public abstract DynamicField getDynamicField();

    public abstract FieldValue getFieldValue();

    public abstract boolean isFilled();

    public abstract boolean isStaticRequired();

    protected void showIcons() {
        CustomImageView visibleImageView = getVisibleImageView();
        CustomImageView adminImageView = getAdminImageView();

        // In the else branch both image views are used without a null check, so subclasses whose
        // isIconsVisible returns false must supply both.
        if (isIconsVisible())
            initVisibleToAll();
        else {
            visibleImageView.setVisibility(GONE);
            adminImageView.setVisibility(GONE);
        }
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isStatic() {
        return isStatic;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isValueValid() {
        // Returns true for the error case: a required, non-admin field whose isFilled is false. As
        // a side effect its title is tinted with the theme's colorError. Admin fields never count
        // as errors here.
        if ((isRequired() && !isAdmin() && !isFilled())) {
            FFTextView view = getTitleTextView();
            view.setTextColor(MaterialColors.getColor(getTitleTextView(), R.attr.colorError));
            return true;
        } else
            return false;
    }
}

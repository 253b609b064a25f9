package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view;

// DynamicFieldView.kt beside this file holds the package's TextInputLayout extension (compiled as
// DynamicFieldViewKt); this is the view class itself.

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import mobi.ixtevan.raylibrary.dynamic.api.post_body.Field;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;

/**
 * Base row for one field of a dynamic form (the ui_components generation). A subclass inflates
 * its binding into this layout, sets the required and static flags and then calls init, which
 * sets the view up. Forms ask each row whether its value is valid, for its value as a post body
 * Field, and for the text it shows.
 */
public abstract class DynamicFieldView extends LinearLayout {

    private boolean isRequired;
    private boolean isStatic;

    public DynamicFieldView(Context context) {
        super(context);
        setUp();
    }

    public DynamicFieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public DynamicFieldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    /**
     * Each row fills the width of its form and stacks its views vertically.
     */
    private void setUp() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Called by the subclass once its binding is inflated and its flags are set.
     */
    protected void init() {
        setupView();
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    /**
     * A static field is one of the profile's fixed attributes (name, email...) rather than a
     * dynamic field; forms send it apart from the dynamic values.
     */
    public boolean isStatic() {
        return isStatic;
    }

    public void setStatic(boolean aStatic) {
        isStatic = aStatic;
    }

    /**
     * Binds the field's title, value and listeners to the inflated views.
     */
    protected abstract void setupView();

    public abstract void initVisibleToAll();

    public abstract DynamicField getDynamicField();

    public abstract String getDynamicFieldId();

    /**
     * The value to post for this field; never null (an empty value list when nothing is set).
     */
    public abstract Field getFieldValue();

    /**
     * The value as the user sees it.
     */
    public abstract String getValueString();

    public abstract boolean isFilled();

    /**
     * False when the field is required and not filled; the row then shows its error.
     */
    public abstract boolean isValueValid();

    public abstract boolean isStaticRequired();

    public abstract boolean isIconVisible();
}

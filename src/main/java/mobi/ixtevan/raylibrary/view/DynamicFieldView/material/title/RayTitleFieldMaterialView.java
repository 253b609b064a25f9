/*
 * Presents a TitleField as a read-only material title row that shows text and collects no input.
 * getFieldValue reports only the field's id with an empty list of values, and the row always
 * reports itself as filled and not required. The two-argument constructor stores the field and
 * then calls init().
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView.material.title;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.object.FieldValue;
import mobi.ixtevan.raylibrary.utils.DynamicFields.TitleField;

public class RayTitleFieldMaterialView extends TitleFieldMaterialView {
    private TitleField titleField;

    public RayTitleFieldMaterialView(Context mContext) {
        super(mContext);
    }

    public RayTitleFieldMaterialView(Context context, TitleField titleField) {
        super(context);
        // Set before init() runs, so any override reached from init() sees the field rather than
        // null.
        this.titleField = titleField;
        init();
    }

    @Override
    public FieldValue getFieldValue() {
        // A title has no answer, so the value holds only its id and this empty list.
        ArrayList<String> list = new ArrayList<>();
        return new FieldValue(titleField.getFieldId(),list);
    }

    @Override
    public boolean isStaticRequired() {
        return false;
    }

    @Override
    public boolean isFilled() {
        return true;
    }

    @Override
    protected void initEditable() {
        getBinding().title.setText(titleField.getTitle());
    }

    @Override
    public DynamicField getDynamicField() {
        return titleField;
    }

    @Override
    protected View getRow() {
        return getBinding().getRoot();
    }

}

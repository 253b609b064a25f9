package mobi.ixtevan.raylibrary.view.DynamicFieldView.material;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.object.DynamicFields.TextField;
import mobi.ixtevan.raylibrary.view.DynamicFieldView.material.textinputfield.RayTextFieldMaterialView;

/**
 * Singleton with lazy creation; getInstance does no locking, so first use is expected from one
 * thread.
 */
public class DynamicFieldMaterialViewFactory {

    private static DynamicFieldMaterialViewFactory dynamicFieldViewFactory;

    private DynamicFieldMaterialViewFactory() {
    }

    /**
     * Gets the single instance of this factory, creating it on first use
     *
     * @return instance of this
     */
    public static DynamicFieldMaterialViewFactory getInstance() {
        if (dynamicFieldViewFactory == null) {
            dynamicFieldViewFactory = new DynamicFieldMaterialViewFactory();
        }
        return dynamicFieldViewFactory;
    }

    /**
     * This method will convert dynamic fields to corresponding views and will add them to a list of views.
     * Unsupported field types are skipped.
     *
     * @param dynamicFields a list of dynamic fields
     * @return a list of views for the supported fields
     */
    public List<DynamicFieldMaterialView> getDynamicView(Context mContext, List<DynamicField> dynamicFields, boolean isEditable) {
        List<DynamicFieldMaterialView> dynamicFieldViews = new ArrayList<>();

        // Output order follows input order, minus the skipped types.
        for (DynamicField dynamicField : dynamicFields) {
            DynamicFieldMaterialView dynamicFieldView = null;
            // Only text-like types build a view; every one of them is cast to TextField, so a
            // field of these types that is not a TextField throws ClassCastException.
            switch (dynamicField.getFieldType()) {
                case TEXT_FIELD:
                case COUNTRY_PICKER:
                case YEAR_PICKER:
                    // Country and year pickers render as plain single-line text fields here.
                    dynamicFieldView = new RayTextFieldMaterialView(mContext, (TextField) dynamicField, isEditable, dynamicField.isRequired());
                    break;

                case TEXT_AREA:
                    // The trailing true turns on multi-line input.
                    dynamicFieldView = new RayTextFieldMaterialView(mContext, (TextField) dynamicField, isEditable, dynamicField.isRequired(), true);
                    break;

                case NUMBER:
                    // Not multi-line, but numeric input.
                    dynamicFieldView = new RayTextFieldMaterialView(mContext, (TextField) dynamicField, isEditable, dynamicField.isRequired(), false, true);
                    break;
            }
            // Types without a case leave the view null and are dropped, so the result can be
            // shorter than the input.
            if (dynamicFieldView != null) {
                dynamicFieldViews.add(dynamicFieldView);
            }
        }
        return dynamicFieldViews;
    }

}

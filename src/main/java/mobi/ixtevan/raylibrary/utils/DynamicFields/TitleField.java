package mobi.ixtevan.raylibrary.utils.DynamicFields;

import mobi.ixtevan.raylibrary.dynamic.model.FieldValueField;
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField;
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType;

/**
 * A title or description row of a dynamic form: it only shows its title and carries no value, so
 * its field value is always empty.
 */
public class TitleField extends DynamicField {

    public TitleField(
            String fieldId,
            String displayName,
            String title,
            DynamicFieldType fieldType,
            boolean isRequired,
            boolean isAdmin,
            boolean isVisibleToAll,
            boolean isStatic,
            boolean isActive,
            FieldValueField valueField
    ) {
        super(fieldId, displayName, title, fieldType, isRequired, isAdmin, isVisibleToAll, isStatic, isActive, valueField);
    }
}

/*
 * Builds a text-type dynamic form field from a static field definition, taken either from a
 * JSONObject or from a StaticFieldsConfig. Both constructors pass the same argument layout to
 * DynamicField, always using DynamicFieldType.TEXT_FIELD and true in the eighth position.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import mobi.ixtevan.raylibrary.authentication.api.response.StaticFieldsConfig
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField
import mobi.ixtevan.raylibrary.dynamic.utils.DynamicFieldType
import org.json.JSONObject

class StaticField : DynamicField {
    /**
     * optInt yields 0 for a missing or non-numeric key. As a result, absent flags become false and
     * a missing id becomes "0".
     */
    constructor(
        jsonObject: JSONObject
    ) : super(
        jsonObject.optInt("id").toString(),
        jsonObject.optString("name"),
        jsonObject.optString("label_name"),
        DynamicFieldType.TEXT_FIELD,
        jsonObject.optInt("is_required") == 1,
        jsonObject.optInt("admin_only") == 1,
        jsonObject.optInt("visible_to_all") == 1,
        true,
        jsonObject.optInt("is_active") == 1
    )

    /**
     * Uses the config's already converted Boolean flags instead of comparing ints to 1.
     */
    constructor(staticField: StaticFieldsConfig) : super(
        staticField.id,
        staticField.name,
        staticField.labelName,
        DynamicFieldType.TEXT_FIELD,
        staticField.isRequiredBoolean,
        staticField.adminBoolean,
        staticField.visibleBoolean,
        true,
        staticField.isActiveBoolean
    )
}

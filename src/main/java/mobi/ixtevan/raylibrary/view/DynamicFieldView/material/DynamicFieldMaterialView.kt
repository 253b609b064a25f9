/*
 * Base for dynamic form field views built on RelativeLayout. The constructors do no setup. A
 * subclass calls init once its dynamicField is ready. init copies the field's static flag before
 * it runs the subclass's initEditable, so that step can already read isStatic. Subclasses also
 * report whether the field is filled and whether it is statically required.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView.material

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import mobi.ixtevan.raylibrary.dynamic.ui_components.model.DynamicField
import mobi.ixtevan.raylibrary.`object`.FieldValue

abstract class DynamicFieldMaterialView : RelativeLayout {

    protected abstract val row: View
    abstract val dynamicField: DynamicField
    abstract val fieldValue: FieldValue
    /**
     * Starts as false and is overwritten from dynamicField when init runs.
     */
    var isStatic = false
    var isRequired = false
    var isAdmin = false

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    protected open fun init() {
        initStatic()
        initEditable()
    }

    protected abstract fun initEditable()

    private fun initStatic() {
        isStatic = dynamicField.isStatic
    }

    abstract fun isStaticRequired(): Boolean

    abstract fun isFilled(): Boolean
}

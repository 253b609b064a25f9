/*
 * Title variant of the dynamic field base. Its init inflates the title layout into this view and
 * then runs the base init, which copies the static flag and calls initEditable.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView.material.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import mobi.ixtevan.raylibrary.databinding.ViewTitleFieldBinding
import mobi.ixtevan.raylibrary.view.DynamicFieldView.material.DynamicFieldMaterialView

abstract class TitleFieldMaterialView : DynamicFieldMaterialView {

    /**
     * Null until init runs; initEditable can rely on it because inflation happens before
     * super.init.
     */
    protected var binding: ViewTitleFieldBinding? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    override fun init() {
        binding = ViewTitleFieldBinding.inflate(LayoutInflater.from(context), this, true)
        super.init()
    }
}

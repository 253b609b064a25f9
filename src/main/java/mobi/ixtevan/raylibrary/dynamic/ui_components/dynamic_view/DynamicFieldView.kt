/*
 * Sets a text field's end icon: the default cancel drawable clears the text and drops focus, null
 * removes the icon, and any other resource is shown with a do-nothing click listener.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components.dynamic_view

import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setEndIconOrDefaultClear(
    iconRes: Int? = R.drawable.mtrl_ic_cancel,
    iconMode: Int = TextInputLayout.END_ICON_CUSTOM
) {
    setEndIconMode(iconMode)
    // Matching is by resource id, so passing the cancel drawable explicitly behaves like the
    // default.
    when (iconRes) {
        R.drawable.mtrl_ic_cancel -> {
            this.setEndIconDrawable(R.drawable.mtrl_ic_cancel)
            setEndIconOnClickListener {
                editText?.text?.clear()
                clearFocus()
            }
            setEndIconActivated(false)
        }
        null -> {
            this.setEndIconDrawable(null)
            setEndIconOnClickListener { }
        }
        else -> {
            this.setEndIconDrawable(iconRes)
            setEndIconOnClickListener { }
        }
    }
}

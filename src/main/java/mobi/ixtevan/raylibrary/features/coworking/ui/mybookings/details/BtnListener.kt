/*
 * Wraps a no-argument callback so onBtnClick can run it later.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details

open class BtnListener(val btnClick: () -> Unit) {
    fun onBtnClick() {
        btnClick()
    }
}

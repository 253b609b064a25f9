/*
 * Receives the values the user picked in a selector field.
 */
package mobi.ixtevan.raylibrary.view.DynamicFieldView

interface SelectorFieldCallback {
    fun onOptionsSelected(selectedValues: ArrayList<String>)
}

/*
 * Wraps two lambdas that run when edit or remove is invoked.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general

open class ManagerActionsListener(
    val editListener: () -> Unit,
    val removeListener: () -> Unit,
) {
    fun onEdit() {
        editListener()
    }

    fun onRemove() {
        removeListener()
    }
}

/*
 * Bundles two callbacks, one for each option of the add-invitees sheet.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees

open class BottomSheetListener(
    val onAddFromMember: () -> Unit,
    val onAddExternal: () -> Unit
) {
    
    fun addFromMember() = onAddFromMember.invoke()
    
    fun addExternal() = onAddExternal.invoke()
}

/*
 * One what's-new entry; title and icon hold resource ids, and forceShow defaults to false.
 */
package mobi.ixtevan.raylibrary.whats_new

data class WhatsNew(
        val universalVersion: Int,
        val feature: String?,
        val title: Int,
        val description: String,
        val icon: Int,
        val forceShow: Boolean = false,
)

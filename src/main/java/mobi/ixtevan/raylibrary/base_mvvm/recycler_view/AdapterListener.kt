/*
 * Holds optional tap and long-press callbacks for list items; each handler does nothing and
 * returns null when its callback is unset.
 */
package mobi.ixtevan.raylibrary.base_mvvm.recycler_view

open class AdapterListener<T>(
    val callback: ((item: T, position: Int) -> Unit)? = null,
    val longPressCallback: ((item: T, position: Int) -> Unit)? = null
) {
    fun onItemPress(item: T, position: Int) = callback?.invoke(item, position)
    fun onLongItemPress(item: T, position: Int) = longPressCallback?.invoke(item, position)
}

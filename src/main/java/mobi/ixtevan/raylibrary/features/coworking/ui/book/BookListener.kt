/*
 * Wraps a click callback so a row can call onClick with its coworking.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import mobi.ixtevan.raylibrary.features.coworking.model.Coworking

open class BookListener(val clickListener: (meeting: Coworking) -> Unit) {
    fun onClick(coworking: Coworking) = clickListener(coworking)
}

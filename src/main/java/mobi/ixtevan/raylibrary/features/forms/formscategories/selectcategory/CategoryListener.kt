/*
 * Wraps a category click lambda so that adapters can pass the tapped Category to it.
 */
package mobi.ixtevan.raylibrary.features.forms.formscategories.selectcategory

import mobi.ixtevan.raylibrary.`object`.Category

open class CategoryListener(val clickListener: (category: Category) -> Unit) {
    fun onClick(category: Category) = clickListener(category)
}

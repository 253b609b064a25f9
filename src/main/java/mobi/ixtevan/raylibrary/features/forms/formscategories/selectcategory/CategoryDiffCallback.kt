package mobi.ixtevan.raylibrary.features.forms.formscategories.selectcategory

import androidx.recyclerview.widget.DiffUtil
import mobi.ixtevan.raylibrary.`object`.Category

/**
 * Form categories carry no id: two rows are the same category when their titles match, and need
 * no rebind while the subtitle, image and number of forms are unchanged too.
 */
class CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean =
        oldItem.title == newItem.title &&
            oldItem.subtitle == newItem.subtitle &&
            oldItem.imageUrl == newItem.imageUrl &&
            oldItem.items.size == newItem.items.size
}

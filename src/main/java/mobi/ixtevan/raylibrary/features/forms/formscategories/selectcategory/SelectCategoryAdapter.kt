/*
 * Shows Category items in a RecyclerView, each with its title and an image loaded through
 * ImageHandler, and passes taps to the CategoryListener it is given. As a ListAdapter, it takes
 * new lists through submitList and lets CategoryDiffCallback decide which rows change.
 */
package mobi.ixtevan.raylibrary.features.forms.formscategories.selectcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.ItemFormCategoryBinding
import mobi.ixtevan.raylibrary.`object`.Category
import mobi.ixtevan.raylibrary.utils.media.ImageHandler

class SelectCategoryAdapter(val listener: CategoryListener) :
    ListAdapter<Category, SelectCategoryAdapter.ViewHolder>(CategoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemFormCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    inner class ViewHolder(
        val binding: ItemFormCategoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Category) {
            binding.nameText.text = item.title

            ImageHandler.loadImage(
                item.imageUrl,
                R.drawable.ic_requests_filled,
                binding.iconImage
            )
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            binding.root.setOnClickListener {
                listener.onClick(item)
            }
        }
    }
}

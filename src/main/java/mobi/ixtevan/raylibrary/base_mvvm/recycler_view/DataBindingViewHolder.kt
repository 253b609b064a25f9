package mobi.ixtevan.raylibrary.base_mvvm.recycler_view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.BR

/**
 * View holder of BaseRecyclerViewAdapter: the item layout's data binding declares an "item"
 * variable, which bind fills with the row's item.
 */
class DataBindingViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: T) {
        binding.setVariable(BR.item, item)
        binding.executePendingBindings()
    }
}

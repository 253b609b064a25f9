package mobi.ixtevan.raylibrary.base_mvvm.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

/**
 * This is a base ListAdapter for lists using DataBinding.
 * It already handles configuration of basic listeners and diff callback system,
 * so it makes it easier to simply specify which items to display.
 */
abstract class BaseRecyclerViewAdapter<T : Any>(
    private val listener: AdapterListener<T>,
    diffCallback: BaseAdapterDiffCallback<T>
) : ListAdapter<T, DataBindingViewHolder<T>>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<T> {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                getLayoutRes(viewType),
                parent,
                false
            )
        // With no owner (the default), LiveData bound in item layouts will not update.
        binding.lifecycleOwner = getLifecycleOwner()
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The position is captured at bind time, so it can be stale after items move without a
        // rebind.
        holder.itemView.setOnClickListener { listener.onItemPress(item, position) }
        // Returning true consumes the long press, so a normal click does not follow it.
        holder.itemView.setOnLongClickListener { listener.onLongItemPress(item, position);return@setOnLongClickListener true }
    }

    /**
     * Override to give item bindings a lifecycle owner for observing LiveData.
     */
    open fun getLifecycleOwner(): LifecycleOwner? = null
    /**
     * Every inheriting adapter must specify which layout resource to use to display each T item.
     */
    abstract fun getLayoutRes(viewType: Int): Int
}

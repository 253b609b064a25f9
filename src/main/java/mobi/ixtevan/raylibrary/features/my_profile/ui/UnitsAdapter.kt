/*
 * Binds LeaseUnit items into item_profile_unit_sheet rows, showing each unit's name after its
 * building name. The base adapter takes care of diffing and the listener. This subclass only picks
 * the layout and, after the base bind, writes the content_text TextView.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui

import android.widget.TextView
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.AdapterListener
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseAdapterDiffCallback
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseRecyclerViewAdapter
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.DataBindingViewHolder
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseUnit

class UnitsAdapter(listener: AdapterListener<LeaseUnit>,  diffCallback: BaseAdapterDiffCallback<LeaseUnit>
): BaseRecyclerViewAdapter<LeaseUnit>(listener, diffCallback) {

    /**
     * Every viewType uses the same row layout.
     */
    override fun getLayoutRes(viewType: Int): Int {
       return R.layout.item_profile_unit_sheet
    }
    override fun onBindViewHolder(holder: DataBindingViewHolder<LeaseUnit>, position: Int) {
        // The text is set after the base bind, so the value written here is the final one.
        super.onBindViewHolder(holder, position)

        val item = getItem(position)
        // The safe call skips rows whose layout has no content_text view.
        val view = holder.itemView.findViewById<TextView>(R.id.content_text)
        view?.text = buildString {

            // Trimming is used only for this check, and the untrimmed name is appended. A building
            // named "  " gives just "12", while " Tower A" gives " Tower A, 12".
            if (!item.building?.name?.trim().isNullOrEmpty())
                append(item.building?.name).append(", ")


            append(item.name)
        }

    }
}

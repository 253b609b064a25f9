/*
 * RecyclerView adapter base holding a mixed item list, optionally ending in a ListLoaderItem
 * footer row that each appended page replaces.
 */
package mobi.ixtevan.raylibrary.common.pagination

import androidx.recyclerview.widget.RecyclerView
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderItem

abstract class PaginationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataSet: MutableList<Any> = ArrayList()

    override fun getItemCount(): Int {
        return dataSet.size
    }

    fun setList(dataSet: List<Any>) {
        setList(dataSet, false)
    }

    fun setList(dataSet: List<Any>, addLoader: Boolean) {
        this.dataSet.clear()
        this.dataSet.addAll(dataSet)

        if (addLoader)
            this.dataSet.add(ListLoaderItem())

        notifyDataSetChanged()
    }

    fun addToList(newDataSet: List<Any>, addLoader: Boolean) {
        // dataSet must be non-empty here, or index -1 throws; the last slot is checked for the
        // footer.
        val i = dataSet.size - 1
        if (dataSet[i] is ListLoaderItem) {
            dataSet.removeAt(i)
            notifyItemRemoved(i)
        }

        dataSet.addAll(newDataSet)

        if (addLoader)
            dataSet.add(ListLoaderItem())

        val size = newDataSet.size
        // With a footer, the insert starts at its old slot; e.g. 10 rows plus footer (size 11), 5
        // new with loader: remove at 10, insert 6 from 10.
        notifyItemRangeInserted(i, if (addLoader) size + 1 else size)
    }

    fun addItemToListStart(item: Any) {
        dataSet.add(0, item)
        notifyItemInserted(0)
    }
}

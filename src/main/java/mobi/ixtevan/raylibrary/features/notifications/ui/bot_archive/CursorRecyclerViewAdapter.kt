/*
 * Backs a RecyclerView with an Android Cursor. The cursor's row count is the item count, and each
 * bind moves the cursor to the row before handing it to the subclass. A DataSetObserver is
 * registered in init, so any change or invalidation reported by the cursor refreshes the list.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.bot_archive

import android.database.Cursor
import android.database.DataSetObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter with a Cursor as its source.
 * The cursor's lifecycle is managed by the caller, which may close it when it is no longer needed.
 */
abstract class CursorRecyclerViewAdapter<VH : RecyclerView.ViewHolder>(private var mCursor: Cursor) : RecyclerView.Adapter<VH>() {

    private var mRowIdColumn: Int = 0
    private val mDataSetObserver: DataSetObserver

    init {
        // getColumnIndex gives -1 when the cursor has no _id column.
        this.mRowIdColumn = mCursor.getColumnIndex("_id")
        this.mDataSetObserver = NotifyingDataSetObserver()
        mCursor.registerDataSetObserver(mDataSetObserver)
    }

    override fun getItemCount(): Int {
        return mCursor.count
    }

    override fun getItemId(position: Int): Long {
        return if (mCursor.moveToPosition(position)) {
            mCursor.getLong(mRowIdColumn)
        } else {
            // A position the cursor cannot move to gets the id 0.
            0
        }
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        // The argument is ignored and stable ids are always enabled, so the ids from getItemId are
        // used to identify items.
        super.setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The subclass reads the cursor's current row, so the move must happen before the abstract
        // bind is called.
        mCursor.moveToPosition(position)
        onBindViewHolder(holder, mCursor)
    }


    abstract fun onBindViewHolder(viewHolder: VH, cursor: Cursor?)


    private inner class NotifyingDataSetObserver : DataSetObserver() {

        override fun onChanged() {
            super.onChanged()
            // The observer gets no per-row detail, so every visible row is rebound.
            notifyDataSetChanged()
        }

        override fun onInvalidated() {
            super.onInvalidated()
            notifyDataSetChanged()
        }
    }
}

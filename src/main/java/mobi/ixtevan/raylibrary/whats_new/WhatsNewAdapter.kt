/*
 * Recycler adapter for what's-new entries. Binding, listener callbacks and diffing come from the
 * base adapter, which gets the listener and diff callback passed in here.
 */
package mobi.ixtevan.raylibrary.whats_new

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.AdapterListener
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseAdapterDiffCallback
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseRecyclerViewAdapter

class WhatsNewAdapter(
    listener: AdapterListener<WhatsNew>,
    diffCallback: BaseAdapterDiffCallback<WhatsNew>
) : BaseRecyclerViewAdapter<WhatsNew>(listener, diffCallback) {

    /**
     * Every view type uses the same item layout.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_whats_new
    }
}

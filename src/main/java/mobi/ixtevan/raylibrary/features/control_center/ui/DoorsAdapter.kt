/*
 * Recycler adapter for door beacons: it passes the click listener and diff callback to
 * BaseRecyclerViewAdapter and inflates item_cc_beacon for every view type, so both door grids
 * share one item layout.
 */
package mobi.ixtevan.raylibrary.features.control_center.ui

import androidx.annotation.LayoutRes

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.AdapterListener
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseAdapterDiffCallback
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseRecyclerViewAdapter
import mobi.ixtevan.raylibrary.`object`.RayBeacon

class DoorsAdapter(listener: AdapterListener<RayBeacon>, diffCallback: BaseAdapterDiffCallback<RayBeacon>) :
    BaseRecyclerViewAdapter<RayBeacon>(listener, diffCallback) {

    @LayoutRes
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_cc_beacon
    }
}

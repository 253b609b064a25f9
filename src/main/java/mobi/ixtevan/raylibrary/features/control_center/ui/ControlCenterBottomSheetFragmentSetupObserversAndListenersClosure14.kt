package mobi.ixtevan.raylibrary.features.control_center.ui

import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseAdapterDiffCallback
import mobi.ixtevan.raylibrary.`object`.RayBeacon

/**
 * Diff callback of the available doors grid: a door is the same item while it is the same beacon
 * (display name and region, RayBeacon equality), and is redrawn when its lock state, pin type or
 * click count changes.
 */
internal class ControlCenterBottomSheetFragmentSetupObserversAndListenersClosure14 : BaseAdapterDiffCallback<RayBeacon>() {

    override fun areItemsTheSame(oldItem: RayBeacon, newItem: RayBeacon): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: RayBeacon, newItem: RayBeacon): Boolean =
        oldItem == newItem &&
            oldItem.state == newItem.state &&
            oldItem.type == newItem.type &&
            oldItem.clickCount == newItem.clickCount
}

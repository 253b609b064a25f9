/*
 * Shows the units passed to the constructor as a vertical list in a bottom sheet. onCreateView
 * inflates the layout into _binding. onViewCreated then gives the recycler a linear layout manager
 * and an adapter and submits the units, so the view must exist before the list can be shown. Rows
 * are matched by unit id.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.AdapterListener
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseAdapterDiffCallback
import mobi.ixtevan.raylibrary.databinding.BottomSheetProfileUnitsBinding
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseUnit

/**
 * Lists the lease units of the user's ID card ("Building, Unit"), in the order given.
 */
@AndroidEntryPoint
class MyProfileUnitsBottomSheet(private val units: List<LeaseUnit>? = null) : Hilt_MyProfileUnitsBottomSheet() {

    /**
     * Lateinit: set in onCreateView, so any read before then throws.
     */
    private lateinit var _binding: BottomSheetProfileUnitsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetProfileUnitsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (rotation, process restore), the sheet has lost its units, so it
        // closes.
        if (savedInstanceState != null && units == null) {
            dismiss()
            return
        }
        val adapter = UnitsAdapter(AdapterListener(), UnitDiffCallback())
        _binding.actionsRecycler.layoutManager = LinearLayoutManager(requireContext())
        _binding.actionsRecycler.adapter = adapter
        // A null list, which comes from the no-argument constructor on a first creation, is passed
        // through as it is.
        adapter.submitList(units)
    }

    private class UnitDiffCallback : BaseAdapterDiffCallback<LeaseUnit>() {
        /**
         * Two rows count as the same unit when their ids match, even if other fields differ.
         */
        override fun areItemsTheSame(oldItem: LeaseUnit, newItem: LeaseUnit): Boolean =
            oldItem.id == newItem.id

        /**
         * Any difference reported by LeaseUnit's equals marks the row as changed.
         */
        override fun areContentsTheSame(oldItem: LeaseUnit, newItem: LeaseUnit): Boolean =
            oldItem == newItem
    }

    companion object {
        const val TAG = "MyProfileUnitsBottomSheet"
    }
}

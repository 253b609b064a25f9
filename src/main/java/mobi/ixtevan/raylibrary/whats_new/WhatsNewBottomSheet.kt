/*
 * Shows the WhatsNew entries given to its constructor as a vertical list in a bottom sheet, with a
 * button that closes it. onCreateView inflates the binding, and onViewCreated wires a
 * WhatsNewAdapter and its diff callback to the RecyclerView, submits the list and hooks up the
 * button. Injection and the component context come from Hilt_WhatsNewBottomSheet.
 */
package mobi.ixtevan.raylibrary.whats_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.AdapterListener
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.BaseAdapterDiffCallback
import mobi.ixtevan.raylibrary.databinding.BottomSheetWhatsnewBinding

/**
 * Lists the "what's new" entries passed to it (bottom_sheet_whatsnew); the button closes it.
 */
@AndroidEntryPoint
class WhatsNewBottomSheet(private val whatsNewList: List<WhatsNew>? = null) : Hilt_WhatsNewBottomSheet() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: BottomSheetWhatsnewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetWhatsnewBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (rotation, process restore), the sheet has lost its list, so it
        // closes.
        if (savedInstanceState != null && whatsNewList == null) {
            dismiss()
            return
        }
        // A new adapter is created on each view creation, so the list is submitted to it fresh
        // every time.
        val adapter = WhatsNewAdapter(AdapterListener(), WhatsNewDiffCallback())
        _binding.itemsRecycler.layoutManager = LinearLayoutManager(requireContext())
        _binding.itemsRecycler.adapter = adapter
        adapter.submitList(whatsNewList)
        _binding.dismissBtn.setOnClickListener { dismiss() }
    }

    private class WhatsNewDiffCallback : BaseAdapterDiffCallback<WhatsNew>() {
        /**
         * Two entries count as the same item only when version, feature and description all match;
         * areContentsTheSame then compares with the class's equals.
         */
        override fun areItemsTheSame(oldItem: WhatsNew, newItem: WhatsNew): Boolean =
            oldItem.universalVersion == newItem.universalVersion &&
                oldItem.feature == newItem.feature &&
                oldItem.description == newItem.description

        override fun areContentsTheSame(oldItem: WhatsNew, newItem: WhatsNew): Boolean =
            oldItem == newItem
    }

    companion object {
        const val TAG = "WhatsNewBottomSheet"
    }
}

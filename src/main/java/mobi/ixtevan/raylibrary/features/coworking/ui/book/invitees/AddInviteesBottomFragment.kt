/*
 * Bottom sheet that offers two ways to add invitees. Each tap calls the matching callback of the
 * optional BottomSheetListener and then dismisses the sheet, so each opening yields at most one
 * choice.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mobi.ixtevan.raylibrary.databinding.BottomSheetAddInviteesBinding

class AddInviteesBottomFragment(private val listener: BottomSheetListener? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAddInviteesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetAddInviteesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (rotation, process restore), the sheet has no listener for its
        // options, so it closes.
        if (savedInstanceState != null && listener == null) dismiss()
        binding.addFromMembers.setOnClickListener {
            // The safe call means a tap with no listener just dismisses the sheet.
            listener?.onAddFromMember?.invoke()
            dismiss()
        }
        binding.addExternalInvitee.setOnClickListener {
            listener?.onAddExternal?.invoke()
            dismiss()
        }
    }
    
}

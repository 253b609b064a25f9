/*
 * Shows a QR bitmap, passed in through the constructor, in a bottom sheet with a caption built
 * from the active domain's name, and drives the host activity's window to full brightness while it
 * is open. onCreateView inflates the binding, onViewCreated fills it and raises the brightness,
 * and onDismiss puts the default brightness back before the superclass handles the dismissal. The
 * brightness changes go through the activity window's attributes, so they affect the whole screen,
 * not only the sheet.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.BottomSheetIdQrImageBinding

@AndroidEntryPoint
class IdQrImageBottomSheet(private val qrImage: Bitmap? = null) : Hilt_IdQrImageBottomSheet() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: BottomSheetIdQrImageBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetIdQrImageBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (rotation, process restore), the sheet has lost its QR bitmap,
        // so it closes, before the window is brightened.
        if (savedInstanceState != null && qrImage == null) {
            dismiss()
            return
        }
        _binding.qrImage.setImageBitmap(qrImage)
        _binding.domainNameText.setText(getString(R.string.my_v1_id, DomainManager.getActiveDomain().name))
        toggleMaxBrightness(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss so the activity window is still reachable through
        // requireActivity() when the brightness is reset.
        toggleMaxBrightness(false)
        super.onDismiss(dialog)
    }

    private fun toggleMaxBrightness(enable: Boolean) {

        if (enable) {
            // The params object is edited and then assigned back to window.attributes, because
            // that assignment is what makes the window apply the new brightness; 1.0f is the top
            // of the 0 to 1 range.
            val params: WindowManager.LayoutParams = requireActivity().window.attributes
            params.screenBrightness = 1.0f

            requireActivity().window.attributes = params
        } else {
            val params: WindowManager.LayoutParams = requireActivity().window.attributes
            // -1 restores the default brightness
            params.screenBrightness = -1.0f

            requireActivity().window.attributes = params
        }
    }

    companion object {
        const val TAG = "IdCardBottomSheet"
    }
}

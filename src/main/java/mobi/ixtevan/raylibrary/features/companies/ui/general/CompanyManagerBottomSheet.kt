/*
 * Shows a bottom sheet for the member selected in the activity-scoped CompaniesViewModel and
 * forwards its edit and remove taps to an optional ManagerActionsListener. onCreateView inflates
 * the data-bound layout and gives it the view model and the view lifecycle owner. onViewCreated
 * then wires the snackbar observers and click listeners before filling in the member's picture.
 * Every later step relies on the binding that onCreateView sets.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.BottomSheetCompanyManagerBinding
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel
import mobi.ixtevan.raylibrary.utils.kotlin.setGlideImageUrl
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible

@AndroidEntryPoint
class CompanyManagerBottomSheet(
    private val actionsListener: ManagerActionsListener? = null,
) : Hilt_CompanyManagerBottomSheet() {

    companion object {
        const val TAG = "CompanyManagerBottomSheet"
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: BottomSheetCompanyManagerBinding
    /**
     * Scoped to the host activity, so it is shared with everything else in that activity,
     * including the selection and the snackbar messages.
     */
    val viewModel: CompaniesViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCompanyManagerBinding.inflate(inflater, container, false)
        // Lets the layout's binding expressions observe LiveData only while this view exists.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (rotation, process restore), the sheet has no listener for its
        // actions, so it closes.
        if (savedInstanceState != null && actionsListener == null) dismiss()

        setupRecyclerAndListeners()
        setupUI()
    }

    private fun setupUI() {
        // With no selected member, the profile area keeps whatever the layout shows.
        viewModel.selectedMember?.let {
            _binding.member = it

            val initials = it.profile.initials

            // Starts with the image visible; the trailing callback may later swap in the initials.
            _binding.profileIcon.initialsCard.setGone()
            _binding.profileIcon.itemIconImage.setVisible()
            _binding.profileIcon.itemIconImage.setGlideImageUrl(
                it.profile.image,
                R.drawable.profile_placeholder_big
            ) {
                // Shows the initials, or the placeholder image when there are none
                if (initials.isNullOrEmpty()) {
                    _binding.profileIcon.itemIconImage.setImageResource(R.drawable.profile_placeholder_big)
                    _binding.profileIcon.initialsCard.setGone()
                    _binding.profileIcon.itemIconImage.setVisible()
                } else {
                    _binding.profileIcon.itemIconImage.setGone()
                    _binding.profileIcon.initialsText.text = initials
                    _binding.profileIcon.initialsCard.setVisible()
                }
            }

        }

    }

    private fun setupRecyclerAndListeners() {
        // Tied to viewLifecycleOwner, so the observers stop with this view; this stream carries
        // string resource ids.
        viewModel.showSnackBarInt.observe(viewLifecycleOwner, Observer {
            Snackbar.make(requireView(), getString(it), Snackbar.LENGTH_LONG).show()
        })
        viewModel.showSnackBar.observe(viewLifecycleOwner, Observer {
            it?.let { Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG).show() }
        })

        // Taps do nothing when no listener was passed in.
        _binding.managerEditAction.setOnClickListener {
            actionsListener?.onEdit()
        }

        _binding.managerRemoveAction.setOnClickListener {
            actionsListener?.onRemove()
        }
    }


}

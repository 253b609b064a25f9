/*
 * Collects an external invitee's email address and adds it to the booking, then leaves the screen.
 * The add action in the toolbar passes the typed text to the activity-scoped BookViewModel and
 * then navigates back. The back button first asks the user to confirm discarding the entry. The
 * binding is assigned in onCreateView, so onViewCreated and setupToolbar depend on that call
 * having run first.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentAddExternalInviteeBinding
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class AddExternalInviteeFragment :
    Hilt_AddExternalInviteeFragment<InviteeViewModel>() {

    /**
     * A view model scoped to this fragment; the flow on this screen uses only bookingViewModel.
     */
    override val viewModel: InviteeViewModel by viewModels()

    private lateinit var binding: FragmentAddExternalInviteeBinding

    /**
     * Activity-scoped, so the contact added here is kept in the same BookViewModel instance that
     * other fragments of this activity use after this one is popped.
     */
    val bookingViewModel by activityViewModels<BookViewModel>()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false because the fragment manager attaches the returned root view itself.
        binding = FragmentAddExternalInviteeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The end icon of the email field clears the typed text.
        binding.emailOfExternalInvitee.setEndIconOnClickListener {
            binding.enterEmail.setText("")
        }
        binding.toolbar.backButton.setOnClickListener {
            // The first callback navigates back and drops the entry; the second does nothing, so
            // the typed email stays.
            DialogUtils.showMessage(
                context,
                resources.getString(R.string.coworking__invitees_discard_addition),
                resources.getString(R.string.cancel),
                resources.getString(R.string.discard),
                {
                    activity?.onBackPressed()
                },
                {

                }
            )
        }
    }

    override fun toolbarConfig() = ToolbarConfig(
        resources.getString(R.string.coworking__invitees_add_external_invitee),
        RayToolbar.Type.MAIN,
        true
    )

    private fun setupToolbar() {
        // Uses the clear icon because going back means discarding the invitee.
        binding.toolbar.setBackIcon(R.drawable.ic_clear)
        binding.toolbar.rightText.setOnClickListener {
            // The text is passed exactly as typed, including an empty string. The contact is
            // recorded before the fragment is popped.
            bookingViewModel.addContact(binding.enterEmail.text.toString())
            requireActivity().onBackPressed()
        }
        binding.toolbar.setRightText(
            resources.getString(R.string.add),
            false
        ) {
            bookingViewModel.addContact(binding.enterEmail.text.toString())
            requireActivity().onBackPressed()
        }
    }
    
}

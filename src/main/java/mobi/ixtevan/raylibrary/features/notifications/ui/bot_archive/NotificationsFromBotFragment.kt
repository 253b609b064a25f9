/*
 * Shows the archive of bot notifications as a read-only list. It reuses the notifications layout
 * and NotificationsViewModel, and binds the layout to the view lifecycle in onCreateView. Then
 * onViewCreated disables swipe refresh, builds the cursor-backed adapter from the view model's
 * archiveCursor and shows a fixed archive notice card. _binding is lateinit, so it must not be
 * touched before onCreateView has run.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.bot_archive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentNotificationsBinding
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsViewModel
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class NotificationsFromBotFragment : Hilt_NotificationsFromBotFragment<NotificationsViewModel>() {

    private lateinit var _binding: FragmentNotificationsBinding
    override val viewModel: NotificationsViewModel by viewModels()
    private var adapter: NotificationsFromBotAdapter? = null

    /**
     * Uses a sub-level toolbar titled with the archive string and with isOffline set to true.
     */
    override fun toolbarConfig() = ToolbarConfig(
        title = R.string.archive,
        type = RayToolbar.Type.SUB,
        isOffline = true
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view's lifecycle owner, so its LiveData bindings stop when the view
        // is destroyed rather than when the fragment is.
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NotificationsFromBotFragment.viewModel
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.swipeRefreshLayout.isEnabled = false // we dont allow refreshing of this screen
        setupRecycler()
        setupInfoText()
    }


    private fun setupInfoText() {
        _binding.infoCard.infoText.text = getString(R.string.notifications__archive_notice)
        _binding.infoCard.root.setVisible()
    }

    private fun setupRecycler() {
        // A null archiveCursor leaves adapter null, which selects the error branch below.
        adapter = viewModel.archiveCursor?.let { botArchiveCursor ->
            NotificationsFromBotAdapter(
                requireContext(),
                botArchiveCursor
            )
        }
        if (adapter != null) {
            _binding.recycler.adapter = adapter
        } else {
            // No adapter is attached in this case; the recycler shows the no_data message instead.
            _binding.recycler.setError(R.string.no_data)
        }
    }

}

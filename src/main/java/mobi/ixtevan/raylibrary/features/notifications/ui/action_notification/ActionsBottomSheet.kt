/*
 * Bottom sheet that lists the actions of one notification and sends the chosen one to its view
 * model. Tapping a row passes the notification id and the item to submitActionResponse. The sheet
 * then observes the view model's LiveData to show snackbars, toggle the progress indicator and
 * report success to the listener. The binding must be inflated in onCreateView before
 * onViewCreated sets up the list and the observers.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.action_notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.databinding.BottomSheetNotificationActionsBinding
import mobi.ixtevan.raylibrary.features.notifications.model.NotificationActionItem
import mobi.ixtevan.raylibrary.base_mvvm.recycler_view.AdapterListener
import mobi.ixtevan.raylibrary.utils.kotlin.setup

@AndroidEntryPoint
class ActionsBottomSheet constructor(
    private val notificationId: Long = 0L,
    private val actions: List<NotificationActionItem> = emptyList(),
    private val listener: NotificationsActionListener? = null
) : Hilt_ActionsBottomSheet() {

    companion object {
        const val TAG = "NotificationActionsBottomSheet"
    }

    /**
     * The view model is scoped to this fragment, so it outlives view recreation but not the
     * fragment.
     */
    val viewModel by viewModels<ActionsSheetViewModel>()

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var _binding: BottomSheetNotificationActionsBinding
    private lateinit var adapter: ActionItemsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetNotificationActionsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system (rotation, process restore), the sheet has lost the
        // notification, its actions and its listener, so it closes.
        if (savedInstanceState != null && listener == null) dismiss()

        // Setup still runs after dismiss is requested, so in that case the list is simply empty.
        setupRecyclerAndListeners()
    }

    private fun setupRecyclerAndListeners() {
        // Only the tapped item is used; the callback's second argument is ignored.
        adapter = ActionItemsAdapter(AdapterListener(
            callback = { item, _ ->
                viewModel.submitActionResponse(notificationId, item)
            }
        ))

        adapter.submitList(actions)

        MaterialDividerItemDecoration(requireContext(), RecyclerView.VERTICAL).let {
            // A divider is drawn between rows but not after the last one.
            it.isLastItemDecorated = false
            _binding.actionsRecycler.addItemDecoration(it)
        }

        _binding.actionsRecycler.setup(adapter)

        // This observer receives a string resource id, which is resolved with getString before it
        // is shown.
        viewModel.showSnackBarInt.observe(viewLifecycleOwner) {
            Snackbar.make(requireView(), getString(it), Snackbar.LENGTH_LONG).show()
        }

        viewModel.showSnackBar.observe(viewLifecycleOwner) {
            // A null message is skipped and shows no snackbar.
            if (it != null)
                Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG).show()
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            _binding.loadingProgress.isVisible = it
        }

        viewModel.successAction.observe(viewLifecycleOwner) {
            // A false value does nothing, and success is lost if no listener was passed in.
            if (it) {
                listener?.onActionSuccess()
            }
        }
    }
}

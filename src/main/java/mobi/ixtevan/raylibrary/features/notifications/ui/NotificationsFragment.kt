/*
 * Shows the paged notifications list and routes taps on it. On view creation it binds the layout,
 * sets up the toolbar menu, builds the adapter around a NotificationsListener, observes the
 * activity-scoped NotificationsViewModel and registers a receiver for live notifications, then
 * requests page one with a reset. Each page the view model publishes is loaded with headers into
 * an empty adapter or appended to a filled one. Mark-read results update single rows, while
 * mark-all and pull-to-refresh clear the list and reload from page one. A tap marks the row read
 * and then, by its state, opens a star-rating sheet, an actions sheet or the feature's own screen.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui

import android.Manifest.permission
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.AttachmentHandler
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.base.RayBaseActivity
import mobi.ixtevan.raylibrary.customviews.attachmentsview.AttachmentsView
import mobi.ixtevan.raylibrary.data.system_permissions.RayPermissionsUtility
import mobi.ixtevan.raylibrary.databinding.FragmentNotificationsBinding
import mobi.ixtevan.raylibrary.features.notifications.model.Notification
import mobi.ixtevan.raylibrary.features.notifications.model.NotificationState
import mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsBottomSheet
import mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.NotificationsActionListener
import mobi.ixtevan.raylibrary.features.notifications.ui.bot_archive.NotificationsFromBotFragment
import mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingBottomSheet
import mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingListener
import mobi.ixtevan.raylibrary.features.notifications.utils.NotificationUtils
import mobi.ixtevan.raylibrary.features.notifications.utils.SupportedNotification
import mobi.ixtevan.raylibrary.notifications_management.system_notifications.RayNotificationManager
import mobi.ixtevan.raylibrary.utils.DownloadingInterface
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Action of the live-notification broadcast; the receiver's IntentFilter below uses the same
 * literal value.
 */
const val RECEIVE_FCM_BROADCAST = "receive_fcm_to_fragment"
/**
 * Storage permissions that must be granted before an attachment opens, checked only below Android
 * 13 (API 33).
 */
var permissions = arrayOf(
    permission.WRITE_EXTERNAL_STORAGE,
    permission.READ_EXTERNAL_STORAGE
)

/**
 * The view model comes from the activity's store, so it outlives this fragment's view and keeps
 * its paging state and archive cursor across view recreation.
 */
@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment<NotificationsViewModel>(), DownloadingInterface {

    // Created in setupRecycler, which onViewCreated runs before any observer that touches it is
    // attached.
    internal lateinit var adapter: NotificationsAdapter

    // Non-null only between registration in setupObserversAndListeners and onDestroyView, which
    // lets unregistering run once per registration.
    private var fcmReceiver: FcmNotificationBroadcastReceiver? = null

    // Keep the sheet currently shown so that its own completion listener can dismiss it; each new
    // tap replaces the reference.
    internal var starRatingBottomSheet: StarRatingBottomSheet?
    internal var actionsBottomSheet: ActionsBottomSheet?

    override val viewModel: NotificationsViewModel by activityViewModels()
    private lateinit var _binding: FragmentNotificationsBinding

    init {
        starRatingBottomSheet = null
        actionsBottomSheet = null
    }

        // Title, toolbar type and key for this screen, read by the base fragment.
        override fun toolbarConfig() =
            ToolbarConfig(
                R.string.notifications,
                RayToolbar.Type.MAIN,
                "notifications"
            )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        // The lifecycle owner lets the layout's bindings observe the view model's LiveData and
        // stop when the view is destroyed.
        _binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NotificationsFragment.viewModel
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecycler()
        setupObserversAndListeners()
        // Always a reset: paging restarts at page one even though the activity-scoped view model
        // may still hold a later page number.
        viewModel.fetchNotifications(true)
    }

    override fun onDestroyView() {
        // Unregisters while the context is still available; the receiver holds the adapter, which
        // must not receive broadcasts after the view is gone.
        fcmReceiver?.let { requireContext().unregisterReceiver(it) }
        fcmReceiver = null
        super.onDestroyView()
    }

    private fun setupToolbar() {
        _binding.toolbar.setRightButton(R.drawable.ic_toolbar_more) {
            val popupMenu = PopupMenu(requireContext(), _binding.toolbar.rightButton)
            popupMenu.menuInflater?.inflate(R.menu.notifications_menu, popupMenu.menu)
            // archiveCursor is only non-null when it has rows, so the first menu item is shown
            // only if archived bot messages exist.
            if ((viewModel.archiveCursor?.count ?: 0) > 0) {
                popupMenu.menu.getItem(0).isVisible = true
            }
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.archive_menu_item -> {
                        // Opens the archive fragment in a separate container activity.
                        FragmentContainerActivity.openFragment(
                            requireContext(),
                            NotificationsFromBotFragment()
                        )
                    }

                    R.id.mark_read_menu_item -> {
                        // On success this fires markAllAsReadResult, whose observer below clears
                        // and reloads the list.
                        viewModel.markAllAsRead()
                    }
                }
                true
            }

            popupMenu.show()
        }
    }

    private fun setupObserversAndListeners() {
        viewModel.notifications.observe(viewLifecycleOwner) {
            it?.let {
                // A reset first publishes an empty page, which lands on the empty-adapter branch;
                // later pages are appended with their hasMore flag.
                if (adapter.itemCount == 0) adapter.setNotificationsWithHeaders(
                    it.first,
                    it.second,
                ) else adapter.addToList(it.first, it.second)
            }
        }

        viewModel.markAsReadResult.observe(viewLifecycleOwner) {
            // The value is the adapter position passed to markSingleNotificationAsRead, so only
            // that row is redrawn as read.
            adapter.updateNotificationToRead(it!!)
        }

        viewModel.markAllAsReadResult.observe(viewLifecycleOwner) {
            // Rebuilds from page one because the server state changed for every row, not just the
            // loaded ones.
            adapter.setList(emptyList())
            viewModel.fetchNotifications(true)
        }

        _binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once; progress is shown through showLoading, which
            // the reset fetch turns on.
            _binding.swipeRefreshLayout.isRefreshing = false
            adapter.setList(emptyList())
            viewModel.fetchNotifications(true)
        }

        // A fresh receiver per view; onDestroyView unregisters it, so registrations never pile up
        // across view recreation.
        val receiver = FcmNotificationBroadcastReceiver()
        fcmReceiver = receiver
        ContextCompat.registerReceiver(
            requireContext(),
            receiver,
            IntentFilter("receive_fcm_to_fragment"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun setupRecycler() {
        adapter = NotificationsAdapter(
            NotificationsListener(
                { notification, index ->
                    if (!notification.hasRead()) {
                        // The mark-read request runs in parallel with the action below; its result
                        // reaches the adapter through markAsReadResult.
                        viewModel.markSingleNotificationAsRead(listOf(notification.id), index)
                    }
                    when (notification.state) {
                        NotificationState.STAR_RATING -> {
                            // handle star action
                            if (!notification.hasReacted()) {
                                // Opened only for unreacted notifications; on success the listener
                                // marks the row reacted and closes the sheet, so a second tap does
                                // nothing.
                                starRatingBottomSheet = StarRatingBottomSheet(
                                    notification.id,
                                    notification.message,
                                    StarRatingListener {
                                        adapter.updateToReacted(index)
                                        starRatingBottomSheet?.dismiss()
                                    }
                                )
                                starRatingBottomSheet?.show(
                                    parentFragmentManager,
                                    "StarRatingBottomSheet"
                                )
                            }
                        }

                        NotificationState.API_CALL -> {
                            // handle action request
                            val componentActions = NotificationUtils.parseActionsModelParams(notification.params)?.actions
                            // Both a parsable, non-empty action list and no earlier reaction are
                            // required, otherwise the tap only marks the row read.
                            if (!componentActions.isNullOrEmpty()  && !notification.hasReacted()) {
                                actionsBottomSheet = ActionsBottomSheet(
                                    notification.id,
                                    componentActions,
                                    NotificationsActionListener {
                                        adapter.updateToReacted(index)
                                        actionsBottomSheet?.dismiss()
                                        // Snackbar confirmation is routed through the view model
                                        // so the base screen shows it.
                                        viewModel.showSnackBarInt.value =
                                            R.string.successfully_submitted
                                    }
                                )
                                actionsBottomSheet?.show(
                                    parentFragmentManager,
                                    "NotificationActionsBottomSheet"
                                )
                            }
                        }

                        else -> {
                            // handle featureActions
                            val supportedNotification =
                                SupportedNotification.fromName(notification.featureName)
                            // Only meter-reading and locker notifications get a callback that
                            // switches the bottom tab; for every other feature openNotification
                            // receives null.
                            val callback = if (supportedNotification in listOf(
                                    SupportedNotification.METER_READING,
                                    SupportedNotification.LOCKERS
                                )
                            )
                                NotificationsFragmentSetupRecyclerClosure1x3(supportedNotification, this@NotificationsFragment) else null
                            NotificationUtils.openNotification(
                                requireActivity(),
                                supportedNotification,
                                notification.params,
                                callback
                            )
                        }
                    }
                },
                { attachment, notificationId, index ->
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        && !RayPermissionsUtility.checkIfPermissionsGranted(
                            requireContext(),
                            *permissions
                        )
                    ) {
                        (requireActivity() as? RayBaseActivity)?.requestPermissions(
                            AttachmentsView.RC_OPEN_ATTACHMENT_PERMISSION, *permissions
                        )
                        // Returns before opening the attachment or marking the notification read,
                        // so a tap without permission has no other effect.
                        return@NotificationsListener
                    }
                    AttachmentHandler(this).openAttachment(requireContext(), attachment)
                    // Sent even when the notification was already read, since this path has no
                    // hasRead check.
                    viewModel.markSingleNotificationAsRead(listOf(notificationId), index)

                },
                {
                    // Not a reset: the running job is kept and the current pageNumber is
                    // requested, which appends the next page.
                    viewModel.fetchNotifications()
                }
            )
        )
        _binding.recycler.setAdapter(adapter)
    }

    /**
     * Registered with RECEIVER_NOT_EXPORTED, so only broadcasts from this app's own package reach
     * it. Each view creation registers a fresh instance on the context, and it is unregistered
     * when that view is destroyed.
     */
    inner class FcmNotificationBroadcastReceiver : BroadcastReceiver() {
        /**
         * The extra is read with the typed call on API 34+ and with an untyped call plus a safe
         * cast below that; a missing or foreign extra yields null and is ignored.
         */
        override fun onReceive(context: Context, intent: Intent?) {
            val notification = intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    it.getSerializableExtra(
                        "data",
                        Notification::class.java
                    )
                } else
                    it.getSerializableExtra("data")
                        ?.let { notification -> notification as? Notification }
            }
            notification?.let {
                // Inserted straight into the adapter without a fetch; showNoData is cleared
                // because the list now has at least one entry.
                adapter.addSingleNotification(it)
                viewModel.showNoData.postValue(false)
            }
        }
    }

    // Reports attachment download progress through the shared loading flag; postValue makes it
    // callable off the main thread.
    override fun downloading() {
        viewModel.showLoading.postValue(true)
    }

    override fun doneDownloading() {
        viewModel.showLoading.postValue(false)
    }

    override fun onBackPressed(): Boolean {
        // The view may not exist yet, hence the initialization check; when the list can still
        // scroll up, back scrolls to the top and is consumed.
        if (this::_binding.isInitialized && _binding.recycler.canScrollVertically(-1)) {
            _binding.recycler.smoothScrollToPosition(0)
            return true
        }
        return super.onBackPressed()
    }

    override fun onScreenSelectedFromBottomTabs() {
        super.onScreenSelectedFromBottomTabs()
        // Selecting the tab counts as seeing the notifications: the tab's dot is hidden and all
        // system-tray notifications are cleared.
        NotificationUtils.hideDotForNotificationsTab()
        RayNotificationManager.getInstance()
            .clearAllNotifications(App.mContext)
    }
}

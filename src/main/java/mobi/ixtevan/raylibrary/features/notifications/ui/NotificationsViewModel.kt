/*
 * Loads notifications page by page from the repository and publishes each page, with whether more
 * follow, for the fragment to append. The fragment's reset fetch clears the published page,
 * restarts at page one and cancels the running load, while later fetches request the next page.
 * Marking one or all notifications read goes to the same repository call, stores the returned
 * unread count in shared preferences and publishes a result. The view model also keeps an archive
 * cursor of bot messages when any exist and closes it when the view model is cleared.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui

import android.content.Context
import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.features.notifications.api.MarkAsReadPost
import mobi.ixtevan.raylibrary.features.notifications.data.NotificationsRepository
import mobi.ixtevan.raylibrary.features.notifications.model.Notification
import mobi.ixtevan.raylibrary.features.notifications.utils.NotificationUtils
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper
import mobi.ixtevan.raylibrary.utils.chat.DB

class NotificationsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val notificationsRepository: NotificationsRepository
) : BaseViewModel() {

    /**
     * The most recent fetch; a reset cancels it before a new one is launched.
     */
    var job: Job? = null
    /**
     * Next page to request: 1 after a reset, then incremented after each successful load, so
     * reset, success, scroll-to-bottom asks for page 2.
     */
    var pageNumber: Int = 1

    /**
     * Holds a single page (items, hasMore), not the accumulated list; the adapter does the
     * accumulating.
     */
    private val _notifications = MutableLiveData<Pair<List<Notification>, Boolean>>()
    val notifications: LiveData<Pair<List<Notification>, Boolean>>
        get() = _notifications

    private val _markAsReadResult = MutableLiveData<Int>()
    val markAsReadResult: LiveData<Int>
        get() = _markAsReadResult

    private val _markAllAsReadResult = MutableLiveData<Boolean>()
    val markAllAsReadResult: LiveData<Boolean>
        get() = _markAllAsReadResult

    /**
     * Non-null only when the query returned rows; the fragment reads its count to decide whether
     * to show the archive menu item.
     */
    var archiveCursor: Cursor? = null

    init {
        val activeDomainId = DomainManager.getActiveDomainId()
        // Queried once with 1000 and the active domain id when the view model is created; an empty
        // cursor is closed right away.
        val botTextMessages = DB.getInstance(context).getBotTextMessages(1000, activeDomainId)
        // Only keep the archived bot messages when there are any
        if (botTextMessages.count > 0) archiveCursor = botTextMessages else botTextMessages.close()
    }

    /**
     * Closes the archive cursor that this view model owns.
     */
    override fun onCleared() {
        archiveCursor?.close()
        archiveCursor = null
        super.onCleared()
    }

    /**
     * Reset order matters: the empty page is published before the new load so the fragment's
     * adapter sees it first, and pageNumber is back at 1 before the coroutine reads it.
     */
    fun fetchNotifications(isReset: Boolean = false) {
        if (isReset) {
            showLoading.value = true
            _notifications.value = Pair(emptyList(), false)
            pageNumber = 1
            job?.cancel()
        }

        job = viewModelScope.launch {
            val result = notificationsRepository.getNotifications(pageNumber)
            if (result.succeeded) {
                (result as Result.Success).data.also {
                    // viewModelScope runs on the main thread, so the page is set synchronously and
                    // pageNumber advances only on success; a failed page is retried with the same
                    // number.
                    _notifications.value = Pair(it.items, it.hasMore)
                    pageNumber++
                }
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }

            // Loading ends on success and failure alike, and the empty state is recomputed from
            // the page just set.
            showLoading.postValue(false)
            invalidateShowNoData()
        }
    }

    /**
     * The position is only echoed back through markAsReadResult so the fragment can redraw that
     * row; failures publish nothing.
     */
    fun markSingleNotificationAsRead(idsList: List<Long>, position: Int) {
        viewModelScope.launch {
            val result = notificationsRepository.markAsRead(MarkAsReadPost(idsList))
            if (result.succeeded) {
                _markAsReadResult.value = position
                (result as Result.Success).data.also {
                    SharedPreferencesHelper.put(
                        "UNREAD_NOTIFICATIONS_COUNT",
                        it.unreadNotificationCount
                    )
                }
            }
        }
    }

    /**
     * allNotifications = 1 in the request asks to mark every notification read, not a list of ids.
     */
    fun markAllAsRead() {
        showLoading.value = true
        viewModelScope.launch {
            val result = notificationsRepository.markAsRead(
                MarkAsReadPost(
                    allNotifications = 1
                )
            )
            if (result.succeeded) {

                (result as Result.Success).data.also {
                    SharedPreferencesHelper.put(
                        "UNREAD_NOTIFICATIONS_COUNT",
                        it.unreadNotificationCount
                    )

                    // The tab dot follows the count the server returned, e.g. 3 shows it and 0
                    // hides it.
                    if (it.unreadNotificationCount > 0)
                        NotificationUtils.showDotForNotificationsTab()
                    else
                        NotificationUtils.hideDotForNotificationsTab()
                }
                // Published only on success; the fragment then clears its list and reloads from
                // page one.
                _markAllAsReadResult.value = true
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
            showLoading.postValue(false)
        }
    }

    /**
     * True when the most recently published page has no items or nothing has been published yet.
     */
    private fun invalidateShowNoData() {
        showNoData.postValue(
            _notifications.value?.first?.run {
                isEmpty()
            } ?: true
        )
    }
}

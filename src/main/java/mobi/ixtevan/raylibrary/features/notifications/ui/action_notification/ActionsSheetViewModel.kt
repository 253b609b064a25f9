/*
 * Sends the user's choice from a notification action sheet to the repository and reports the
 * outcome. submitActionResponse raises the shared loading flag, then posts the item's endpoint and
 * payload inside viewModelScope. On success it sets successAction; otherwise it pushes the error
 * text to the snackbar, and it clears loading in both cases.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.action_notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.features.notifications.data.NotificationsRepository
import mobi.ixtevan.raylibrary.features.notifications.model.NotificationActionItem

class ActionsSheetViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository
) : BaseViewModel() {

    var starCount = 0

    private val _successAction = MutableLiveData<Boolean>()
    /**
     * Read-only view of the success flag; this class only ever sets it to true and never resets
     * it.
     */
    val successAction: LiveData<Boolean> get() = _successAction

    fun submitActionResponse(id: Long, actionItem: NotificationActionItem) {
        showLoading.value = true
        viewModelScope.launch {
            val result =
                notificationsRepository.postNotificationAction(
                    id,
                    actionItem.endpoint,
                    actionItem.requestPayload
                )
            if (result.succeeded) {
                _successAction.value = true
            } else {
                // A failed result that is not a Result.Error makes the safe cast yield null, so
                // null is posted.
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
            showLoading.value = false
        }
    }
}

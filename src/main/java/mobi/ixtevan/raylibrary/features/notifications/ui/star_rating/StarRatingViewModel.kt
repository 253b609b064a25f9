/*
 * Holds the chosen star count and sends it for an item to the notifications repository. It reports
 * loading state, a success or error message and the success flag through LiveData that the rating
 * sheet observes.
 */
package mobi.ixtevan.raylibrary.features.notifications.ui.star_rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.features.notifications.data.NotificationsRepository

class StarRatingViewModel @Inject constructor(private val notificationsRepository: NotificationsRepository
) : BaseViewModel() {
    /**
     * Written by the rating bar and stays 0 until the user picks a rating.
     */
    var starCount = 0

    private val _successRating = MutableLiveData<Boolean>()
    val successRating: LiveData<Boolean> = _successRating


    fun submitRating(itemId:Long){
        // Set before the coroutine launches, so submit is disabled at once.
        showLoading.value=true
        viewModelScope.launch{
            val response = notificationsRepository.rate(itemId, starCount)
            if(response.succeeded){
                showSnackBarInt.postValue(R.string.successfully_submitted)
                _successRating.value=true
            }else{
                showSnackBar.postValue((response as? Result.Error)?.message)
            }
            // Reached on both the success and the error branch, so the loading indicator always
            // hides once rate returns.
            showLoading.value=false
        }
    }
}

/*
 * Holds the profile screen's state: ID card data, the list of extra features and an
 * explicit-logout flag. Each is exposed as read-only LiveData backed by a private mutable one that
 * only this class writes. The feature checks read DomainManager, AppConfig and BottomTabsHandler
 * directly. The ID card fetch and logout call the repository inside viewModelScope coroutines, and
 * failures go to the base class's showSnackBar. getMostRecentLease picks one lease from a list by
 * comparing start and end dates against today.
 */
package mobi.ixtevan.raylibrary.features.my_profile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.features.idCard.api.IDCardResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseKt
import mobi.ixtevan.raylibrary.features.my_profile.data.MyProfileRepository
import mobi.ixtevan.raylibrary.`object`.Feature
import mobi.ixtevan.raylibrary.utils.date_time.StringDateConverter

class MyProfileViewModel @Inject constructor(private val repository: MyProfileRepository) : BaseViewModel() {


    private val _idCardData: MutableLiveData<IDCardResponse?> =
        MutableLiveData<IDCardResponse?>()
    val idCardData: LiveData<IDCardResponse?> = _idCardData

    private val _moreFeatures = MutableLiveData<List<Feature>>()
    val moreFeatures: LiveData<List<Feature>> = _moreFeatures

    private val _explicitLogout: MutableLiveData<Boolean> = MutableLiveData()
    val explicitLogout: LiveData<Boolean> = _explicitLogout

    fun hasFeature(feature: String): Boolean {
        return DomainManager.hasFeature(feature)
    }

    fun hasCardGateway(): Boolean {
        return DomainManager.getActiveDomain().hasCardGateway()
    }

    fun hasReferrals(): Boolean {
        return AppConfig.hasReferrals
    }

    fun hasHomeBottomTab(): Boolean {
        return BottomTabsHandler.get().hasFeature("home")
    }

    fun fetchIdCardResponse() {
        viewModelScope.launch {
            val response = repository.fetchIdCard()
            if (response.succeeded) {
                _idCardData.value = (response as Result.Success<IDCardResponse>).data
            } else {
                // Non-error failures post a null message
                showSnackBar.postValue((response as? Result.Error)?.message)
            }
        }
    }

    fun loadMoreFeatures() {

        viewModelScope.launch {

            // Copying the entity features into a mutable set lets news and events be added without
            // repeating a feature that is already present, as judged by Feature equality.
            val set =
                DomainManager.getActiveDomain().getEntityFeatures().toMutableSet()


            if (hasFeature("news"))
                set.add(DomainManager.getActiveDomain().getFeatureByName("news"))
            if (hasFeature("events"))
                set.add(DomainManager.getActiveDomain().getFeatureByName("events"))

            // With an empty set, moreFeatures keeps its previous value, so observers get no update
            // rather than an empty list.
            if (set.isNotEmpty()) {
                _moreFeatures.value = set.toList()
            }
        }
    }

    fun logout() {
        // This is set with value rather than postValue, so the loader shows before the coroutine
        // starts and logout must be called on the main thread.
        showLoading.value = true

        viewModelScope.launch {

            val response = repository.logout()
            if (response.succeeded) {
                // explicitLogout is only ever set to true; a failed logout leaves it unchanged.
                _explicitLogout.value = true
            } else {
                showSnackBar.postValue((response as? Result.Error)?.message)
            }

            // Cleared only once the logout call has finished.
            showLoading.postValue(false)
        }
    }


    /**
     * The list must not be empty, because first() throws NoSuchElementException on an empty list.
     * A single lease is returned without parsing any dates.
     */
    fun getMostRecentLease(leases: List<LeaseKt>): LeaseKt {
        if (leases.size == 1)
            return leases[0]


        // Leases already started come first, then the latest end time
        return leases.sortedWith(
            compareByDescending<LeaseKt> {
                // Descending order on a Boolean puts true first. If lease A started yesterday and
                // ends next month, and lease B starts next week and ends next year, A wins because
                // it has started, even though B ends later.
                StringDateConverter.dateToTimestampNoZone(
                    it.startTime
                ) <= StringDateConverter.getTodayEpoch()
            }
                .thenByDescending { StringDateConverter.dateToTimestampNoZone(it.endTime) }).first()


    }

}

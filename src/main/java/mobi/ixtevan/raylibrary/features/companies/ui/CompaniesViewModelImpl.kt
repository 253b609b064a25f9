package mobi.ixtevan.raylibrary.features.companies.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.base_mvvm.SingleLiveEvent
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.common.api.succeeded
import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchablePickerItem
import mobi.ixtevan.raylibrary.common.searchablelistpicker.model.SearchableStringPickerItem
import mobi.ixtevan.raylibrary.features.companies.api.CompaniesResponse
import mobi.ixtevan.raylibrary.features.companies.api.MembersResponse
import mobi.ixtevan.raylibrary.features.companies.data.CompaniesRepository
import mobi.ixtevan.raylibrary.features.companies.model.Company
import mobi.ixtevan.raylibrary.features.companies.model.CompanyAddress
import mobi.ixtevan.raylibrary.features.companies.model.CompanyEmployeeType
import mobi.ixtevan.raylibrary.features.companies.model.CompanyMember
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper

/**
 * State of the "my company" screens, shared by them through the activity: the user's companies
 * and the selected one (kept across launches), its members page by page with the manager actions,
 * and the edit forms of the company details and address.
 */
@HiltViewModel
class CompaniesViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: CompaniesRepository
) : BaseViewModel() {

    private val _companies = MutableLiveData<List<Company>>()
    val companies: LiveData<List<Company>> = _companies

    private val _selectedCompany = MutableLiveData<Company>()
    val selectedCompany: LiveData<Company> = _selectedCompany

    /**
     * The members page just loaded and whether more pages follow; an empty list means the list
     * starts again (first page, or a reset).
     */
    private val _members = MutableLiveData<Pair<List<CompanyMember>, Boolean>?>()
    val members: LiveData<Pair<List<CompanyMember>, Boolean>?> = _members

    private val _totalMembersCount = MutableLiveData<Int>()
    val totalMembersCount: LiveData<Int> = _totalMembersCount

    /**
     * The list position of [selectedMember] after its role changed or it was removed.
     */
    val memberUpdate = SingleLiveEvent<Int>()
    val memberRemove = SingleLiveEvent<Int>()

    /**
     * The member the manager sheet was opened for.
     */
    var selectedMember: CompanyMember? = null

    private var membersPage = 1
    private var hasMoreMembers = true
    private var isLoadingMembers = false
    private var membersRequest = 0

    // Company details form (two-way bound in fragment_edit_company_details).
    val companyDetailBusinessEmail = MutableLiveData<String>()
    val companyDetailPublicEmail = MutableLiveData<String>()
    val companyDetailPublicPhone = MutableLiveData<String>()
    val companyDetailWebLink = MutableLiveData<String>()
    val companyDetailBio = MutableLiveData<String>()

    /**
     * A logo picked on the device and not yet uploaded.
     */
    var companyLogoFilePath: String? = null
    var isCompanyLogoRemoved = false

    // Company address form (two-way bound in fragment_edit_company_address).
    val addressName = MutableLiveData<String>()
    val country = MutableLiveData<String>()
    val countryState = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val street = MutableLiveData<String>()
    val building = MutableLiveData<String>()
    val floor = MutableLiveData<String>()
    val unit = MutableLiveData<String>()
    val zip = MutableLiveData<String>()
    val mapLocation = MutableLiveData<String>()
    var mapLat = ""
    var mapLong = ""

    val countryListNationality: List<SearchablePickerItem> =
        SearchableStringPickerItem.toList(S.utils.getCountryListByLocale(true))

    /**
     * Loads every page of the user's companies, then selects the company selected before (in
     * this screen or in an earlier launch) when the user still belongs to it, else the first one.
     */
    fun fetchCompanies() {
        showLoading.value = true
        viewModelScope.launch {
            val all = ArrayList<Company>()
            var page = 1
            var failed = false
            while (true) {
                val result = repository.fetchCompanies(page)
                if (!result.succeeded) {
                    showSnackBar.postValue((result as? Result.Error)?.message)
                    failed = true
                    break
                }
                val response = (result as Result.Success<CompaniesResponse>).data!!
                all.addAll(response.items)
                if (!response.hasMore || response.items.isEmpty() || page >= MAX_PAGES) break
                page++
            }
            if (!failed) {
                _companies.value = all
                val keptId = _selectedCompany.value?.id
                    ?: SharedPreferencesHelper.getInt(SHARED_PREFS_KEY_SELECTED_COMPANY, -1)
                val selected = all.firstOrNull { it.id == keptId } ?: all.firstOrNull()
                if (selected != null) {
                    selectCompany(selected)
                }
                showNoData.value = all.isEmpty()
            }
            showLoading.value = false
        }
    }

    /**
     * Makes [company] the one every screen shows and remembers it for the next launch.
     */
    fun selectCompany(company: Company) {
        val changed = _selectedCompany.value?.id != company.id
        SharedPreferencesHelper.put(SHARED_PREFS_KEY_SELECTED_COMPANY, company.id)
        if (changed) {
            companyLogoFilePath = null
            isCompanyLogoRemoved = false
            selectedMember = null
        }
        _selectedCompany.value = company
    }

    /**
     * Whether the user manages the selected company (manager or primary manager).
     */
    fun canEditMembers(): Boolean = _selectedCompany.value?.userPosition?.isManagerialRole == true

    /**
     * Loads the next members page of the selected company, or the first one with [resetPage]. A
     * reset first posts an empty page so the list is cleared before the first page arrives.
     */
    fun fetchMembers(resetPage: Boolean = false) {
        val companyId = _selectedCompany.value?.id ?: return
        if (resetPage) {
            membersPage = 1
            hasMoreMembers = true
            membersRequest++
            _members.value = Pair(emptyList(), false)
        } else if (!hasMoreMembers || isLoadingMembers) {
            return
        }
        isLoadingMembers = true
        if (resetPage) showLoading.value = true
        val request = membersRequest
        viewModelScope.launch {
            val result = repository.fetchMembers(companyId, membersPage)
            if (request != membersRequest) return@launch
            if (result.succeeded) {
                val response = (result as Result.Success<MembersResponse>).data!!
                hasMoreMembers = response.hasMore
                membersPage = response.currentPage + 1
                _totalMembersCount.value = response.total
                _members.value = Pair(response.items, response.hasMore)
                if (resetPage) showNoData.value = response.items.isEmpty()
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
            isLoadingMembers = false
            showLoading.value = false
        }
    }

    /**
     * Adds the picked users (by user id) to the selected company, then reloads the members.
     */
    fun postMembers(userIds: List<String>) {
        val companyId = _selectedCompany.value?.id ?: return
        if (userIds.isEmpty()) return
        showLoading.value = true
        viewModelScope.launch {
            val result = repository.postMembers(userIds, companyId.toString())
            showLoading.value = false
            if (result.succeeded) {
                fetchMembers(resetPage = true)
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
        }
    }

    /**
     * Makes the selected member a manager, or an employee again when it is a manager; [position]
     * is its place in the members list.
     */
    fun editManager(position: Int) {
        val companyId = _selectedCompany.value?.id ?: return
        val member = selectedMember ?: return
        showLoading.value = true
        viewModelScope.launch {
            val result = repository.editMember(companyId, member.userId, member.employeeType)
            showLoading.value = false
            if (result.succeeded) {
                member.position = if (member.employeeType == CompanyEmployeeType.EMPLOYEE) {
                    CompanyEmployeeType.MANAGER.value
                } else {
                    CompanyEmployeeType.EMPLOYEE.value
                }
                memberUpdate.value = position
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
        }
    }

    /**
     * Removes the selected member from the company; [position] is its place in the members list.
     */
    fun removeMember(position: Int) {
        val companyId = _selectedCompany.value?.id ?: return
        val member = selectedMember ?: return
        showLoading.value = true
        viewModelScope.launch {
            val result = repository.removeMember(companyId, member.userId)
            showLoading.value = false
            if (result.succeeded) {
                _totalMembersCount.value = ((_totalMembersCount.value ?: 1) - 1).coerceAtLeast(0)
                memberRemove.value = position
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
        }
    }

    /**
     * Whether the details form shows a logo: a newly picked one, or the company's own unless it
     * was removed.
     */
    fun hasCompanyLogo(): Boolean {
        if (isCompanyLogoRemoved) return false
        return !companyLogoFilePath.isNullOrEmpty() ||
            !_selectedCompany.value?.profile?.logoFileUrl.isNullOrEmpty()
    }

    fun removeCurrentLogo() {
        isCompanyLogoRemoved = true
        companyLogoFilePath = null
    }

    /**
     * Fills the details form from the selected company.
     */
    fun setCompanyDetailFields() {
        val profile = _selectedCompany.value?.profile ?: return
        companyDetailBusinessEmail.value = profile.internalEmailAddress.orEmpty()
        companyDetailPublicEmail.value = profile.contactEmailAddress.orEmpty()
        companyDetailPublicPhone.value = profile.phoneNumber.orEmpty()
        companyDetailWebLink.value = profile.websiteUrl.orEmpty()
        companyDetailBio.value = profile.bio.orEmpty()
    }

    /**
     * Sends the details form with the picked logo, or with the logo cleared when it was removed.
     */
    fun editCompanyDetails() {
        val company = _selectedCompany.value ?: return
        val profile = company.profile.copy(
            internalEmailAddress = companyDetailBusinessEmail.value.nullIfBlank(),
            contactEmailAddress = companyDetailPublicEmail.value.nullIfBlank(),
            phoneNumber = companyDetailPublicPhone.value.nullIfBlank(),
            websiteUrl = companyDetailWebLink.value.nullIfBlank(),
            bio = companyDetailBio.value.nullIfBlank()
        )
        if (isCompanyLogoRemoved) {
            // Empty rather than null: null fields are left out of the sent profile.
            profile.logoFileName = ""
            profile.logoFileUrl = ""
        }
        updateCompany(company, profile, companyLogoFilePath)
    }

    /**
     * Fills the address form from the selected company's address.
     */
    fun setCompanyAddressFields() {
        val address = _selectedCompany.value?.profile?.address
        addressName.value = address?.addressName.orEmpty()
        country.value = address?.country.orEmpty()
        countryState.value = address?.state.orEmpty()
        city.value = address?.city.orEmpty()
        street.value = address?.street.orEmpty()
        building.value = address?.building.orEmpty()
        floor.value = address?.floor.orEmpty()
        unit.value = address?.unit.orEmpty()
        zip.value = address?.zipCode.orEmpty()
        mapLat = address?.latitude.orEmpty()
        mapLong = address?.longitude.orEmpty()
    }

    /**
     * Country, city and building are required; the other address fields are optional.
     */
    fun checkRequiredFieldsIsEmpty(): Boolean =
        country.value.isNullOrBlank() || city.value.isNullOrBlank() || building.value.isNullOrBlank()

    fun editCompanyAddressDetails() {
        val company = _selectedCompany.value ?: return
        val address = CompanyAddress(
            companyId = company.id,
            id = company.profile.address?.id,
            longitude = mapLong.nullIfBlank(),
            latitude = mapLat.nullIfBlank(),
            addressName = addressName.value.nullIfBlank(),
            country = country.value.nullIfBlank(),
            state = countryState.value.nullIfBlank(),
            city = city.value.nullIfBlank(),
            street = street.value.nullIfBlank(),
            building = building.value.nullIfBlank(),
            floor = floor.value.nullIfBlank(),
            unit = unit.value.nullIfBlank(),
            zipCode = zip.value.nullIfBlank()
        )
        updateCompany(company, company.profile.copy(address = address), null)
    }

    private fun updateCompany(
        company: Company,
        profile: mobi.ixtevan.raylibrary.features.companies.model.CompanyProfile,
        logoFilePath: String?
    ) {
        showLoading.value = true
        viewModelScope.launch {
            val result = repository.updateCompanyDetails(profile, logoFilePath)
            showLoading.value = false
            if (result.succeeded) {
                // The server answers with the saved company; the user's position is not part of
                // the profile, so it is kept from the company shown.
                val saved = (result as Result.Success<Company>).data!!
                val updated = company.copy(name = saved.name, profile = saved.profile)
                companyLogoFilePath = null
                isCompanyLogoRemoved = false
                _companies.value = _companies.value?.map { if (it.id == updated.id) updated else it }
                _selectedCompany.value = updated
            } else {
                showSnackBar.postValue((result as? Result.Error)?.message)
            }
        }
    }

    private fun String?.nullIfBlank(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

    companion object {
        private const val MAX_PAGES = 50
    }
}

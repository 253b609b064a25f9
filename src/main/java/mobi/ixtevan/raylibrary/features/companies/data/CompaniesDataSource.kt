/*
 * Thin pass-through to the injected CompaniesService. All six suspend methods forward their
 * arguments unchanged and return the raw Retrofit Response, so callers see the HTTP status and
 * body without any wrapping. CompaniesRepository is the layer that turns these responses into
 * Result values.
 */
package mobi.ixtevan.raylibrary.features.companies.data

import javax.inject.Inject

import mobi.ixtevan.raylibrary.features.companies.api.CompaniesResponse
import mobi.ixtevan.raylibrary.features.companies.api.CompaniesService
import mobi.ixtevan.raylibrary.features.companies.api.MembersPost
import mobi.ixtevan.raylibrary.features.companies.api.MembersResponse
import mobi.ixtevan.raylibrary.features.companies.model.Company

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

class CompaniesDataSource @Inject constructor(private val service: CompaniesService) {

    suspend fun getCompanies(pageNumber:Int=1): Response<CompaniesResponse> = service.getCompanies(pageNumber)

    suspend fun getMembers(companyId:Int, pageNumber:Int): Response<MembersResponse> = service.getMembers(companyId, pageNumber)

    /**
     * Returns Response<Any>, so the body is untyped and callers can only inspect the status.
     */
    suspend fun postMembers(membersPost: MembersPost): Response<Any> = service.postMembers(membersPost)

    suspend fun updateMember(companyId:Int, userId:Int, position:Int): Response<Any> = service.updateMember(companyId, userId, position)

    suspend fun removeMember(companyId:Int, userId: Int): Response<Any> = service.removeMember(companyId, userId)

    /**
     * When fileToUpload keeps its null default, null is handed to the service as is; the profile
     * part is always sent.
     */
    suspend fun postUpdateProfile(companyId: Int,
                                  companyProfile: RequestBody, fileToUpload: MultipartBody.Part? = null): Response<Company> =
        service.updateProfile(companyId,companyProfile,fileToUpload)
}

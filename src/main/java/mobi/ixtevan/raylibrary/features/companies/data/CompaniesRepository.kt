/*
 * Turns company and member operations into Result values by running each data-source call inside
 * BaseRepository's safeApiCall. Some methods first convert domain values into request payloads: an
 * employee type becomes an integer code, a CompanyProfile becomes a JSON request body, and an
 * optional logo path becomes a multipart file part. Paging and ids pass through unchanged.
 */
package mobi.ixtevan.raylibrary.features.companies.data

import android.content.Context

import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.features.companies.api.CompaniesResponse
import mobi.ixtevan.raylibrary.features.companies.api.MembersPost
import mobi.ixtevan.raylibrary.features.companies.api.MembersResponse
import mobi.ixtevan.raylibrary.features.companies.model.Company
import mobi.ixtevan.raylibrary.features.companies.model.CompanyEmployeeType
import mobi.ixtevan.raylibrary.features.companies.model.CompanyProfile

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *
 * a class responsible for network operations.
 * */
class CompaniesRepository @Inject constructor(
    @ApplicationContext val context:Context,
    private val dataSource: CompaniesDataSource,
    private val gson: Gson,
) : BaseRepository(context){

    suspend fun fetchCompanies(pageNumber:Int=1): Result<CompaniesResponse> = safeApiCall{
        dataSource.getCompanies(pageNumber)
    }

    suspend fun fetchMembers(companyId:Int, pageNumber:Int): Result<MembersResponse> = safeApiCall {
        dataSource.getMembers(companyId,pageNumber)
    }

    suspend fun postMembers(ids:List<String>, companyId: String): Result<Any> = safeApiCall {
        dataSource.postMembers(MembersPost(ids,companyId))
    }

    suspend fun editMember(companyId: Int, userId: Int, position: CompanyEmployeeType): Result<Any> {
        // CompanyEmployeeType.EMPLOYEE maps to 2, and any other value maps to 1.
        val positionInt = if (position == CompanyEmployeeType.EMPLOYEE) 2 else 1
        return safeApiCall{
            dataSource.updateMember(companyId, userId, positionInt)
        }
    }
    suspend fun removeMember(companyId: Int, userId: Int): Result<Any> = safeApiCall{
        dataSource.removeMember(companyId, userId)
    }

    suspend fun updateCompanyDetails(companyProfile: CompanyProfile, logoFilePath:String?): Result<Company> {
        // An empty path is treated like null, so "" produces no logo part at all.
        val filePath = if (logoFilePath.isNullOrEmpty()) null else logoFilePath
        // The part uses the form field "logo" and the file's own name as the filename, with the
        // multipart form media type as the content type.
        val fileToUpload = filePath?.let {
            val file = File(it)
            val mediaType = MultipartBody.FORM
            val requestFile: RequestBody = file.asRequestBody(mediaType)
            MultipartBody.Part.createFormData(
                "logo",
                file.name,
                requestFile
            )
        }

        // The profile is serialized with the injected Gson, and its companyId is also read
        // separately for the call, so both must describe the same company.
        val strCP = gson.toJson(companyProfile)
        // A null media type gives a body with no Content-Type of its own.
        val profile = strCP.toRequestBody(null)

        // Only the network call sits inside safeApiCall, so errors while building the file part or
        // the JSON are raised before it runs and are not turned into a Result.
        return safeApiCall{
            dataSource.postUpdateProfile(companyProfile.companyId,profile,fileToUpload)
        }
    }
}

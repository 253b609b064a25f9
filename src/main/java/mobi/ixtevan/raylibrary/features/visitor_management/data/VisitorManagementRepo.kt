/*
 * Forwards visitor-management requests for visits, visit history, vehicles, visitors, settings and
 * ID photos to VisitorManagementDataSource, and returns each response as a Result produced by
 * BaseRepository's safeApiCall. Most read methods pass the caller's ids, page and search text
 * straight through. fetchVisit, postVisitor and updateVisitor instead take the user id from
 * S.prefs.userProfile at call time. postVisitor and updateVisitor build multipart bodies first,
 * then hand them to the data source. The only state is the injected context and data source.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.data

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.base_mvvm.BaseRepository
import mobi.ixtevan.raylibrary.common.api.Result
import mobi.ixtevan.raylibrary.dynamic.api.response.MetaBaseResponse
import mobi.ixtevan.raylibrary.features.visitor_management.api.AddNewVehiclePost
import mobi.ixtevan.raylibrary.features.visitor_management.api.AddVisitPost
import mobi.ixtevan.raylibrary.features.visitor_management.api.CancelVisitPost
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitResponse
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitSettingsItems
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorsResponse
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitsResponseItems
import mobi.ixtevan.raylibrary.features.visitor_management.model.Vehicle
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem
import mobi.ixtevan.raylibrary.features.visitor_management.model.Visitor
import mobi.ixtevan.raylibrary.utils.S

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * The application context is also passed to BaseRepository, whose safeApiCall wraps every call
 * below.
 */
class VisitorManagementRepo @Inject
constructor(
    @ApplicationContext val context : Context,
    private val visitorManagementDataSource: VisitorManagementDataSource
) : BaseRepository(context) {


    // valueSearch defaults to null and is passed through unchanged, so one method serves both the
    // plain and the searched list.
    suspend fun fetchVisits(
        userId: String,
        page: Int,
        valueSearch: String? = null,
        ): Result<MetaBaseResponse<VisitsResponseItems>> = safeApiCall {
        visitorManagementDataSource.getVisits(
            userId = userId,
            page = page,
            valueSearch = valueSearch
        )
    }



    // Takes the same parameters as fetchVisits but calls the history endpoint, so the two lists
    // page and search in the same way.
    suspend fun fetchHistoryVisits(
        userId: String,
        page: Int,
        valueSearch: String? = null,
    ): Result<MetaBaseResponse<VisitsResponseItems>> = safeApiCall {
        visitorManagementDataSource.getHistoryVisits(
            userId = userId,
            page = page,
            valueSearch = valueSearch
        )
    }




    suspend fun fetchVisit(
        visitId: Int
    ): Result<MetaBaseResponse<VisitResponse>> {
        // The id is read before safeApiCall starts, so an exception thrown while reading the
        // profile is not wrapped in a Result.
        val userId = S.prefs.userProfile.id.toString()
        return safeApiCall {
            visitorManagementDataSource.getVisit(
                userId = userId,
                visitId = visitId,
            )
        }
    }

    // Unlike the other list calls, userId is an Int here and the result is typed Any, so callers
    // must cast it to a concrete type.
    suspend fun fetchVehicles(
        userId: Int,
        page: Int,
    ): Result<Any> = safeApiCall {
        visitorManagementDataSource.getVehicles(
            userId = userId,
            page = page,
        )
    }

    // Returns the raw ResponseBody, so the caller reads the image bytes and must close the body.
    suspend fun fetchVisitorIdPhoto(
        name: String,
    ): Result<ResponseBody> = safeApiCall {
        visitorManagementDataSource.getVisitorIdPhoto(
            name = name,
            )
    }


    suspend fun fetchVisitorManagementSettings(
        userId: String,
    ): Result<MetaBaseResponse<VisitSettingsItems>> = safeApiCall {
            visitorManagementDataSource.getVisitorManagementSettings(userId)
        }


    suspend fun fetchVisitors(
        userId: String,
        page: Int,
    ): Result<VisitorsResponse> = safeApiCall {
        visitorManagementDataSource.getVisitors(
            userId,
            page,
        )
    }


   // Both the user id and the active domain id become text form parts, so the data source receives
   // them as multipart fields next to the visitor body.
   suspend fun postVisitor(
        filePath: String? = null,
        visitor : RequestBody
    ): Result<Visitor> {

        val userId = S.prefs.userProfile.id.toString().toRequestBody(MultipartBody.FORM)
        val domainId =
            DomainManager.getActiveDomainId().toRequestBody(MultipartBody.FORM)
        // An empty string is treated like null, so filePath = "" sends no photo part instead of a
        // File with an empty path.
        val cleanedPath = if (filePath.isNullOrEmpty()) null else filePath

        // The ID photo part is only attached when a non-empty path is given
        val fileToUpload = cleanedPath?.let {

            // The file's existence is not checked here; asRequestBody reads the file only when the
            // request body is written.
            val file = File(it)
            val requestFile = file.asRequestBody(MultipartBody.FORM)
           // The part's filename is the last path segment, so "/cache/id.jpg" is sent as "id.jpg"
           // under the field "id_photo".
           MultipartBody
               .Part
               .Companion
               .createFormData("id_photo", file.name, requestFile)

        }

        return safeApiCall {
            visitorManagementDataSource.addVisitor(
                domainId = domainId,
                userId = userId,
                visitor = visitor,
                fileToUpload = fileToUpload,
            )
        }
    }


    // Builds the same parts as postVisitor but calls updateVisitorDetails, so any change to field
    // names must be made in both methods.
    suspend fun updateVisitor(
        filePath: String? = null,
        visitor : RequestBody
    ): Result<Visitor> {

        val userId = S.prefs.userProfile.id.toString().toRequestBody(MultipartBody.FORM)
        val domainId =
            DomainManager.getActiveDomainId().toRequestBody(MultipartBody.FORM)
        val cleanedPath = if (filePath.isNullOrEmpty()) null else filePath

        // The ID photo part is only attached when a non-empty path is given
        val fileToUpload = cleanedPath?.let {

            val file = File(it)
            val requestFile = file.asRequestBody(MultipartBody.FORM)
            MultipartBody
                .Part
                .Companion
                .createFormData("id_photo", file.name, requestFile)

        }

        return safeApiCall {
            visitorManagementDataSource.updateVisitorDetails(
                domainId = domainId,
                userId = userId,
                visitor = visitor,
                fileToUpload = fileToUpload,
            )
        }
    }


    suspend fun postVisit(addVisitPost : AddVisitPost) : Result<MetaBaseResponse<Any>> {
        return safeApiCall {
            visitorManagementDataSource.addVisit(
                addVisitPost =  addVisitPost
            )
        }
    }

    suspend fun postVehicle(addNewVehiclePost: AddNewVehiclePost) : Result<Vehicle>{
        return safeApiCall {
            visitorManagementDataSource.addVehicle(
                addNewVehiclePost = addNewVehiclePost
            )
        }
    }

    // Sends the CancelVisitPost to the data source's cancelVisit call and returns the affected
    // VisitItem.
    suspend fun deleteVisit(cancelVisitPost : CancelVisitPost) : Result<VisitItem> {
        return safeApiCall {
            visitorManagementDataSource.cancelVisit(
                cancelVisitPost = cancelVisitPost
            )
        }
    }


}

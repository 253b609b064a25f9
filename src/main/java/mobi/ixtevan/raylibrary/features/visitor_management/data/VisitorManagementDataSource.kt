/*
 * Forwards each call unchanged to the injected VisitorManagementService, so callers reach the
 * visitor API through one injectable class. Every method is a suspend function that returns
 * whatever the matching service method returns, with no mapping, caching or error handling here.
 * Reads take user ids, page numbers and optional search text, and writes take post objects or
 * multipart parts.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.data

import javax.inject.Inject

import mobi.ixtevan.raylibrary.features.visitor_management.api.AddNewVehiclePost
import mobi.ixtevan.raylibrary.features.visitor_management.api.AddVisitPost
import mobi.ixtevan.raylibrary.features.visitor_management.api.CancelVisitPost
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorManagementService

import okhttp3.MultipartBody
import okhttp3.RequestBody

class VisitorManagementDataSource @Inject constructor(
    private val service: VisitorManagementService
) {

    // The service's leading parameter keeps its default, so the rest are passed by name
    suspend fun getVisits(userId: String, page: Int, valueSearch: String?) = service.getVisits(userId = userId, page = page, valueSearch = valueSearch)
    suspend fun getHistoryVisits(userId: String, page: Int, valueSearch: String?) = service.getHistoryVisits(userId = userId, page = page, valueSearch = valueSearch)
    suspend fun getVisit(userId: String, visitId: Int) = service.getVisit(userId = userId, visitId = visitId)
    /**
     * userId is an Int here, while the other reads take a String.
     */
    suspend fun getVehicles(userId: Int, page: Int) = service.getVehicles(userId = userId, page = page)
    suspend fun getVisitorIdPhoto(name: String) = service.getVisitorIdPhoto(name = name)
    suspend fun getVisitorManagementSettings(userId: String) = service.getVisitorManagementSettings(userId = userId)
    suspend fun getVisitors(userId: String, page: Int) = service.getVisitors(userId = userId, page = page)

    /**
     * Arguments go to the service by position, so their order must match the service's parameters.
     * fileToUpload defaults to null, which lets a visitor be sent without a file part.
     */
    suspend fun addVisitor(
        domainId: RequestBody,
        userId: RequestBody,
        visitor: RequestBody,
        fileToUpload: MultipartBody.Part? = null
    ) = service.addVisitor(domainId,userId,visitor,fileToUpload)


    suspend fun addVehicle(addNewVehiclePost: AddNewVehiclePost) = service.addVehicle(addNewVehiclePost)
    /**
     * Has the same multipart shape and positional forwarding as addVisitor.
     */
    suspend fun updateVisitorDetails(
        domainId: RequestBody,
        userId: RequestBody,
        visitor: RequestBody,
        fileToUpload: MultipartBody.Part? = null
    ) = service.updateVisitorDetails(domainId,userId,visitor,fileToUpload)
    suspend fun addVisit(addVisitPost: AddVisitPost) = service.addVisit(addVisitPost)
    suspend fun cancelVisit(cancelVisitPost: CancelVisitPost) = service.cancelVisit(cancelVisitPost)


}

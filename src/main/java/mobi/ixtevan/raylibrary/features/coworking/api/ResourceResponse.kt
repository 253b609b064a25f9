/*
 * Paged resource list from the resources endpoints, carrying location and category lists alongside
 * the items.
 */
package mobi.ixtevan.raylibrary.features.coworking.api

import mobi.ixtevan.raylibrary.common.pagination.PaginationResponse
import mobi.ixtevan.raylibrary.features.coworking.model.Coworking
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingCategory
import mobi.ixtevan.raylibrary.features.coworking.model.CoworkingLocation

class ResourceResponse  : PaginationResponse(){
    /**
     * All three lists are lateinit, so reading any that the parser left unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<Coworking>
    lateinit var locations: List<CoworkingLocation>

    lateinit var categories : List<CoworkingCategory>

    override fun getItemsList(): List<Coworking> = items

}

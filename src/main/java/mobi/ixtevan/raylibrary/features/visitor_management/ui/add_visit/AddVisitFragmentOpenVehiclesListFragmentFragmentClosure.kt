/*
 * Subclasses Gson's TypeToken to give Gson the VehiclesResponse type when parsing vehicle list
 * data.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit

import com.google.gson.reflect.TypeToken
import mobi.ixtevan.raylibrary.features.visitor_management.api.VehiclesResponse

class AddVisitFragmentOpenVehiclesListFragmentFragmentClosure internal constructor() : TypeToken<VehiclesResponse>()

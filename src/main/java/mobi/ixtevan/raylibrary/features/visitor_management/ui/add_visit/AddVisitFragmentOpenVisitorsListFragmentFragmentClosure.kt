/*
 * Subclasses Gson's TypeToken to give Gson the VisitorsResponse type when parsing visitor list
 * data.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit

import com.google.gson.reflect.TypeToken
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorsResponse

class AddVisitFragmentOpenVisitorsListFragmentFragmentClosure internal constructor() : TypeToken<VisitorsResponse>()

/*
 * Gson type token that describes ContactsResponse, used to parse the contacts list pages.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book

import com.google.gson.reflect.TypeToken
import mobi.ixtevan.raylibrary.features.coworking.api.ContactsResponse

class BookFragmentOpenBottomSheetBottomSheetFragmentClosure1x1 internal constructor() : TypeToken<ContactsResponse>()

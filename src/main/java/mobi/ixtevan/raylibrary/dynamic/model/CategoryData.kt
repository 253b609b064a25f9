/*
 * Parcelable result that bundles a mutable Category list with a count, receiver flag, next view
 * title, empty-state text and status; count is stored apart from the list size.
 */
package mobi.ixtevan.raylibrary.dynamic.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.ixtevan.raylibrary.features.forms.model.Category

@Parcelize
data class CategoryData(val categories: MutableList<Category>, val count: Int, val hasReceiver: Boolean,
                        val nextViewTitle: String, val noContentText: String, val status: String): Parcelable
